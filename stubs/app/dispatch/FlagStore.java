// Stand-in for an internal type of the ad SDK: the SDK's flag store.
package app.dispatch;

import ads.component.Flag;
import java.util.HashMap;
import java.util.Map;

public class FlagStore {
    public static final FlagStore d = new FlagStore();

    public final Flags c = new Flags();

    /** A flag's value: an override when one is set, else its default. */
    public static class Flags {
        public final Map<Flag, Object> overrides = new HashMap<>();

        public Object a(Flag flag) {
            return overrides.containsKey(flag) ? overrides.get(flag) : flag.a;
        }
    }
}
