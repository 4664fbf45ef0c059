// Stand-in for an internal type of the ad SDK: an immutable list of asset ids.
package ads.component;

public class AssetIdList {
    public final Object[] items;
    public final int k;

    public AssetIdList(Object... items) {
        this.items = items;
        this.k = items.length;
    }

    public Object get(int index) {
        return items[index];
    }
}
