// Stand-in for an internal type of the ad SDK: the initial capacity of a hash map for a number of entries.
package v4;

import ads.component.MapCapacity;

public final class MapSizing {
    public static int capacity(int expectedSize) {
        return MapCapacity.forSize(expectedSize);
    }
}
