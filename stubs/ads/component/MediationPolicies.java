// Stand-in for an internal type of the ad SDK: a value built from the values it is given.
package ads.component;

public class MediationPolicies extends Built {
    public MediationPolicies(Object... values) {
        super(values);
    }

    public static final MediationPolicies INSTANCE = new MediationPolicies();
}
