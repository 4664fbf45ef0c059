// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class SignalsStageFactory extends InputFactory {
    public SignalsStageFactory(Object... inputs) {
        super(inputs);
    }

    public static final SignalsStageFactory INSTANCE = new SignalsStageFactory();
}
