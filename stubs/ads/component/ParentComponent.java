// Stand-in for an internal type of the ad SDK: the parent component, whose providers its children read.
package ads.component;

public class ParentComponent {
    public ValueProvider preferencesProvider;
    public ValueProvider schedulerProvider;
    public ValueProvider permissionsProvider;
}
