/*
 * Gives an initial hash map capacity at which expectedSize entries fit without a resize.
 */
package unnamed;

import kotlin.collections.MapsKt;

/** Kotlin's hash-map initial capacity for an expected size (MapsKt.mapCapacity). */
public final class MapSizing {
    private MapSizing() {
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
