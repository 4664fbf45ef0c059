// Stand-in for an internal type of the ad SDK: a value built from the values it is given.
package v4;

import ads.component.Built;

public class AdManager extends Built {
    public AdManager(Object... values) {
        super(values);
    }
}
