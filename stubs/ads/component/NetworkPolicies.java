// Stand-in for an internal type of the ad SDK: a factory without inputs, one shared instance.
package ads.component;

public class NetworkPolicies extends InputFactory {
    public NetworkPolicies(Object... values) {
        super(values);
    }

    public static final NetworkPolicies INSTANCE = new NetworkPolicies();
}
