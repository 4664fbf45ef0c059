// Stand-in for an internal type of the ad SDK: a map of keyed providers; its value maps each key to its
// provider's value, in the order of the given map.
package ads.component;

import java.util.LinkedHashMap;
import java.util.Map;

public class ProviderMapFactory implements ValueProvider {
    public static int sizeHint;
    public static int SIZE_HINT;

    public final Map<?, ? extends Provider> providers;

    public ProviderMapFactory(Map<?, ? extends Provider> providers) {
        this.providers = providers;
    }

    @Override
    public Object get() {
        Map<Object, Object> values = new LinkedHashMap<>();
        for (Map.Entry<?, ? extends Provider> entry : providers.entrySet()) {
            values.put(entry.getKey(), entry.getValue().get());
        }
        return values;
    }

    public static int MARKER;
}
