// Stand-in for an internal type of the ad SDK: builds an item set in the order of adding.
package ads.component;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ItemSetBuilder {
    private final Set<Object> items;

    public ItemSetBuilder(int expectedSize) {
        items = new LinkedHashSet<>(expectedSize);
    }

    public void add(Object item) {
        items.add(item);
    }

    public void addAll(Collection<?> more) {
        items.addAll(more);
    }

    public ItemSet build() {
        return new ItemSet(Collections.unmodifiableSet(new LinkedHashSet<>(items)));
    }
}
