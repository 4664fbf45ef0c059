// Stand-in for an internal type of the ad SDK: builds the ad selector from its inputs' values.
package ads.component;

public class AdSelectorFactory extends InputFactory {
    public AdSelectorFactory(Object... inputs) {
        super(inputs);
    }

    @Override
    public Object get() {
        return new AdSelector(values().toArray());
    }
}
