// Stand-in for an internal type of the ad SDK: builds the signals renderer from its inputs' values.
package ads.component;

public class SignalsRendererFactory extends InputFactory {
    public SignalsRendererFactory(Object... inputs) {
        super(inputs);
    }

    @Override
    public Object get() {
        return new SignalsRenderer(values().toArray());
    }
}
