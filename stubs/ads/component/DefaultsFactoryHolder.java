// Stand-in for an internal type of the ad SDK: a factory without inputs, one shared instance.
package ads.component;

public class DefaultsFactoryHolder extends InputFactory {
    public DefaultsFactoryHolder(Object... values) {
        super(values);
    }

    public static final DefaultsFactoryHolder INSTANCE = new DefaultsFactoryHolder();
}
