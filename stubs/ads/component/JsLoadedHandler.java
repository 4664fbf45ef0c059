// Stand-in for an internal type of the ad SDK: handles the engine's /jsLoaded message.
package ads.component;

public class JsLoadedHandler {
    public final SdkJavascriptFactory factory;
    public final long start;
    public final EngineListener listener;
    public final JavascriptEngine engine;

    public JsLoadedHandler(SdkJavascriptFactory factory, long start, EngineListener listener, JavascriptEngine engine) {
        this.factory = factory;
        this.start = start;
        this.listener = listener;
        this.engine = engine;
    }
}
