// Stand-in for an internal type of the ad SDK: a request dispatcher with a bounded queue.
package ads.component;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

public class h8 {
    public final BlockingQueue<q8> i;

    public h8(int capacity) {
        i = new ArrayBlockingQueue<>(capacity);
    }
}
