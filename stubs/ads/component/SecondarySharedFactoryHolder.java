// Stand-in for an internal type of the ad SDK: a factory without inputs, one shared instance.
package ads.component;

public class SecondarySharedFactoryHolder extends InputFactory {
    public SecondarySharedFactoryHolder(Object... values) {
        super(values);
    }

    public static final SecondarySharedFactoryHolder INSTANCE = new SecondarySharedFactoryHolder();
}
