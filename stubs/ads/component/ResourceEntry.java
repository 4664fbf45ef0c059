// Stand-in for an internal type of the ad SDK: a value built from the values it is given.
package ads.component;

public class ResourceEntry extends Built {
    public ResourceEntry(Object... values) {
        super(values);
    }
}
