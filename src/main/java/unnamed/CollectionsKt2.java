/*
 * Static Java entry point that forwards to Kotlin's collection-size helper; the private
 * constructor blocks instances.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection helpers under the name their Java callers use. */
public final class CollectionsKt2 {
    private CollectionsKt2() {
    }

    /** The size of a collection, or the default for any other iterable (CollectionsKt.collectionSizeOrDefault). */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        // A three-item list gives 3 whatever the default; an Iterable that is not a Collection
        // gives defaultSize without being iterated.
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
