// Stand-in for an internal type of the ad SDK: the double-checked caching provider of the scoped graphs; its
// delegate runs once, null included, and a throw leaves it to run again.
package ads.component;

public final class ScopedProvider implements ValueProvider {
    private static final Object UNSET = new Object();

    private volatile Provider delegate;
    private volatile Object value = UNSET;

    public ScopedProvider(Provider delegate) {
        this.delegate = delegate;
    }

    public static ValueProvider wrap(Provider delegate) {
        return ScopedProviders.scoped(delegate);
    }

    public static ValueProvider of(Provider delegate) {
        return ScopedProviders.scoped(delegate);
    }

    @Override
    public Object get() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    result = delegate.get();
                    value = result;
                    delegate = null;
                }
            }
        }
        return result;
    }
}
