// Stand-in for an internal type of the ad SDK: builds the ad service from its inputs' values.
package ads.component;

public class AdServiceFactory extends InputFactory {
    public AdServiceFactory(Object... inputs) {
        super(inputs);
    }

    @Override
    public Object get() {
        return new AdService(values().toArray());
    }
}
