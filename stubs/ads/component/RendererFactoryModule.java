// Stand-in for an internal type of the ad SDK: builds the renderer factory from its inputs' values.
package ads.component;

public class RendererFactoryModule extends InputFactory {
    public RendererFactoryModule(Object... inputs) {
        super(inputs);
    }

    @Override
    public Object get() {
        return new RendererFactory(values().toArray());
    }
}
