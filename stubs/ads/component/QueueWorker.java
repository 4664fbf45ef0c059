// Stand-in for an internal type of the ad SDK: a worker thread that takes requests from its queue until
// it is told to quit; a cache worker hands each one on, since the store holds nothing.
package ads.component;

import java.util.concurrent.PriorityBlockingQueue;

public abstract class QueueWorker extends Thread {
    public volatile boolean quit;
    public final PriorityBlockingQueue<QueuedRequest> queue;
    public final MainThreadDelivery delivery;

    protected QueueWorker(PriorityBlockingQueue<QueuedRequest> queue, MainThreadDelivery delivery) {
        this.queue = queue;
        this.delivery = delivery;
    }

    public abstract void handle(QueuedRequest request);

    @Override
    public void run() {
        while (!quit) {
            try {
                handle(queue.take());
            } catch (InterruptedException e) {
                // interrupt() with quit set ends the worker
            }
        }
    }
}
