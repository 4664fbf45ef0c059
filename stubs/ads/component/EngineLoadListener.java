// Stand-in for an internal type of the ad SDK: listens for an engine's load.
package ads.component;

import java.util.List;

public class EngineLoadListener {
    public final SdkJavascriptFactory factory;
    public final List<Object> pending;
    public final long start;
    public final EngineListener listener;
    public final JavascriptEngine engine;

    public EngineLoadListener(SdkJavascriptFactory factory, List<Object> pending, long start, EngineListener listener, JavascriptEngine engine) {
        this.factory = factory;
        this.pending = pending;
        this.start = start;
        this.listener = listener;
        this.engine = engine;
    }
}
