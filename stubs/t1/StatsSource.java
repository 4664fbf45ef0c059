// Stand-in for an internal type of the ad SDK: a value built from the values it is given.
package t1;

import ads.component.Built;

public class StatsSource extends Built {
    public StatsSource(Object... values) {
        super(values);
    }
}
