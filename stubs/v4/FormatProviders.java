// Stand-in for an internal type of the ad SDK: holds the one shared FormatProvider.
package v4;

public final class FormatProviders {
    public static final FormatProvider INSTANCE = new FormatProvider();
}
