// Stand-in for an internal type of the ad SDK: a factory without inputs, one shared instance.
package ads.component;

public class MediationPolicies extends InputFactory {
    public MediationPolicies(Object... values) {
        super(values);
    }

    public static final MediationPolicies INSTANCE = new MediationPolicies();
}
