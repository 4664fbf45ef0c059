// Stand-in for an internal type of the ad SDK: a value built from the values it is given.
package ads.component;

public class FetchModule extends Built {
    public FetchModule(Object... values) {
        super(values);
    }
}
