// Stand-in for an internal type of the ad SDK: a factory without inputs, one shared instance.
package ads.component;

public final class LoadTrackerHolder extends InputFactory {
    public static final LoadTrackerHolder INSTANCE = new LoadTrackerHolder();
}
