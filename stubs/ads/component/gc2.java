// Stand-in for an internal type of the ad SDK: a player's analytics collector.
package ads.component;

import java.util.HashMap;
import java.util.Map;

public class gc2 {
    public final Map<Integer, sb2> l = new HashMap<>();
    public final n51 m = new n51();

    public sb2 C() {
        return new sb2();
    }
}
