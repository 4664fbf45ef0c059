// Stand-in for an internal type of the ad SDK: a source of fetch results that may hold a cached value.
package ads.component;

import k6.FetchResult;

public interface CacheSource {
    FetchResult fetch(RequestSpec request, ResultSink sink, Object value);

    Object getCachedValue();
}
