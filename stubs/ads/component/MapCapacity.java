// Stand-in for an internal type of the ad SDK: the initial capacity of a hash map that is to hold a number
// of entries without growing.
package ads.component;

public final class MapCapacity {
    public static int forSize(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : (int) Math.ceil(expectedSize / 0.75);
    }
}
