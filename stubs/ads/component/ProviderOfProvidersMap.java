// Stand-in for an internal type of the ad SDK: a map of keyed providers, under the name this graph uses.
package ads.component;

import java.util.Map;

public class ProviderOfProvidersMap extends ProviderMapFactory {
    public ProviderOfProvidersMap(Map<?, ? extends Provider> providers) {
        super(providers);
    }
}
