// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class ExecutorFactory extends InputFactory {
    public ExecutorFactory(Object... inputs) {
        super(inputs);
    }

    public static final ExecutorFactory INSTANCE = new ExecutorFactory();
}
