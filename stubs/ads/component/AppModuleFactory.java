// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class AppModuleFactory extends InputFactory {
    public AppModuleFactory(Object... inputs) {
        super(inputs);
    }
}
