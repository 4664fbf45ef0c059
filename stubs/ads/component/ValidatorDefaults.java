// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class ValidatorDefaults extends InputFactory {
    public ValidatorDefaults(Object... inputs) {
        super(inputs);
    }

    public static final ValidatorDefaults INSTANCE = new ValidatorDefaults();
}
