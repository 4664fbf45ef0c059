// Stand-in for an internal type of the ad SDK: a network worker; with no network it only marks what it takes.
package ads.component;

import java.util.concurrent.PriorityBlockingQueue;

public final class NetworkWorker extends QueueWorker {
    public final NetworkCache network;
    public final ResponseStore store;

    public NetworkWorker(PriorityBlockingQueue<QueuedRequest> networkQueue, NetworkCache network, ResponseStore store,
                         MainThreadDelivery delivery) {
        super(networkQueue, delivery);
        this.network = network;
        this.store = store;
    }

    @Override
    public void handle(QueuedRequest request) {
        request.addMarker("network-queue-take");
    }
}
