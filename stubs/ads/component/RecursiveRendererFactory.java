// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class RecursiveRendererFactory extends InputFactory {
    public RecursiveRendererFactory(Object... inputs) {
        super(inputs);
    }
}
