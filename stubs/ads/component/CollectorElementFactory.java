// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class CollectorElementFactory extends InputFactory {
    public CollectorElementFactory(Object... inputs) {
        super(inputs);
    }

    public static final CollectorElementFactory INSTANCE = new CollectorElementFactory();
}
