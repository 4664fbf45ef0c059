// Stand-in for an internal type of the ad SDK: holds the one shared BackgroundWorker.
package ads.component;

public final class BackgroundWorkers {
    public static final BackgroundWorker INSTANCE = new BackgroundWorker();
}
