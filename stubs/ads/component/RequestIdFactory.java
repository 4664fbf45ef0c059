// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class RequestIdFactory extends InputFactory {
    public RequestIdFactory(Object... inputs) {
        super(inputs);
    }

    public static final RequestIdFactory INSTANCE = new RequestIdFactory();
}
