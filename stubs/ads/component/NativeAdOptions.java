// Stand-in for an internal type of the ad SDK: native ad options.
package ads.component;

public class NativeAdOptions {
    public int l;
}
