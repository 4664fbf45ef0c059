// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class SharedBindings extends InputFactory {
    public SharedBindings(Object... inputs) {
        super(inputs);
    }

    public static final SharedBindings INSTANCE = new SharedBindings();
}
