// Stand-in for an internal type of the ad SDK: a request on the dispatch queue, ordered by its number.
package ads.component;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class QueuedRequest implements Comparable<QueuedRequest> {
    public RequestDispatchQueue queue;
    public int sequenceNumber;
    public final List<String> markers = new CopyOnWriteArrayList<>();

    public void addMarker(String marker) {
        markers.add(marker);
    }

    @Override
    public int compareTo(QueuedRequest other) {
        return Integer.compare(sequenceNumber, other.sequenceNumber);
    }
}
