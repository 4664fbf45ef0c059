// Stand-in for an internal type of the ad SDK: a provider of one given instance.
package v4;

import java.util.Objects;

public final class InstanceProvider implements Provider {
    public final Object instance;

    public InstanceProvider(Object instance) {
        this.instance = instance;
    }

    public static Provider of(Object instance) {
        return new InstanceProvider(Objects.requireNonNull(instance, "instance cannot be null"));
    }

    public static Provider ofNullable(Object instance) {
        return new InstanceProvider(instance);
    }

    @Override
    public Object get() {
        return instance;
    }
}
