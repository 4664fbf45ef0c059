// Stand-in for an internal type of the ad SDK: handles the engine's /jsLoaded message.
package ads.component;

public class pr {
    public final wr factory;
    public final long start;
    public final vr listener;
    public final kr engine;

    public pr(wr factory, long start, vr listener, kr engine) {
        this.factory = factory;
        this.start = start;
        this.listener = listener;
        this.engine = engine;
    }
}
