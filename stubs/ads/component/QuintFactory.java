// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class QuintFactory extends InputFactory {
    public QuintFactory(Object... inputs) {
        super(inputs);
    }
}
