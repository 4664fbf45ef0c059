// Stand-in for an internal type of the ad SDK: a value built from the values it is given.
package ads.component;

public class RendererPolicies extends Built {
    public RendererPolicies(Object... values) {
        super(values);
    }

    public static final RendererPolicies INSTANCE = new RendererPolicies();
}
