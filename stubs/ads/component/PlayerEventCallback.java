// Stand-in for an internal type of the ad SDK: a player event's callback.
package ads.component;

public class PlayerEventCallback {
    public final EventTime time;
    public final PlayerEvent event;
    public final int kind;

    public PlayerEventCallback(EventTime time, PlayerEvent event, int kind) {
        this.time = time;
        this.event = event;
        this.kind = kind;
    }
}
