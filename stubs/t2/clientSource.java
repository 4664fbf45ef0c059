// Stand-in for an internal type of the ad SDK: a value built from the values it is given.
package t2;

import ads.component.Built;

public class clientSource extends Built {
    public clientSource(Object... values) {
        super(values);
    }
}
