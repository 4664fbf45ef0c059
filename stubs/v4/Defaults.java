// Stand-in for an internal type of the ad SDK: holds the one shared DefaultsProvider.
package v4;

public final class Defaults {
    public static final DefaultsProvider INSTANCE = new DefaultsProvider();
}
