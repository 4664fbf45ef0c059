// Stand-in for an internal type of the ad SDK: a value built from the values it is given.
package e6;

import ads.component.Built;

public class ListenerModule extends Built {
    public ListenerModule(Object... values) {
        super(values);
    }
}
