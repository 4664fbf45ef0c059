// Stand-in for an internal type of the ad SDK: the ad configuration.
package ads.component;

public class AdConfig {
    public AdSettings settings;
}
