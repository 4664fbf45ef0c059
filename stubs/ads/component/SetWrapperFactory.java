// Stand-in for an internal type of the ad SDK: builds the key service from a set.
package ads.component;

public class SetWrapperFactory extends InputFactory {
    public SetWrapperFactory(Object... inputs) {
        super(inputs);
    }

    @Override
    public Object get() {
        Object[] values = values().toArray();
        return new KeyService(values);
    }
}
