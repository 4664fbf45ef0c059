// Stand-in for an internal type of the ad SDK: hands a page to an engine, or an image container to a
// renderer.
package app.dispatch;

import ads.component.JavascriptEngine;
import ads.component.NativeAdRenderer;
import android.view.ViewGroup;

public class n2_2 implements Runnable {
    public final Object target;
    public final Object argument;

    public n2_2(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (target instanceof JavascriptEngine) {
            ((JavascriptEngine) target).h.loadData((String) argument, "text/html", "UTF-8");
        } else if (target instanceof NativeAdRenderer) {
            ((NativeAdRenderer) target).imageContainer = (ViewGroup) argument;
        }
    }
}
