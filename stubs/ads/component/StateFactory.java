// Stand-in for an internal type of the ad SDK: builds the component's state holder.
package ads.component;

public class StateFactory extends InputFactory {
    public StateFactory(Object... inputs) {
        super(inputs);
    }

    public static final StateFactory INSTANCE = new StateFactory();

    @Override
    public Object get() {
        Object[] values = values().toArray();
        return new StateHolder(values);
    }
}
