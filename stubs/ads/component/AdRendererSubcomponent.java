// Stand-in for an internal type of the ad SDK: an ad renderer's subcomponent; it holds its parent
// components, its settings and its module.
package ads.component;

public class AdRendererSubcomponent extends AdRendererComponent {
    public final ParentComponent parent;
    public final AdComponent3 component;
    public final ConfigProvider config;
    public final AdRendererModule module;

    public AdRendererSubcomponent(ParentComponent parent, AdComponent3 component, ConfigProvider config, AdRendererModule module) {
        super(parent, component, config, module);
        this.parent = parent;
        this.component = component;
        this.config = config;
        this.module = module;
    }
}
