// Stand-in for an internal type of the ad SDK: the engine-loaded callback.
package ads.component;

public class EngineLoadedCallback {
    public final EngineLoadListener listener;

    public EngineLoadedCallback(EngineLoadListener listener) {
        this.listener = listener;
    }
}
