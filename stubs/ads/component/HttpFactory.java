// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class HttpFactory extends InputFactory {
    public HttpFactory(Object... inputs) {
        super(inputs);
    }

    public static final HttpFactory INSTANCE = new HttpFactory();
}
