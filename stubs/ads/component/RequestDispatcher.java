// Stand-in for an internal type of the ad SDK: a request dispatcher with a bounded queue.
package ads.component;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

public class RequestDispatcher {
    public final BlockingQueue<DispatchedRequest> i;

    public RequestDispatcher(int capacity) {
        i = new ArrayBlockingQueue<>(capacity);
    }
}
