// Stand-in for an internal type of the ad SDK: a module component, whose providers the graphs read.
package ads.component;

public class ModuleComponent {
    public ValueProvider contextProvider;
    public ValueProvider configSnapshotBase;
    public ValueProvider configSnapshotExtra;
    public ValueProvider modeProvider;
    public ValueProvider adapterProvider;
    public ValueProvider rendererProvider;
    public ValueProvider formatProvider;
    public ValueProvider accessKeyProvider;
    public ValueProvider stateMappingEntries;
    public ValueProvider loaderBase;
    public ValueProvider loaderExtra;
    public ValueProvider loaderBaseEntries;
    public ValueProvider loaderExtraEntries;
    public ValueProvider optionsProvider;
    public ValueProvider jobBase;
    public ValueProvider jobBaseEntries;
    public ValueProvider jobExtraEntries;
    public ValueProvider indexBase;
    public ValueProvider indexExtra;
    public ValueProvider indexBaseEntries;
    public ValueProvider indexExtraEntries;
    public ValueProvider resultEntries;
    public ValueProvider identifierEntries;
    public ValueProvider extensionEntries;
    public ValueProvider mergeBase;
    public ValueProvider mergeExtra;
    public ValueProvider mergeOptional;
    public ValueProvider mergeDefault;
    public ValueProvider mergeBaseEntries;
    public ValueProvider mergeExtraEntries;
    public ValueProvider mergeOptionalEntries;
    public ValueProvider mergeDefaultEntries;
    public ValueProvider digestEntries;
    public ValueProvider keyEntries;
    public ValueProvider collectionEntries;
    public ValueProvider handlerEntries;
    public ValueProvider schedulerEntries;
    public ValueProvider gatewayEntries;
    public ValueProvider gatewayProvider;
    public ModuleRoot root;
    public ValueProvider displayProvider;
    public ValueProvider tagProvider;
    public ValueProvider registryProvider;
}
