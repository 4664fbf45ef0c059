// Stand-in for an internal type of the ad SDK: a value built from the values it is given.
package ads.component;

public class AppContextModule extends Built {
    public AppContextModule(Object... values) {
        super(values);
    }
}
