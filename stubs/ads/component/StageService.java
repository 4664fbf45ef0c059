// Stand-in for an internal type of the ad SDK: a value built from the values it is given.
package ads.component;

public class StageService extends Built {
    public StageService(Object... values) {
        super(values);
    }
}
