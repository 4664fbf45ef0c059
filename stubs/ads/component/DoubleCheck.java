// Stand-in for an internal type of the ad SDK: wraps a provider in the double-checked caching provider.
package ads.component;

public final class DoubleCheck {
    public static ValueProvider wrapProvider(Provider delegate) {
        return ScopedProviders.scoped(delegate);
    }
}
