// Stand-in for an internal type of the ad SDK: the layout that holds an overlay.
package q3;

import android.content.Context;
import android.widget.RelativeLayout;

public class OverlayLayout extends RelativeLayout {
    public OverlayLayout(Context context) {
        super(context);
    }
}
