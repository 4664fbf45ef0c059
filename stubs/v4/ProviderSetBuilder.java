// Stand-in for an internal type of the ad SDK: collects the providers of a set, single ones and collection
// ones, then builds the set.
package v4;

import java.util.ArrayList;
import java.util.List;

public final class ProviderSetBuilder {
    public final List<ads.component.Provider> providers;
    public final List<ads.component.Provider> collectionProviders;

    public ProviderSetBuilder(int singleCount, int collectionCount) {
        providers = new ArrayList<>(singleCount);
        collectionProviders = new ArrayList<>(collectionCount);
    }

    public void add(ads.component.Provider provider) {
        providers.add(provider);
    }

    public void addAll(ads.component.Provider provider) {
        collectionProviders.add(provider);
    }

    public ProviderSetFactory build() {
        return new ProviderSetFactory(providers, collectionProviders);
    }
}
