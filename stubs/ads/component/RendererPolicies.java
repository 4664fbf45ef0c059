// Stand-in for an internal type of the ad SDK: a factory without inputs, one shared instance.
package ads.component;

public class RendererPolicies extends InputFactory {
    public RendererPolicies(Object... values) {
        super(values);
    }

    public static final RendererPolicies INSTANCE = new RendererPolicies();
}
