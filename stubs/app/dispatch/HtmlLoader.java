// Stand-in for an internal type of the ad SDK: loads HTML into an engine.
package app.dispatch;

import ads.component.JavascriptEngine;

public class HtmlLoader implements Runnable {
    public final JavascriptEngine engine;
    public final String html;

    public HtmlLoader(JavascriptEngine engine, String html) {
        this.engine = engine;
        this.html = html;
    }

    @Override
    public void run() {
        engine.h.loadData(html, "text/html", "UTF-8");
    }
}
