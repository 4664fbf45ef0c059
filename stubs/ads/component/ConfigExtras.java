// Stand-in for an internal type of the ad SDK: a value built from the values it is given.
package ads.component;

public class ConfigExtras extends Built {
    public ConfigExtras(Object... values) {
        super(values);
    }
}
