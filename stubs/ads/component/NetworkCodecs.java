// Stand-in for an internal type of the ad SDK: a factory without inputs, one shared instance.
package ads.component;

public class NetworkCodecs extends InputFactory {
    public NetworkCodecs(Object... values) {
        super(values);
    }

    public static final NetworkCodecs INSTANCE = new NetworkCodecs();
}
