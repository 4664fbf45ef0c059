// Stand-in for an internal type of the ad SDK: holds an ad's WebView.
package ads.component;

import android.webkit.WebView;

public class td1 {
    public final WebView k;

    public td1(WebView k) {
        this.k = k;
    }
}
