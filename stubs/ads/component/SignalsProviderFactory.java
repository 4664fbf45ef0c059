// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class SignalsProviderFactory extends InputFactory {
    public SignalsProviderFactory(Object... inputs) {
        super(inputs);
    }

    public static final SignalsProviderFactory INSTANCE = new SignalsProviderFactory();
}
