// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class StageEndListenerFactory extends InputFactory {
    public StageEndListenerFactory(Object... inputs) {
        super(inputs);
    }

    public static final StageEndListenerFactory INSTANCE = new StageEndListenerFactory();
}
