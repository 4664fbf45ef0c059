// Stand-in for an internal type of the ad SDK: a JavaScript engine over a WebView.
package ads.component;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import java.util.HashMap;
import java.util.Map;

public class JavascriptEngine {
    public final Engine h;

    public JavascriptEngine(Context context, Object settings, Object parent) {
        h = new Engine(context);
    }

    /** Runs a task on the main thread. */
    public static void b(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** The engine's WebView, with its client and its message handlers. */
    public static class Engine extends WebView {
        public final EngineWebViewClient client = new EngineWebViewClient();
        public final Map<String, EngineMessageHandler> handlers = new HashMap<>();

        public Engine(Context context) {
            super(context);
        }

        public EngineWebViewClient Q() {
            return client;
        }

        public void v0(String path, EngineMessageHandler handler) {
            handlers.put(path, handler);
        }
    }
}
