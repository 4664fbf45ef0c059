// Stand-in for an internal type of the ad SDK: a player's analytics collector.
package ads.component;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsCollector {
    public final Map<Integer, EventTime> l = new HashMap<>();
    public final ListenerSet m = new ListenerSet();

    public EventTime C() {
        return new EventTime();
    }
}
