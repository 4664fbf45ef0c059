// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class StageStartListenerFactory extends InputFactory {
    public StageStartListenerFactory(Object... inputs) {
        super(inputs);
    }

    public static final StageStartListenerFactory INSTANCE = new StageStartListenerFactory();
}
