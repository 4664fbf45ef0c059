// Stand-in for an internal type of the ad SDK: a value built from the values it is given.
package t1;

import ads.component.Built;

public class statsSource extends Built {
    public statsSource(Object... values) {
        super(values);
    }
}
