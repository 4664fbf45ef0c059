// Stand-in for an internal type of the ad SDK: a value built from the values it is given.
package ads.component;

public class EntryIndex extends Built {
    public EntryIndex(Object... values) {
        super(values);
    }
}
