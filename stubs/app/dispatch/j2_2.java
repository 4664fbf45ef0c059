// Stand-in for an internal type of the ad SDK: loads HTML into an engine.
package app.dispatch;

import ads.component.kr;

public class j2_2 implements Runnable {
    public final kr engine;
    public final String html;

    public j2_2(kr engine, String html) {
        this.engine = engine;
        this.html = html;
    }

    @Override
    public void run() {
        engine.h.loadData(html, "text/html", "UTF-8");
    }
}
