// Stand-in for an internal type of the ad SDK: a value built from the values it is given.
package ads.component;

public class ParentService extends Built {
    public ParentService(Object... values) {
        super(values);
    }
}
