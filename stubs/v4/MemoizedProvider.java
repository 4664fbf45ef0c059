// Stand-in for an internal type of the ad SDK: wraps a provider in the double-checked caching provider.
package v4;

import ads.component.ScopedProviders;
import ads.component.ValueProvider;

public final class MemoizedProvider implements Provider {
    private final ValueProvider scoped;

    private MemoizedProvider(ads.component.Provider delegate) {
        scoped = ScopedProviders.scoped(delegate);
    }

    public static Provider of(ads.component.Provider delegate) {
        return delegate instanceof MemoizedProvider ? (Provider) delegate : new MemoizedProvider(delegate);
    }

    @Override
    public Object get() {
        return scoped.get();
    }
}
