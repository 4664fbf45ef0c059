// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class RenderTimingFactory extends InputFactory {
    public RenderTimingFactory(Object... inputs) {
        super(inputs);
    }

    public static final RenderTimingFactory INSTANCE = new RenderTimingFactory();
}
