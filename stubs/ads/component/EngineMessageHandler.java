// Stand-in for an internal type of the ad SDK: an engine's message handler.
package ads.component;

public class EngineMessageHandler {
    public final JavascriptEngine engine;
    public final Object handler;

    public EngineMessageHandler(JavascriptEngine engine, Object handler) {
        this.engine = engine;
        this.handler = handler;
    }
}
