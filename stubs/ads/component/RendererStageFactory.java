// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class RendererStageFactory extends InputFactory {
    public RendererStageFactory(Object... inputs) {
        super(inputs);
    }

    public static final RendererStageFactory INSTANCE = new RendererStageFactory();
}
