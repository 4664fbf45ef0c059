// Stand-in for an internal type of the ad SDK: the asset ids that may hold the main image.
package ads.component;

public class MainImageAssets {
    public static final Object v = new AssetIdList("2", "7");
}
