// Stand-in for an internal type of the ad SDK: an engine load's timeout; it reports a failure unless the
// engine has loaded.
package ads.component;

import java.util.List;

public class qr implements Runnable {
    public final wr factory;
    public final vr listener;
    public final kr engine;
    public final List<Object> pending;
    public final long start;

    public qr(wr factory, vr listener, kr engine, List<Object> pending, long start) {
        this.factory = factory;
        this.listener = listener;
        this.engine = engine;
        this.pending = pending;
        this.start = start;
    }

    @Override
    public void run() {
        if (engine.h.Q().o == null) {
            listener.m();
        }
    }
}
