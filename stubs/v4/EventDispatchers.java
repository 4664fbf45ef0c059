// Stand-in for an internal type of the ad SDK: holds the one shared EventDispatcher.
package v4;

public final class EventDispatchers {
    public static final EventDispatcher INSTANCE = new EventDispatcher();
}
