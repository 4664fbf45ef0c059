// Stand-in for an internal type of the ad SDK: an ad's attribution info.
package ads.component;

public class AttributionInfo {
    public int o;
}
