// Stand-in for an internal type of the ad SDK: a factory without inputs, one shared instance.
package ads.component;

public final class SharedStateFactory extends InputFactory {
    public static final SharedStateFactory INSTANCE = new SharedStateFactory();

    private SharedStateFactory() {
        super();
    }
}
