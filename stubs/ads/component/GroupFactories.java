// Stand-in for an internal type of the ad SDK: a switching factory; its kind picks what it builds from its
// inputs' values.
package ads.component;

public class GroupFactories extends InputFactory {
    public GroupFactories(Object... inputs) {
        super(inputs);
    }

    public static ValueProvider create(Object... inputs) {
        return new GroupFactories(inputs);
    }

    @Override
    public Object get() {
        Object[] values = values().toArray();
        switch (kind()) {
            case 13:
                return new SinkService(values);
            case 20:
                return new FilterService(values);
            case 14:
                return new RouteService(values);
            case 19:
                return new TaskService(values);
            default:
                return new Built(values);
        }
    }
}
