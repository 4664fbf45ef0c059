// Stand-in for an internal type of the ad SDK: a value built from the values it is given.
package ads.component;

public class StorageModule extends Built {
    public StorageModule(Object... values) {
        super(values);
    }
}
