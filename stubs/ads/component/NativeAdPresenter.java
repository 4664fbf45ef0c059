// Stand-in for an internal type of the ad SDK: a native ad presenter; t() takes a native view.
package ads.component;

public class NativeAdPresenter {
    public NativeAdView shown;

    public void t(NativeAdView view) {
        shown = view;
    }
}
