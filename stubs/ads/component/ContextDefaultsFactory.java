// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class ContextDefaultsFactory extends InputFactory {
    public ContextDefaultsFactory(Object... inputs) {
        super(inputs);
    }

    public static final ContextDefaultsFactory INSTANCE = new ContextDefaultsFactory();
}
