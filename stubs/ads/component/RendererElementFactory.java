// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class RendererElementFactory extends InputFactory {
    public RendererElementFactory(Object... inputs) {
        super(inputs);
    }

    public static final RendererElementFactory INSTANCE = new RendererElementFactory();
}
