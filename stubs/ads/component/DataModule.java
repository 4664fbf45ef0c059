// Stand-in for an internal type of the ad SDK: a value built from the values it is given.
package ads.component;

public class DataModule extends Built {
    public DataModule(Object... values) {
        super(values);
    }
}
