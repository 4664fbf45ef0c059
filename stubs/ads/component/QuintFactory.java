// Stand-in for an internal type of the ad SDK: a switching factory; its kind picks what it builds from its
// inputs' values.
package ads.component;

public class QuintFactory extends InputFactory {
    public QuintFactory(Object... inputs) {
        super(inputs);
    }

    @Override
    public Object get() {
        Object[] values = values().toArray();
        switch (kind()) {
            case 1:
                return new ExporterService(values);
            case 3:
                return new DispatcherService(values);
            default:
                return new Built(values);
        }
    }
}
