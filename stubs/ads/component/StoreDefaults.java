// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class StoreDefaults extends InputFactory {
    public StoreDefaults(Object... inputs) {
        super(inputs);
    }

    public static final StoreDefaults INSTANCE = new StoreDefaults();
}
