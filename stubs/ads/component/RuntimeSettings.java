// Stand-in for an internal type of the ad SDK: a value built from the values it is given.
package ads.component;

public class RuntimeSettings extends Built {
    public RuntimeSettings(Object... values) {
        super(values);
    }
}
