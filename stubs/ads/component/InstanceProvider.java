// Stand-in for an internal type of the ad SDK: a provider of one given instance.
package ads.component;

public final class InstanceProvider implements ValueProvider {
    public final Object instance;

    public InstanceProvider(Object instance) {
        this.instance = instance;
    }

    public static ValueProvider of(Object instance) {
        return InstanceProviders.of(instance);
    }

    public static ValueProvider ofNullable(Object instance) {
        return InstanceProviders.ofNullable(instance);
    }

    @Override
    public Object get() {
        return instance;
    }
}
