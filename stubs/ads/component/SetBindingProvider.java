// Stand-in for an internal type of the ad SDK: a set built from single providers, each adding its
// value, and from collection providers, each adding its collection's members (a value that is no
// collection counts as one member).
package ads.component;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SetBindingProvider implements ValueProvider {
    public static int typeMarker;

    public final List<? extends Provider> singles;
    public final List<? extends Provider> collections;

    public SetBindingProvider(List<? extends Provider> singles, List<? extends Provider> collections) {
        this.singles = singles;
        this.collections = collections;
    }

    @Override
    public Object get() {
        Set<Object> set = new LinkedHashSet<>();
        for (Provider single : singles) {
            set.add(single.get());
        }
        for (Provider collection : collections) {
            Object members = collection.get();
            if (members instanceof Collection) {
                set.addAll((Collection<?>) members);
            } else {
                set.add(members);
            }
        }
        return Collections.unmodifiableSet(set);
    }
}
