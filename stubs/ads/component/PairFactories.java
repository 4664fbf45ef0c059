// Stand-in for an internal type of the ad SDK: a switching factory over two inputs; its kind picks what it
// builds from their values.
package ads.component;

public class PairFactories extends InputFactory {
    public PairFactories(Object... inputs) {
        super(inputs);
    }

    public static ValueProvider create(Object... inputs) {
        return new PairFactories(inputs);
    }

    @Override
    public Object get() {
        Object[] values = values().toArray();
        switch (kind()) {
            case 23:
                return new FilterHandle(values);
            default:
                return new Built(values);
        }
    }
}
