/*
 * Forwards Java calls to Kotlin list helpers. These cover building a list in a builder and sealing
 * it with build, size hints, last-index lookups, fixed lists, and the overflow errors that
 * counting loops throw.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * R8's holder of Kotlin collection builders and helpers (kotlin.collections.CollectionsKt:
 * createListBuilder and build, collectionSizeOrDefault, lastIndex, listOf, listOfNotNull,
 * throwCountOverflow, throwIndexOverflow).
 */
public final class pz1 {
    public static List c(List builder) {
        return CollectionsKt.build(builder);
    }

    public static int d(Iterable iterable, int defaultSize) {
        // Returns the size for a Collection and defaultSize for any other Iterable.
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static List e() {
        return CollectionsKt.createListBuilder();
    }

    public static int i(List list) {
        // An empty list gives -1.
        return CollectionsKt.getLastIndex(list);
    }

    public static List j(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List k(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List l(Object element) {
        // A null element gives an empty list; otherwise the result is a one-element list.
        return CollectionsKt.listOfNotNull(element);
    }

    public static void p() {
        CollectionsKt.throwCountOverflow();
    }

    public static void q() {
        CollectionsKt.throwIndexOverflow();
    }

    private pz1() {
    }
}
