// Stand-in for an internal type of the ad SDK: the default registry policy.
package ads.component;

public final class PolicyDefaults {
    public static final RegistryPolicy DEFAULT = new RegistryPolicy();
}
