// Stand-in for an internal type of the ad SDK: a native renderer's component; it holds its parent
// components, its settings and the providers it was given.
package ads.component;

public class NativeRendererComponent extends Built {
    public final ParentComponent parent;
    public final AdComponent3 component;
    public final ConfigProvider config;
    public final ProviderSetBuilder providers;

    public NativeRendererComponent(ParentComponent parent, AdComponent3 component, ConfigProvider config, ProviderSetBuilder providers) {
        super(parent, component, config, providers);
        this.parent = parent;
        this.component = component;
        this.config = config;
        this.providers = providers;
    }
}
