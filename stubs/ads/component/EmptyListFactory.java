// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class EmptyListFactory extends InputFactory {
    public EmptyListFactory(Object... inputs) {
        super(inputs);
    }

    public static final EmptyListFactory INSTANCE = new EmptyListFactory();
}
