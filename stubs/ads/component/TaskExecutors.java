// Stand-in for an internal type of the ad SDK: holds the one shared TaskExecutor.
package ads.component;

public final class TaskExecutors {
    public static final TaskExecutor INSTANCE = new TaskExecutor();
}
