// Stand-in for an internal type of the ad SDK: holds the one shared SharedResource.
package ads.component;

public final class SharedResources {
    public static final SharedResource INSTANCE = new SharedResource();
}
