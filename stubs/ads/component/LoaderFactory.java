// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class LoaderFactory extends InputFactory {
    public LoaderFactory(Object... inputs) {
        super(inputs);
    }

    public static final LoaderFactory INSTANCE = new LoaderFactory();
}
