// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class SourceFactory extends InputFactory {
    public SourceFactory(Object... inputs) {
        super(inputs);
    }
}
