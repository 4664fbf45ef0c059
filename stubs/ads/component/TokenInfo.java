// Stand-in for an internal type of the ad SDK: a value built from the values it is given.
package ads.component;

public class TokenInfo extends Built {
    public TokenInfo(Object... values) {
        super(values);
    }
}
