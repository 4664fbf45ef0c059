// Stand-in for an internal type of the ad SDK: makes builders of sets of single providers.
package v4;

public final class InstanceSetFactory {
    public static InstanceSetBuilder builder() {
        return new InstanceSetBuilder();
    }
}
