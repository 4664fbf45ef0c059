// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class SignalsElementFactory extends InputFactory {
    public SignalsElementFactory(Object... inputs) {
        super(inputs);
    }

    public static final SignalsElementFactory INSTANCE = new SignalsElementFactory();
}
