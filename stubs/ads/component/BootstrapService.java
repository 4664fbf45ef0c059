// Stand-in for an internal type of the ad SDK: a value built from the values it is given.
package ads.component;

public class BootstrapService extends Built {
    public BootstrapService(Object... values) {
        super(values);
    }
}
