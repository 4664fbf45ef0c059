// Stand-in for an internal type of the ad SDK: holds the one shared SharedProvider.
package v4;

public final class SharedProviders {
    public static final SharedProvider INSTANCE = new SharedProvider();
}
