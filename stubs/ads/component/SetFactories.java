// Stand-in for an internal type of the ad SDK: a switching factory over a set; its kind picks what it
// builds from the inputs' values.
package ads.component;

public class SetFactories extends InputFactory {
    public SetFactories(Object... inputs) {
        super(inputs);
    }

    public static ValueProvider create(Object... inputs) {
        return new SetFactories(inputs);
    }

    @Override
    public Object get() {
        Object[] values = values().toArray();
        switch (kind()) {
            case 10:
                return new Loader(values);
            case 11:
                return new ConfigSnapshot(values);
            case 12:
                return new MergeService(values);
            case 14:
                return new DigestService(values);
            case 15:
                return new EventService(values);
            default:
                return new Built(values);
        }
    }
}
