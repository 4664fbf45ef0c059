// Stand-in for an internal type of the ad SDK: a native ad's view: its asset views by id and its frame.
package ads.component;

import android.view.View;
import android.widget.FrameLayout;
import java.util.HashMap;
import java.util.Map;

public class gm0 {
    public final Map<String, View> assets = new HashMap<>();
    public View root;
    public FrameLayout frame;
    public t4.a_2 scaleType;
    public View overlay;

    public View F2(String id) {
        return assets.get(id);
    }

    public View e() {
        return root;
    }

    public FrameLayout g() {
        return frame;
    }

    public Map<String, View> k() {
        return assets;
    }

    public t4.a_2 j() {
        return scaleType;
    }

    public void q3(Map<String, View> assets, View overlay, boolean clickable) {
        this.overlay = overlay;
    }
}
