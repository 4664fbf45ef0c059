// Stand-in for an internal type of the ad SDK: a value built from the values it is given.
package ads.component;

public class PrimaryBundle extends Built {
    public PrimaryBundle(Object... values) {
        super(values);
    }
}
