// Stand-in for an internal type of the ad SDK: the base of the components. Each component overrides what
// it builds; the others are not its part and refuse.
package ads.component;

public abstract class BaseComponent {
    private static UnsupportedOperationException notHere() {
        return new UnsupportedOperationException("not built by this component");
    }

    public RequestBundle createRequest() {
        throw notHere();
    }

    public ResultBundle createResult() {
        throw notHere();
    }

    public SessionBundle createSession() {
        throw notHere();
    }

    public Loader createLoader() {
        throw notHere();
    }

    public ConfigSnapshot getConfig() {
        throw notHere();
    }

    public Tracker getTracker() {
        throw notHere();
    }

    public EventHandler getHandler() {
        throw notHere();
    }

    public AdRendererComponent createAdRenderer(ConfigProvider config, AdRendererModule module) {
        throw notHere();
    }

    public NativeRendererComponent createNativeRenderer(ConfigProvider config, ProviderSetBuilder providers) {
        throw notHere();
    }

    public AdService getAdService() {
        throw notHere();
    }

    public SignalCollector getSignalsProvider() {
        throw notHere();
    }
}
