// Stand-in for an internal type of the ad SDK: a value built from the values it is given.
package t2;

import ads.component.Built;

public class ClientSource extends Built {
    public ClientSource(Object... values) {
        super(values);
    }
}
