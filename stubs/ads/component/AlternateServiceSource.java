// Stand-in for an internal type of the ad SDK: holds the one shared ServiceSource.
package ads.component;

public final class AlternateServiceSource {
    public static final ServiceSource INSTANCE = new ServiceSource();
}
