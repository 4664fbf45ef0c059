// Stand-in for an internal type of the ad SDK: the queue of fetched content.
package ads.component;

import java.util.ArrayList;
import java.util.List;

public class FetchedContentQueue {
    public final Object a = new Object();
    public final List<FetchedContent> c = new ArrayList<>();

    public void a(FetchedContent content) {
        synchronized (a) {
            c.add(content);
        }
    }
}
