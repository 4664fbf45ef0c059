package ads.component;

import k6.FetchResult;

public final class DelegatingCache
  implements CacheSource
{
  public CachedValue cachedValue;
  public final CacheSource delegate;
  
  public DelegatingCache(CacheSource paramCacheSource)
  {
    this.delegate = paramCacheSource;
  }
  
  @Override
  public final FetchResult fetch(RequestSpec paramRequestSpec, ResultSink paramResultSink, Object paramObject)
  {
    return fetchWithValue(paramRequestSpec, paramResultSink, (CachedValue)paramObject);
  }
  
  /**
   * Stores the value before resolving. getCachedValue locks the same monitor, so it waits for a
   * running fetch to finish.
   */
  public final synchronized FetchResult fetchWithValue(RequestSpec paramRequestSpec, ResultSink paramResultSink, CachedValue paramCachedValue)
  {
    this.cachedValue = paramCachedValue;
    if (paramRequestSpec.source != null) {
      ResultConverter converter = paramCachedValue.converter();
      return converter.toResult(converter.convert(Keys.of((RequestSource)paramRequestSpec.source)));
    }
    // Without a source the request goes to the delegate, which must be a ProxyCache or the cast
    // throws.
    return ((ProxyCache)this.delegate).resolve(paramRequestSpec, paramResultSink, paramCachedValue);
  }
  
  @Override
  public final Object getCachedValue()
  {
    synchronized (this)
    {
      return this.cachedValue;
    }
  }
}
