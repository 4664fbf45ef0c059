// Stand-in for an internal type of the ad SDK: holds the one shared EventClockProvider.
package v4;

public final class EventClocks {
    public static final EventClockProvider INSTANCE = new EventClockProvider();
}
