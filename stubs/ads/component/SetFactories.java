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

    /** Over a child component's collection bindings, the kind picks from the child's services. */
    public static ValueProvider create(CollectionBinding set, int kind) {
        return new OverBindings(set, kind);
    }

    public static class OverBindings extends InputFactory {
        public OverBindings(Object... inputs) {
            super(inputs);
        }

        @Override
        public Object get() {
            Object[] values = values().toArray();
            switch (kind()) {
                case 10:
                    return new SerializerService(values);
                case 11:
                    return new PageService(values);
                case 12:
                    return new InterceptorService(values);
                case 14:
                    return new ScannerService(values);
                case 15:
                    return new EncoderService(values);
                case 18:
                    return new StageService(values);
                default:
                    return new Built(values);
            }
        }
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
