// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class DispatchFactory extends InputFactory {
    public DispatchFactory(Object... inputs) {
        super(inputs);
    }

    public static final DispatchFactory INSTANCE = new DispatchFactory();
}
