// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class LifecycleFactory extends InputFactory {
    public LifecycleFactory(Object... inputs) {
        super(inputs);
    }
}
