// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class RendererRegistryFactory extends InputFactory {
    public RendererRegistryFactory(Object... inputs) {
        super(inputs);
    }
}
