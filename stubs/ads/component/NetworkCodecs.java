// Stand-in for an internal type of the ad SDK: a value built from the values it is given.
package ads.component;

public class NetworkCodecs extends Built {
    public NetworkCodecs(Object... values) {
        super(values);
    }

    public static final NetworkCodecs INSTANCE = new NetworkCodecs();
}
