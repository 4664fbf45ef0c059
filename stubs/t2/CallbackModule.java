// Stand-in for an internal type of the ad SDK: a value built from the values it is given.
package t2;

import ads.component.Built;

public class CallbackModule extends Built {
    public CallbackModule(Object... values) {
        super(values);
    }
}
