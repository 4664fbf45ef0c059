// Stand-in for an internal type of the ad SDK: a value built from the values it is given.
package ads.component;

public class SessionContext extends Built {
    public SessionContext(Object... values) {
        super(values);
    }
}
