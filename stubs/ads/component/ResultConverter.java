// Stand-in for an internal type of the ad SDK: turns a request's key into a value and a value into a result.
package ads.component;

import k6.FetchResult;

public interface ResultConverter {
    Object convert(Object key);

    FetchResult toResult(Object value);
}
