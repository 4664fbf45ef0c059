// Stand-in for an internal type of the ad SDK: a content fetch task.
package ads.component;

import android.view.View;

public class ze {
    public int m, n, o, p, q, r, s, v;
    public String t;
    public ue k = new ue();
    public l0.p_2 result = new l0.p_2();

    /** Fetches the view's content into content and answers the counts found. */
    public l0.p_2 a(View view, te content) {
        return result;
    }
}
