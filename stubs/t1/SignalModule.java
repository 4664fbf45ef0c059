// Stand-in for an internal type of the ad SDK: a value built from the values it is given.
package t1;

import ads.component.Built;

public class SignalModule extends Built {
    public SignalModule(Object... values) {
        super(values);
    }
}
