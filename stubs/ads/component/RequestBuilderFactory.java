// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class RequestBuilderFactory extends InputFactory {
    public RequestBuilderFactory(Object... inputs) {
        super(inputs);
    }

    public static final RequestBuilderFactory INSTANCE = new RequestBuilderFactory();
}
