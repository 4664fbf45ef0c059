// Stand-in for an internal type of the ad SDK: the component's settings.
package ads.component;

public class ConfigProvider {
    public Object account;
    public Object token;
    public Object label;

    /** The version that the settings describe, made from their label. */
    public VersionInfo version() {
        return new VersionInfo(label);
    }

    /** The extras that the settings carry, made from their label. */
    public ConfigExtras extras() {
        return new ConfigExtras(label);
    }
    public Object primary;
    public Object options;
}
