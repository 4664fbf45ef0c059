// Stand-in for an internal type of the ad SDK: a value built from the values it is given.
package ads.component;

public class ExecutorProviders extends Built {
    public ExecutorProviders(Object... values) {
        super(values);
    }

    public static final ExecutorProviders INSTANCE = new ExecutorProviders();
}
