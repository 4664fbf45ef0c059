// Stand-in for an internal type of the ad SDK: the SDK's flag store.
package app.dispatch;

import ads.component.rj;
import java.util.HashMap;
import java.util.Map;

public class o_2 {
    public static final o_2 d = new o_2();

    public final Flags c = new Flags();

    /** A flag's value: an override when one is set, else its default. */
    public static class Flags {
        public final Map<rj, Object> overrides = new HashMap<>();

        public Object a(rj flag) {
            return overrides.containsKey(flag) ? overrides.get(flag) : flag.a;
        }
    }
}
