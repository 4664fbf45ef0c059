// Stand-in for an internal type of the ad SDK: a value built from the values it is given.
package ads.component;

public class CombinedService extends Built {
    public CombinedService(Object... values) {
        super(values);
    }
}
