// Stand-in for an internal type of the ad SDK: a factory without inputs, one shared instance.
package ads.component;

public class AdapterFactoryHolder extends InputFactory {
    public AdapterFactoryHolder(Object... values) {
        super(values);
    }

    public static final AdapterFactoryHolder INSTANCE = new AdapterFactoryHolder();
}
