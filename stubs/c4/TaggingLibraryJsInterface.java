// Stand-in for an internal type of the ad SDK: the tagging library's script interface.
package c4;

import ads.component.ClickSignalException;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class TaggingLibraryJsInterface {
    public Context a;
    public View b;
    public Signals c = new Signals();
    public Clicks h = new Clicks();

    /** Appends the click signal to a URL. */
    public static class Signals {
        public Uri a(Uri uri, Context context, View view, Activity activity) throws ClickSignalException {
            return uri.buildUpon().appendQueryParameter("click", "1").build();
        }
    }

    /** Records the clicked URLs. */
    public static class Clicks {
        public final List<String> urls = new ArrayList<>();

        public void a(String url, Object extras) {
            urls.add(url);
        }
    }
}
