// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class SharedDefaults extends InputFactory {
    public SharedDefaults(Object... inputs) {
        super(inputs);
    }

    public static final SharedDefaults INSTANCE = new SharedDefaults();
}
