// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class ValidatorFactory extends InputFactory {
    public ValidatorFactory(Object... inputs) {
        super(inputs);
    }

    public static final ValidatorFactory INSTANCE = new ValidatorFactory();
}
