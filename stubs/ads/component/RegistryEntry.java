// Stand-in for an internal type of the ad SDK: a value built from the values it is given.
package ads.component;

public class RegistryEntry extends Built {
    public RegistryEntry(Object... values) {
        super(values);
    }
}
