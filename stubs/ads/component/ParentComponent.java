// Stand-in for an internal type of the ad SDK: the parent component, whose providers its children read.
package ads.component;

public class ParentComponent {
    public ValueProvider preferencesProvider;
    public ValueProvider schedulerProvider;
    public ValueProvider permissionsProvider;
    public ValueProvider deviceInfoProvider;
    public ValueProvider settingsProvider;
    public ValueProvider executorProvider;
    public ValueProvider appContextProvider;
    public ValueProvider randomProvider;
    public ValueProvider storageProvider;
    public ValueProvider packageInfoProvider;
    public ValueProvider clockProvider;
    public ValueProvider sessionProvider;
    public ValueProvider identifierProvider;
    public ValueProvider flagsProvider;
    public ValueProvider localeProvider;
    public ValueProvider linkProvider;
    public ValueProvider durationProvider;
    public ValueProvider statsProvider;
    public ValueProvider limitsProvider;
    public ValueProvider versionProvider;
    public ValueProvider metadataProvider;
    public ValueProvider envProvider;
}
