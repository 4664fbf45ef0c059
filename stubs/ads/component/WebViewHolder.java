// Stand-in for an internal type of the ad SDK: holds an ad's WebView.
package ads.component;

import android.webkit.WebView;

public class WebViewHolder {
    public final WebView k;

    public WebViewHolder(WebView k) {
        this.k = k;
    }
}
