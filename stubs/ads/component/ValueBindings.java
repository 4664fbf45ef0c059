// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class ValueBindings extends InputFactory {
    public ValueBindings(Object... inputs) {
        super(inputs);
    }

    public static final ValueBindings INSTANCE = new ValueBindings();
}
