// Stand-in for an internal type of the ad SDK: a player update's callback.
package ads.component;

public class a20 {
    public final sb2 time;
    public final t1.a_2 update;

    public a20(sb2 time, t1.a_2 update) {
        this.time = time;
        this.update = update;
    }
}
