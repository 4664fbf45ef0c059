// Stand-in for an internal type of the ad SDK: a switching factory; its kind picks what it builds from its
// inputs' values.
package ads.component;

public class JoinFactories extends InputFactory {
    public JoinFactories(Object... inputs) {
        super(inputs);
    }

    public static ValueProvider create(Object... inputs) {
        return new JoinFactories(inputs);
    }

    @Override
    public Object get() {
        Object[] values = values().toArray();
        switch (kind()) {
            case 8:
                return new CombinedService(values);
            default:
                return new Built(values);
        }
    }
}
