// Stand-in for an internal type of the ad SDK: the cache that resolves a request without a source; with no
// network it answers with the request and the value it was given.
package ads.component;

import java.util.Arrays;

import k6.FetchResult;

public class ProxyCache implements CacheSource {
    public FetchResult resolve(RequestSpec request, ResultSink sink, CachedValue value) {
        return new FetchResult(Arrays.asList(request, value));
    }

    @Override
    public FetchResult fetch(RequestSpec request, ResultSink sink, Object value) {
        return resolve(request, sink, (CachedValue) value);
    }

    @Override
    public Object getCachedValue() {
        return null;
    }
}
