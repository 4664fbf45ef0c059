// Stand-in for an internal type of the ad SDK: a switching factory over a set; its kind picks the service
// it builds from the inputs' values.
package ads.component;

public class SetDerivedFactories extends InputFactory {
    public SetDerivedFactories(Object... inputs) {
        super(inputs);
    }

    public static ValueProvider create(Object... inputs) {
        return new SetDerivedFactories(inputs);
    }

    @Override
    public Object get() {
        Object[] values = values().toArray();
        switch (kind()) {
            case 13:
                return new IndexService(values);
            case 14:
                return new JobService(values);
            case 19:
                return new ResultInfo(values);
            case 20:
                return new ExtensionService(values);
            default:
                return new Built(values);
        }
    }
}
