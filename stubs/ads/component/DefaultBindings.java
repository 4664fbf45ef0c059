// Stand-in for an internal type of the ad SDK: a factory without inputs, one shared instance.
package ads.component;

public final class DefaultBindings extends InputFactory {
    public static final DefaultBindings INSTANCE = new DefaultBindings();

    private DefaultBindings() {
        super();
    }
}
