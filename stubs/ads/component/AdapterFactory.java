// Stand-in for an internal type of the ad SDK: builds the renderer registry from its inputs' values.
package ads.component;

public class AdapterFactory extends InputFactory {
    public AdapterFactory(Object... inputs) {
        super(inputs);
    }

    @Override
    public Object get() {
        Object[] values = values().toArray();
        return new RendererRegistry(values);
    }
}
