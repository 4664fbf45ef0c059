// Stand-in for an internal type of the ad SDK: a provider of one given instance.
package ads.component;

public final class InstanceProvider implements ValueProvider {
    public final Object instance;

    public InstanceProvider(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
