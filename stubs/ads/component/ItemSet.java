// Stand-in for an internal type of the ad SDK: an immutable set of items.
package ads.component;

import java.util.Set;

public final class ItemSet {
    public static int defaultSize;

    public final Set<Object> items;

    public ItemSet(Set<Object> items) {
        this.items = items;
    }
}
