// Stand-in for an internal type of the ad SDK: a value built from the values it is given.
package ads.component;

public class SharedResource extends Built {
    public SharedResource(Object... values) {
        super(values);
    }
}
