// Stand-in for an internal type of the ad SDK: a switching factory; its kind picks what it builds from its
// inputs' values.
package ads.component;

public class LinkedFactories extends InputFactory {
    public LinkedFactories(Object... inputs) {
        super(inputs);
    }

    public static ValueProvider create(Object... inputs) {
        return new LinkedFactories(inputs);
    }

    @Override
    public Object get() {
        Object[] values = values().toArray();
        switch (kind()) {
            case 23:
                return new SchedulerService(values);
            default:
                return new Built(values);
        }
    }
}
