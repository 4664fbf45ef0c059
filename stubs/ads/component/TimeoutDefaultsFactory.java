// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class TimeoutDefaultsFactory extends InputFactory {
    public TimeoutDefaultsFactory(Object... inputs) {
        super(inputs);
    }

    public static final TimeoutDefaultsFactory INSTANCE = new TimeoutDefaultsFactory();
}
