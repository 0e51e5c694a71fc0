/*
 * Passes Java calls straight through to Kotlin's collection functions. Every wrapper returns a new
 * result and leaves its input alone, except u, which adds into the collection it is given.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * R8's holder of Kotlin collection operations (kotlin.collections.CollectionsKt: distinct, drop,
 * take, first, firstOrNull, lastOrNull, getOrNull, joinToString, maxOrNull, minus, plus, sorted,
 * sortedWith, toIntArray, toList, toMutableSet, toSet, addAll).
 */
public final class oz1 {
    public static List A(Iterable iterable) {
        // Keeps the first occurrence of each element in the original order, comparing by equals
        // and hashCode.
        return CollectionsKt.distinct(iterable);
    }

    public static List B(Iterable iterable, int n) {
        // A negative n throws IllegalArgumentException, and an n past the end gives an empty list.
        return CollectionsKt.drop(iterable, n);
    }

    /** The list without its first (oldest) element. */
    public static List C(List list) {
        // An empty list gives an empty list rather than an error.
        return CollectionsKt.drop(list, 1);
    }

    public static Object G(List list) {
        return CollectionsKt.first(list);
    }

    public static Object I(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object J(int index, List list) {
        // Any index out of range, negative ones included, returns null.
        return CollectionsKt.getOrNull(list, index);
    }

    /** joinToString with its defaults mask; limit and truncated always take the library's defaults. */
    public static String O(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaults) {
        // Example: [1, 2] with mask 39 (bits 0, 1, 2 and 5) joins to "1, 2". A limit of -1 means
        // no limit, so the "..." marker is never appended.
        return CollectionsKt.joinToString(iterable, (defaults & 1) != 0 ? ", " : separator,
                (defaults & 2) != 0 ? "" : prefix, (defaults & 4) != 0 ? "" : postfix, -1, "...",
                (defaults & 32) != 0 ? null : transform);
    }

    public static Object R(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static Comparable S(Iterable iterable) {
        // Returns null for an empty iterable. Elements that are not mutually comparable throw
        // ClassCastException.
        return CollectionsKt.maxOrNull((Iterable<Comparable>) iterable);
    }

    public static List V(Iterable iterable, Object element) {
        // Drops only the first element equal to the given one.
        return CollectionsKt.minus(iterable, element);
    }

    public static ArrayList Y(Collection collection, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(collection, elements);
    }

    public static List Z(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }

    public static List m0(Iterable iterable) {
        // Sorts in natural order and keeps equal elements in their original order.
        return CollectionsKt.sorted((Iterable<Comparable>) iterable);
    }

    public static List n0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List o0(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    public static int[] t0(Collection collection) {
        // Unboxes each element, so the collection must hold only non-null Integers.
        return CollectionsKt.toIntArray(collection);
    }

    public static boolean u(Collection collection, Iterable elements) {
        // Returns true only if the collection changed.
        return CollectionsKt.addAll(collection, elements);
    }

    public static List u0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static Set y0(Iterable iterable) {
        // The set keeps insertion order, so the first-seen order survives.
        return CollectionsKt.toMutableSet(iterable);
    }

    public static Set z0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    private oz1() {
    }
}
