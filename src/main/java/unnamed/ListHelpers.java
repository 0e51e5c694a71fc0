/*
 * Gives Java callers a few kotlin.collections list functions; a list from newBuilder is filled by
 * adding to it and then sealed by build.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;

/** The list builders that the callers use, handed on to kotlin.collections. */
public final class ListHelpers {
    private ListHelpers() {
    }

    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> listOfOne(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /**
     * The cast relies on createListBuilder returning the library's ListBuilder and throws
     * ClassCastException otherwise.
     */
    public static ListBuilder newBuilder() {
        return (ListBuilder) CollectionsKt.createListBuilder();
    }

    /**
     * After build, adding to the builder throws UnsupportedOperationException.
     */
    public static <T> List<T> build(List<T> builder) {
        return CollectionsKt.build(builder);
    }
}
