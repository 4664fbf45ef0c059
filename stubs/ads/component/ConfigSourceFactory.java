// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class ConfigSourceFactory extends InputFactory {
    public ConfigSourceFactory(Object... inputs) {
        super(inputs);
    }

    public static ValueProvider create(Object... inputs) {
        return new ConfigSourceFactory(inputs);
    }
}
