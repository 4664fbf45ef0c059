// Stand-in for an internal type of the ad SDK: a native ad's view: its asset views by id and its frame.
package ads.component;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.HashMap;
import java.util.Map;

public class NativeAdView {
    public final Map<String, View> assets = new HashMap<>();
    public View root;
    public FrameLayout frame;
    public IObjectWrapper scaleType;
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

    public IObjectWrapper j() {
        return scaleType;
    }

    public void q3(Map<String, View> assets, View overlay, boolean clickable) {
        this.overlay = overlay;
    }
}
