// Stand-in for an internal type of the ad SDK: an engine's message handler.
package ads.component;

public class jr {
    public final kr engine;
    public final Object handler;

    public jr(kr engine, Object handler) {
        this.engine = engine;
        this.handler = handler;
    }
}
