package ads.component;

/**
 * Stores the first result of the delegate, null included, and returns it on later calls without
 * calling the delegate again.
 */
public final class CachingProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider delegate;
    public volatile Object value = UNINITIALIZED;

    public CachingProvider(Provider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        Object result = value;
        if (result == UNINITIALIZED) {
            Provider provider = this.delegate;
            // delegate is cleared only after value is written, and both fields are volatile. A
            // caller that sees null here therefore also sees the stored value.
            if (provider == null) {
                // re-read the field in case provider was cleared after value was set
                result = value;
            } else {
                // If get() throws, value stays UNINITIALIZED and delegate is kept, so the next
                // call tries again.
                result = provider.get();
                value = result;
                // Null out the reference to the provider. We are never going to need it again, so we
                // can make it eligible for GC.
                delegate = null;
            }
        }
        return result;
    }

    /**
     * Returns the given provider unchanged if it is a {@link CachingProvider} or a {@link ScopedProvider},
     * otherwise wraps it in a {@link CachingProvider}.
     */
    public static Provider wrapProvider(Provider delegate) {
        // Avoids wrapping an already caching provider a second time.
        if (delegate instanceof CachingProvider || delegate instanceof ScopedProvider) {
            return delegate;
        }
        return new CachingProvider(delegate);
    }
}
