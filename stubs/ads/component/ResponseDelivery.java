// Stand-in for an internal type of the ad SDK: a value built from the values it is given.
package ads.component;

public class ResponseDelivery extends Built {
    public ResponseDelivery(Object... values) {
        super(values);
    }
}
