// Stand-in for an internal type of the ad SDK: wraps a provider so that its value is made once.
package ads.component;

public final class ScopedProviders {
    public static ValueProvider scoped(Provider delegate) {
        return delegate instanceof ScopedProvider ? (ScopedProvider) delegate : new ScopedProvider(delegate);
    }
}
