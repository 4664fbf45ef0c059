// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class RegistryFactory extends InputFactory {
    public RegistryFactory(Object... inputs) {
        super(inputs);
    }

    public static final RegistryFactory INSTANCE = new RegistryFactory();
}
