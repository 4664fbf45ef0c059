// Stand-in for an internal type of the ad SDK: the set of providers a component is given, with
// its store, its registry and the entries it adds for a source.
package ads.component;

import java.util.LinkedHashSet;
import java.util.Set;

public class ProviderSet {
    public StoreHandle store;
    public EntryRegistry registry;

    /** The entries for a source: the values it was built from. */
    public Set<Object> entriesFor(SourceDescriptor source) {
        return new LinkedHashSet<>(source.values);
    }

    public static Object hookEntry(HookHandle hook) {
        return hook;
    }

    public static Object filterEntry(FilterHandle filter) {
        return filter;
    }
}
