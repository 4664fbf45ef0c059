// Stand-in for an internal type of the ad SDK: the immutable sets that its builder makes.
package ads.component;

public final class ImmutableValueSet {
    public static int classMarker;
}
