// Stand-in for an internal type of the ad SDK: a factory without inputs, one shared instance.
package ads.component;

public final class SharedCacheFactory extends InputFactory {
    public static final SharedCacheFactory INSTANCE = new SharedCacheFactory();

    private SharedCacheFactory() {
        super();
    }
}
