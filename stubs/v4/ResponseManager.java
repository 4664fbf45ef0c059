// Stand-in for an internal type of the ad SDK: a value built from the values it is given.
package v4;

import ads.component.Built;

public class ResponseManager extends Built {
    public ResponseManager(Object... values) {
        super(values);
    }
}
