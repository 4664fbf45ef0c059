// Stand-in for an internal type of the ad SDK: wraps a provider so that it asks its delegate once.
package ads.component;

public final class CachedProvider {
    public static Provider of(Provider delegate) {
        return CachingProvider.wrapProvider(delegate);
    }
}
