// Stand-in for an internal type of the ad SDK: builds the default renderer from its inputs' values.
package ads.component;

public class DefaultRendererFactory extends InputFactory {
    public DefaultRendererFactory(Object... inputs) {
        super(inputs);
    }

    @Override
    public Object get() {
        return new DefaultRenderer(values().toArray());
    }
}
