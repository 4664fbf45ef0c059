// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class CommonBindings extends InputFactory {
    public CommonBindings(Object... inputs) {
        super(inputs);
    }

    public static final CommonBindings INSTANCE = new CommonBindings();
}
