// Stand-in for an internal type of the ad SDK: a value built from the values it is given.
package ads.component;

public class NetworkModule extends Built {
    public NetworkModule(Object... values) {
        super(values);
    }
}
