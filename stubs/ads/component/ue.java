// Stand-in for an internal type of the ad SDK: the queue of fetched content.
package ads.component;

import java.util.ArrayList;
import java.util.List;

public class ue {
    public final Object a = new Object();
    public final List<te> c = new ArrayList<>();

    public void a(te content) {
        synchronized (a) {
            c.add(content);
        }
    }
}
