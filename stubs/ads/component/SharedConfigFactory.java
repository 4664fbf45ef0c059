// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class SharedConfigFactory extends InputFactory {
    public SharedConfigFactory(Object... inputs) {
        super(inputs);
    }

    public static final SharedConfigFactory INSTANCE = new SharedConfigFactory();
}
