// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class StateDefaultsFactory extends InputFactory {
    public StateDefaultsFactory(Object... inputs) {
        super(inputs);
    }

    public static final StateDefaultsFactory INSTANCE = new StateDefaultsFactory();
}
