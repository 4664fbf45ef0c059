// Stand-in for an internal type of the ad SDK: a factory without inputs, one shared instance.
package ads.component;

public class ExecutorProviders extends InputFactory {
    public ExecutorProviders(Object... values) {
        super(values);
    }

    public static final ExecutorProviders INSTANCE = new ExecutorProviders();
}
