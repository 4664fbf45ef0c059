// Stand-in for an internal type of the ad SDK: a value built from the values it is given.
package e6;

import ads.component.Built;

public class eventSource extends Built {
    public eventSource(Object... values) {
        super(values);
    }
}
