// Stand-in for an internal type of the ad SDK: a value built from the values it is given.
package ads.component;

public class AdService extends Built {
    public AdService(Object... values) {
        super(values);
    }
}
