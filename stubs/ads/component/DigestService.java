// Stand-in for an internal type of the ad SDK: a value built from the values it is given.
package ads.component;

public class DigestService extends Built {
    public DigestService(Object... values) {
        super(values);
    }
}
