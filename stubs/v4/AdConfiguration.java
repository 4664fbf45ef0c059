// Stand-in for an internal type of the ad SDK: a value built from the values it is given.
package v4;

import ads.component.Built;

public class AdConfiguration extends Built {
    public AdConfiguration(Object... values) {
        super(values);
    }
}
