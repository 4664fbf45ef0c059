// Stand-in for an internal type of the ad SDK: handles the engine's /requestReload message.
package ads.component;

import r1.Holder;

public class RequestReloadHandler {
    public final SdkJavascriptFactory factory;
    public final JavascriptEngine engine;
    public final Holder holder;

    public RequestReloadHandler(SdkJavascriptFactory factory, JavascriptEngine engine, Holder holder) {
        this.factory = factory;
        this.engine = engine;
        this.holder = holder;
    }
}
