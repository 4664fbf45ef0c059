// Stand-in for an internal type of the ad SDK: a value built from the values it is given.
package ads.component;

public class SignalsRenderer extends Built {
    public SignalsRenderer(Object... values) {
        super(values);
    }
}
