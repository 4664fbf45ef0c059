// Stand-in for an internal type of the ad SDK: a player update's callback.
package ads.component;

public class PlayerUpdateCallback {
    public final EventTime time;
    public final t1.PlayerUpdate update;

    public PlayerUpdateCallback(EventTime time, t1.PlayerUpdate update) {
        this.time = time;
        this.update = update;
    }
}
