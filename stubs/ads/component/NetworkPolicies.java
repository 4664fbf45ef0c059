// Stand-in for an internal type of the ad SDK: a value built from the values it is given.
package ads.component;

public class NetworkPolicies extends Built {
    public NetworkPolicies(Object... values) {
        super(values);
    }

    public static final NetworkPolicies INSTANCE = new NetworkPolicies();
}
