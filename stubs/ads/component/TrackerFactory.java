// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class TrackerFactory extends InputFactory {
    public TrackerFactory(Object... inputs) {
        super(inputs);
    }

    public static final TrackerFactory INSTANCE = new TrackerFactory();
}
