// Stand-in for an internal type of the ad SDK: makes task trackers.
package v4;

public final class TaskTrackers {
    public static TaskTracker create() {
        return new TaskTracker();
    }
}
