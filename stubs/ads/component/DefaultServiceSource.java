// Stand-in for an internal type of the ad SDK: a factory without inputs, one shared instance.
package ads.component;

public class DefaultServiceSource extends InputFactory {
    public DefaultServiceSource(Object... values) {
        super(values);
    }

    public static final DefaultServiceSource INSTANCE = new DefaultServiceSource();
}
