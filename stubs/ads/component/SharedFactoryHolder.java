// Stand-in for an internal type of the ad SDK: holds the one shared factory.
package ads.component;

public final class SharedFactoryHolder {
    public static final SharedFactory INSTANCE = new SharedFactory();
}
