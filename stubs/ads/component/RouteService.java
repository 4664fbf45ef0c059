// Stand-in for an internal type of the ad SDK: a value built from the values it is given.
package ads.component;

public class RouteService extends Built {
    public RouteService(Object... values) {
        super(values);
    }
}
