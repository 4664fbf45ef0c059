// Stand-in for an internal type of the ad SDK: builds an unmodifiable set in the order of adding.
package ads.component;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ImmutableValueSetBuilder {
    private final Set<Object> values;

    public ImmutableValueSetBuilder(int expectedSize) {
        values = new LinkedHashSet<>(expectedSize);
    }

    public void add(Object value) {
        values.add(value);
    }

    public void addAll(Collection<?> more) {
        values.addAll(more);
    }

    public Set<Object> build() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(values));
    }
}
