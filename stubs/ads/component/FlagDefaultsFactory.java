// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class FlagDefaultsFactory extends InputFactory {
    public FlagDefaultsFactory(Object... inputs) {
        super(inputs);
    }

    public static final FlagDefaultsFactory INSTANCE = new FlagDefaultsFactory();
}
