// Stand-in for an internal type of the ad SDK: collects the providers of a set, single ones and collection
// ones, then builds the set's provider.
package ads.component;

import java.util.ArrayList;
import java.util.List;

public class ProviderSetBuilder {
    public final List<Provider> providers;
    public final List<Provider> collectionProviders;

    public ProviderSetBuilder(int singleCount, int collectionCount) {
        providers = new ArrayList<>(singleCount);
        collectionProviders = new ArrayList<>(collectionCount);
    }

    public void add(Provider provider) {
        providers.add(provider);
    }

    public void addProvider(Provider provider) {
        add(provider);
    }

    public void include(Provider provider) {
        collectionProviders.add(provider);
    }

    public void addCollection(Provider provider) {
        include(provider);
    }

    public void addLeading(Provider provider) {
        include(provider);
    }

    public SetBindingProvider build() {
        return new SetBindingProvider(providers, collectionProviders);
    }
}
