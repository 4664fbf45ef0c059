// Stand-in for an internal type of the ad SDK: collection sizes, as MapCapacity works them out.
package ads.component;

public final class CollectionSizes {
    public static int mapCapacity(int expectedSize) {
        return MapCapacity.forSize(expectedSize);
    }
}
