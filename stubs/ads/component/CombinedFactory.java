// Stand-in for an internal type of the ad SDK: a switching factory over several inputs; its kind picks what
// it builds from their values.
package ads.component;

public class CombinedFactory extends InputFactory {
    public CombinedFactory(Object... inputs) {
        super(inputs);
    }

    @Override
    public Object get() {
        Object[] values = values().toArray();
        switch (kind()) {
            case 6:
                return new TaskService(values);
            default:
                return new Built(values);
        }
    }
}
