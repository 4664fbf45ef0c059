// Stand-in for an internal type of the ad SDK: a value built from the values it is given.
package ads.component;

public class ComponentService extends Built {
    public ComponentService(Object... values) {
        super(values);
    }
}
