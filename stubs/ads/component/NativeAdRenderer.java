// Stand-in for an internal type of the ad SDK: a native ad renderer.
package ads.component;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import java.util.concurrent.Executor;

public class NativeAdRenderer {
    public static final ImageView.ScaleType k = ImageView.ScaleType.CENTER_INSIDE;

    public final Formats c = new Formats();
    public NativeAdData d = new NativeAdData();
    public NativeAdOptions i;
    public Executor h = Runnable::run;
    public final Images j = new Images();
    public ViewGroup imageContainer;
    public boolean video;

    /** Places a view at the given corner. */
    public static void b(RelativeLayout.LayoutParams params, int corner) {
        params.addRule(corner == 0 ? RelativeLayout.ALIGN_PARENT_LEFT : RelativeLayout.ALIGN_PARENT_RIGHT);
    }

    /** Whether the container shows a video (first) or a media view (second). */
    public boolean c(ViewGroup container, boolean first) {
        return video && first;
    }

    /** Which native formats this ad has. */
    public static class Formats {
        public boolean custom;
        public boolean app;

        public boolean e() {
            return custom;
        }

        public boolean d() {
            return app;
        }
    }

    /** The ad's images. */
    public static class Images {
        public AdImage main;

        public AdImage a() {
            return main;
        }
    }
}
