// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class RequestStateFactory extends InputFactory {
    public RequestStateFactory(Object... inputs) {
        super(inputs);
    }

    public static final RequestStateFactory INSTANCE = new RequestStateFactory();
}
