// Stand-in for an internal type of the ad SDK: a factory without inputs, one shared instance.
package ads.component;

public class RenderPolicies extends InputFactory {
    public RenderPolicies(Object... values) {
        super(values);
    }

    public static final RenderPolicies INSTANCE = new RenderPolicies();
}
