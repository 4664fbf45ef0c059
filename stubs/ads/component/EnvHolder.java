// Stand-in for an internal type of the ad SDK: holds the environment's settings.
package ads.component;

public class EnvHolder {
    public final EnvSettings settings;

    public EnvHolder(EnvSettings settings) {
        this.settings = settings;
    }
}
