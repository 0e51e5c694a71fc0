/*
 * Passes Iterable and List calls from Java to kotlin.collections, with arguments reordered in
 * getOrNull and removeMatching and masked in the join functions. The list functions return new
 * lists; only addAll and removeMatching change their argument.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * The kotlin.collections Iterable and List functions as the callers call them, each handed on to
 * CollectionsKt. A trailing mask marks the arguments that take their defaults, as in the library's
 * $default functions.
 */
public final class ListUtils2 {
    private ListUtils2() {
    }

    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // Bits 1, 2 and 4 default the separator to ", " and the prefix and postfix to "", and bit
        // 32 drops transform; mask 7 on [a, b] gives "a, b".
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static Appendable joinTo(Iterable iterable, Appendable buffer, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // The buffer argument moves every default bit one place up from joinToString, so bits 2,
        // 4, 8 and 64 are tested here; the text is appended to buffer, which is also returned.
        return CollectionsKt.joinTo(iterable, buffer, (mask & 2) != 0 ? ", " : separator, (mask & 4) != 0 ? "" : prefix,
                (mask & 8) != 0 ? "" : postfix, -1, "...", (mask & 64) != 0 ? null : transform);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static Set toMutableSet(Iterable iterable) {
        // Keeps first-seen order and drops later duplicates.
        return CollectionsKt.toMutableSet(iterable);
    }

    public static List plus(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    public static List plus(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }

    public static List minus(Iterable iterable, Iterable elements) {
        // Removes every occurrence of each element found in elements and keeps the rest in order.
        return CollectionsKt.minus(iterable, elements);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List reversed(Iterable iterable) {
        return CollectionsKt.reversed(iterable);
    }

    public static List distinct(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    public static List take(Iterable iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }

    public static List chunked(Iterable iterable, int size) {
        // size must be positive; the last chunk holds what is left, so 5 items chunked by 2 give
        // sizes 2, 2 and 1.
        return CollectionsKt.chunked(iterable, size);
    }

    public static List filter(Iterable iterable, Function1 predicate) {
        return CollectionsKt.filter(iterable, predicate);
    }

    public static List zip(Iterable iterable, Iterable other) {
        // Pairs elements by position and stops at the end of the shorter side.
        return CollectionsKt.zip(iterable, other);
    }

    public static Object first(Iterable iterable) {
        // Throws NoSuchElementException when empty, where firstOrNull and lastOrNull give null.
        return CollectionsKt.first(iterable);
    }

    public static Object firstOrNull(Iterable iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    public static Object lastOrNull(Iterable iterable) {
        return CollectionsKt.lastOrNull(iterable);
    }

    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static boolean contains(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    public static boolean addAll(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    public static boolean removeMatching(Function1 predicate, List list) {
        // The predicate comes first; list must be mutable, and the result is true only if an
        // element was removed.
        return CollectionsKt.removeAll(list, predicate);
    }
}
