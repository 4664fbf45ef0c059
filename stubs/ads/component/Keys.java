// Stand-in for an internal type of the ad SDK: the cache key of a request source.
package ads.component;

import java.util.Collections;
import java.util.List;

public final class Keys {
    public static List<Object> of(RequestSource source) {
        return Collections.singletonList(source);
    }
}
