// Stand-in for an internal type of the ad SDK: an engine load's timeout; it reports a failure unless the
// engine has loaded.
package ads.component;

import java.util.List;

public class EngineLoadTimeout implements Runnable {
    public final SdkJavascriptFactory factory;
    public final EngineListener listener;
    public final JavascriptEngine engine;
    public final List<Object> pending;
    public final long start;

    public EngineLoadTimeout(SdkJavascriptFactory factory, EngineListener listener, JavascriptEngine engine, List<Object> pending, long start) {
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
