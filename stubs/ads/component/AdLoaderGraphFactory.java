// Stand-in for an internal type of the ad SDK: builds the ad loader from its inputs' values.
package ads.component;

public class AdLoaderGraphFactory extends InputFactory {
    public AdLoaderGraphFactory(Object... inputs) {
        super(inputs);
    }

    @Override
    public Object get() {
        Object[] values = values().toArray();
        return new AdLoader(values);
    }
}
