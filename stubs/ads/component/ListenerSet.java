// Stand-in for an internal type of the ad SDK: a listener set; queued callbacks are delivered on b().
package ads.component;

import java.util.ArrayList;
import java.util.List;

public class ListenerSet {
    public final List<Object> queued = new ArrayList<>();
    public final List<Object> delivered = new ArrayList<>();

    public void c(int eventId, Object callback) {
        queued.add(callback);
    }

    public void b() {
        delivered.addAll(queued);
        queued.clear();
    }
}
