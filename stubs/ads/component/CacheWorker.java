// Stand-in for an internal type of the ad SDK: the cache worker; every request misses the empty store and
// goes on to the network queue.
package ads.component;

import java.util.concurrent.PriorityBlockingQueue;

public final class CacheWorker extends QueueWorker {
    public final PriorityBlockingQueue<QueuedRequest> networkQueue;
    public final ResponseStore store;

    public CacheWorker(PriorityBlockingQueue<QueuedRequest> cacheQueue, PriorityBlockingQueue<QueuedRequest> networkQueue,
                       ResponseStore store, MainThreadDelivery delivery) {
        super(cacheQueue, delivery);
        this.networkQueue = networkQueue;
        this.store = store;
    }

    @Override
    public void handle(QueuedRequest request) {
        request.addMarker("cache-miss");
        networkQueue.add(request);
    }
}
