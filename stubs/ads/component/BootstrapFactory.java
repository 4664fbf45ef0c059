// Stand-in for an internal type of the ad SDK: builds the bootstrap service.
package ads.component;

public class BootstrapFactory extends InputFactory {
    public BootstrapFactory(Object... inputs) {
        super(inputs);
    }

    public static final BootstrapFactory INSTANCE = new BootstrapFactory();

    @Override
    public Object get() {
        Object[] values = values().toArray();
        return new BootstrapService(values);
    }
}
