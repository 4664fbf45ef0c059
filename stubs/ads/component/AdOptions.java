// Stand-in for an internal type of the ad SDK: a value built from the values it is given.
package ads.component;

public class AdOptions extends Built {
    public AdOptions(Object... values) {
        super(values);
    }
}
