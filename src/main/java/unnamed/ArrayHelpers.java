/*
 * Lets Java call two Kotlin array extensions as plain static methods. Both return new lists and
 * leave the given array unchanged.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.ArraysKt;

/** kotlin.collections array helpers as the callers call them, handed on to ArraysKt. */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    /**
     * The sort runs on a copy of the array, and an empty array gives an empty list.
     */
    public static List sortedWith(Object[] items, Comparator comparator) {
        return ArraysKt.sortedWith(items, comparator);
    }

    public static List toList(Object[] items) {
        return ArraysKt.toList(items);
    }
}
