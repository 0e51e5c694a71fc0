/*
 * Static forwards to Kotlin's maxOrNull and filterNotNull for raw iterables.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections iterable helpers as the callers call them, handed on to CollectionsKt. */
public final class IterableHelpers {
    private IterableHelpers() {
    }

    /**
     * Null when items is empty; otherwise the largest element by compareTo.
     */
    public static Comparable maxOrNull(Iterable items) {
        return CollectionsKt.maxOrNull((Iterable<Comparable>) items);
    }

    public static List filterNotNull(Iterable items) {
        return CollectionsKt.filterNotNull(items);
    }
}
