// Stand-in for an internal type of the ad SDK: a factory without inputs, one shared instance.
package ads.component;

public class DispatchFactoryHolder extends InputFactory {
    public DispatchFactoryHolder(Object... values) {
        super(values);
    }

    public static final DispatchFactoryHolder INSTANCE = new DispatchFactoryHolder();
}
