// Stand-in for an internal type of the ad SDK: builds the empty service from its inputs' values.
package ads.component;

public class EmptyFactory extends InputFactory {
    public EmptyFactory(Object... inputs) {
        super(inputs);
    }

    @Override
    public Object get() {
        Object[] values = values().toArray();
        return new EmptyService(values);
    }
}
