// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class RendererProviderFactory extends InputFactory {
    public RendererProviderFactory(Object... inputs) {
        super(inputs);
    }

    public static final RendererProviderFactory INSTANCE = new RendererProviderFactory();
}
