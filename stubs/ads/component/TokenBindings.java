// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class TokenBindings extends InputFactory {
    public TokenBindings(Object... inputs) {
        super(inputs);
    }

    public static final TokenBindings INSTANCE = new TokenBindings();
}
