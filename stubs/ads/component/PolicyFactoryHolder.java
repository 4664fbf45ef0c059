// Stand-in for an internal type of the ad SDK: holds the one shared PolicyFactory.
package ads.component;

public final class PolicyFactoryHolder {
    public static final PolicyFactory INSTANCE = new PolicyFactory();
}
