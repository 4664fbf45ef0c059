// Stand-in for an internal type of the ad SDK: a value built from the values it is given.
package t2;

import ads.component.Built;

public class ClientModule extends Built {
    public ClientModule(Object... values) {
        super(values);
    }
}
