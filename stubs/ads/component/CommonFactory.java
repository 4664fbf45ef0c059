// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class CommonFactory extends InputFactory {
    public CommonFactory(Object... inputs) {
        super(inputs);
    }

    public static final CommonFactory INSTANCE = new CommonFactory();
}
