// Stand-in for an internal type of the ad SDK: a player event's callback.
package ads.component;

public class vb2 {
    public final sb2 time;
    public final e92 event;
    public final int kind;

    public vb2(sb2 time, e92 event, int kind) {
        this.time = time;
        this.event = event;
        this.kind = kind;
    }
}
