// Stand-in for an internal type of the ad SDK: a native ad's data.
package ads.component;

import android.view.View;

public class NativeAdData {
    public View d;
    public Object attribution;
    public Media video;
    public Media media;

    public Object o() {
        return attribution;
    }

    public Media t() {
        return video;
    }

    public Media r() {
        return media;
    }

    /** A video or media view that takes its container. */
    public static class Media {
        public Object shown;

        public void J0(Object container) {
            shown = container;
        }
    }
}
