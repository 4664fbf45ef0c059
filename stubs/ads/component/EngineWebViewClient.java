// Stand-in for an internal type of the ad SDK: a WebView client of an engine.
package ads.component;

public class EngineWebViewClient {
    public EngineLoadedCallback o;
}
