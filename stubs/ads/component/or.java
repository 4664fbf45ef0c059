// Stand-in for an internal type of the ad SDK: listens for an engine's load.
package ads.component;

import java.util.List;

public class or {
    public final wr factory;
    public final List<Object> pending;
    public final long start;
    public final vr listener;
    public final kr engine;

    public or(wr factory, List<Object> pending, long start, vr listener, kr engine) {
        this.factory = factory;
        this.pending = pending;
        this.start = start;
        this.listener = listener;
        this.engine = engine;
    }
}
