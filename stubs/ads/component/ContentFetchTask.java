// Stand-in for an internal type of the ad SDK: a content fetch task.
package ads.component;

import android.view.View;

public class ContentFetchTask {
    public int m, n, o, p, q, r, s, v;
    public String t;
    public FetchedContentQueue k = new FetchedContentQueue();
    public l0.FetchCounts result = new l0.FetchCounts();

    /** Fetches the view's content into content and answers the counts found. */
    public l0.FetchCounts a(View view, FetchedContent content) {
        return result;
    }
}
