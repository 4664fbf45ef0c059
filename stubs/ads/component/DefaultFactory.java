// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class DefaultFactory extends InputFactory {
    public DefaultFactory(Object... inputs) {
        super(inputs);
    }

    public static final DefaultFactory INSTANCE = new DefaultFactory();
}
