// Stand-in for an internal type of the ad SDK: a value built from the values it is given.
package ads.component;

public class PageService extends Built {
    public PageService(Object... values) {
        super(values);
    }
}
