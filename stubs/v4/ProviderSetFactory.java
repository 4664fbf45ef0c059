// Stand-in for an internal type of the ad SDK: a set of providers, whose value is the set of their values.
package v4;

import ads.component.SetBindingProvider;

import java.util.List;

public class ProviderSetFactory extends SetBindingProvider implements Provider {
    public ProviderSetFactory(List<? extends ads.component.Provider> singles, List<? extends ads.component.Provider> collections) {
        super(singles, collections);
    }

    public static ProviderSetBuilder builder(int singleCount, int collectionCount) {
        return new ProviderSetBuilder(singleCount, collectionCount);
    }
}
