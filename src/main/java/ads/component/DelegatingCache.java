/*
 * A cache source that records the value it was last asked to fetch with. It answers either from
 * that value's converter or by forwarding to a wrapped delegate, and one monitor guards the
 * recorded value.
 */
package ads.component;

import k6.FetchResult;

public final class DelegatingCache
  implements CacheSource
{
  public CachedValue cachedValue;
  public final CacheSource delegate;
  
  public DelegatingCache(CacheSource delegate)
  {
    this.delegate = delegate;
  }
  
  @Override
  public final FetchResult fetch(RequestSpec request, ResultSink sink, Object value)
  {
    // value must be a CachedValue, or the cast throws ClassCastException.
    return fetchWithValue(request, sink, (CachedValue)value);
  }
  
  /**
   * The value is stored before branching, so getCachedValue returns it on both paths. A request
   * with a source is answered from the value's converter without the delegate. Other requests go
   * to the delegate, which must be a ProxyCache.
   */
  public final synchronized FetchResult fetchWithValue(RequestSpec request, ResultSink sink, CachedValue cachedValue)
  {
    this.cachedValue = cachedValue;
    if (request.source != null) {
      ResultConverter converter = cachedValue.converter();
      return converter.toResult(converter.convert(Keys.of((RequestSource)request.source)));
    }
    return ((ProxyCache)this.delegate).resolve(request, sink, cachedValue);
  }
  
  @Override
  public final Object getCachedValue()
  {
    // Locks the same monitor as fetchWithValue, so it waits for a running fetch and returns what
    // that call stored.
    synchronized (this)
    {
      return this.cachedValue;
    }
  }
}
