// Stand-in for an internal type of the ad SDK: collects the providers of a set, single ones and collection
// ones, then builds the set's provider.
package ads.component;

import java.util.ArrayList;
import java.util.List;

public final class CollectionProviderBuilder {
    public final List<Provider> providers;
    public final List<Provider> collectionProviders;

    public CollectionProviderBuilder(int singleCount, int collectionCount) {
        providers = new ArrayList<>(singleCount);
        collectionProviders = new ArrayList<>(collectionCount);
    }

    public void add(Provider provider) {
        providers.add(provider);
    }

    public void addAll(Provider provider) {
        collectionProviders.add(provider);
    }

    public CollectionProvider build() {
        return new CollectionProvider(providers, collectionProviders);
    }
}
