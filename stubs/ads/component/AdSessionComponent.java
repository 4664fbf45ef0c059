// Stand-in for an internal type of the ad SDK: a session component; it shares its parent's dependencies
// and holds the parent, the request and the context.
package ads.component;

public class AdSessionComponent extends AdSession {
    public final ComponentDependencies dependencies;
    public final AdsComponent2 parent;
    public final AdRequest request;
    public final AdContext context;

    public AdSessionComponent(ComponentDependencies dependencies, AdsComponent2 parent, AdRequest request, AdContext context) {
        super(dependencies, parent, request, context);
        this.dependencies = dependencies;
        this.parent = parent;
        this.request = request;
        this.context = context;
    }
}
