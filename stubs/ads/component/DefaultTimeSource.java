// Stand-in for an internal type of the ad SDK: holds the one shared TimeSource.
package ads.component;

public final class DefaultTimeSource {
    public static final TimeSource INSTANCE = new TimeSource();
}
