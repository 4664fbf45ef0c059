// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class NetworkListenerFactory extends InputFactory {
    public NetworkListenerFactory(Object... inputs) {
        super(inputs);
    }

    public static final NetworkListenerFactory INSTANCE = new NetworkListenerFactory();
}
