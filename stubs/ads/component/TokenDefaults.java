// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class TokenDefaults extends InputFactory {
    public TokenDefaults(Object... inputs) {
        super(inputs);
    }

    public static final TokenDefaults INSTANCE = new TokenDefaults();
}
