// Stand-in for an internal type of the ad SDK: a switching factory; its kind picks what it builds from its
// inputs' values.
package ads.component;

public class CompositeFactory extends InputFactory {
    public CompositeFactory(Object... inputs) {
        super(inputs);
    }

    @Override
    public Object get() {
        Object[] values = values().toArray();
        switch (kind()) {
            case 1:
                return new SourceDescriptor(values);
            case 3:
                return new HookHandle(values);
            case 6:
                return new FactoryService(values);
            default:
                return new Built(values);
        }
    }
}
