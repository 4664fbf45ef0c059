// Stand-in for an internal type of the ad SDK: providers of given instances, null included.
package ads.component;

public final class InstanceProviders {
    public static ValueProvider ofNullable(Object instance) {
        return new InstanceProvider(instance);
    }

    public static ValueProvider of(Object instance) {
        return new InstanceProvider(java.util.Objects.requireNonNull(instance, "instance cannot be null"));
    }
}
