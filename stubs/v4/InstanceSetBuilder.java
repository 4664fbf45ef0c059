// Stand-in for an internal type of the ad SDK: collects single providers, then builds their set.
package v4;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class InstanceSetBuilder {
    public final List<ads.component.Provider> providers = new ArrayList<>();

    public void add(ads.component.Provider provider) {
        providers.add(provider);
    }

    public ProviderSetFactory build() {
        return new ProviderSetFactory(providers, Collections.<ads.component.Provider>emptyList());
    }
}
