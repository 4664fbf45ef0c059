// Stand-in for an internal type of the ad SDK: a set of providers, whose value is the set of their
// values; one that a component is given also holds its store, its registry and the entries it adds
// for a source.
package ads.component;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ProviderSet extends SetBindingProvider {
    public static int sizeHint;

    public StoreHandle store;
    public EntryRegistry registry;
    public ModuleState state;
    public ModuleConfig config;

    public ProviderSet() {
        this(Collections.emptyList(), Collections.emptyList());
    }

    public ProviderSet(List<? extends Provider> singles, List<? extends Provider> collections) {
        super(singles, collections);
    }

    /** The entries for a source: the values it was built from. */
    public Set<Object> entriesFor(SourceDescriptor source) {
        return new LinkedHashSet<>(source.values);
    }

    /** The handlers for an exporter: the values it was built from. */
    public Set<Object> handlersFor(ExporterService exporter) {
        return new LinkedHashSet<>(exporter.values);
    }

    public static Object dispatcherHandler(DispatcherService dispatcher) {
        return dispatcher;
    }

    public static Object schedulerHandler(SchedulerService scheduler) {
        return scheduler;
    }

    public static Object hookEntry(HookHandle hook) {
        return hook;
    }

    public static Object filterEntry(FilterHandle filter) {
        return filter;
    }
}
