// Stand-in for an internal type of the ad SDK: providers of given instances, as InstanceProviders makes them.
package ads.component;

public final class Instances {
    public static ValueProvider of(Object instance) {
        return InstanceProviders.of(instance);
    }

    public static ValueProvider ofNullable(Object instance) {
        return InstanceProviders.ofNullable(instance);
    }
}
