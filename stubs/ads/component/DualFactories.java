// Stand-in for an internal type of the ad SDK: a switching factory over two inputs; its kind picks what it
// builds from their values.
package ads.component;

public class DualFactories extends InputFactory {
    public DualFactories(Object... inputs) {
        super(inputs);
    }

    public static ValueProvider create(Object... inputs) {
        return new DualFactories(inputs);
    }

    @Override
    public Object get() {
        Object[] values = values().toArray();
        switch (kind()) {
            case 8:
                return new Tracker(values);
            default:
                return new Built(values);
        }
    }
}
