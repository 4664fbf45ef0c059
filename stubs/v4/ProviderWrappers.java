// Stand-in for an internal type of the ad SDK: wraps a provider so that it asks its delegate once.
package v4;

public final class ProviderWrappers {
    public static Provider wrap(ads.component.Provider delegate) {
        return MemoizedProvider.of(delegate);
    }
}
