/*
 * Passes collection calls from Java to kotlin.collections in the callers' argument order, which
 * differs from the library's in getOrNull, the byte take and copyInto. A mask decides, bit by bit,
 * whether the caller's value or the library default is used; bits the code does not test are
 * ignored. In joinToString the limit is always -1, so nothing is truncated.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;

/**
 * The kotlin.collections functions as the callers call them (arguments in the callers' order),
 * each handed on to ArraysKt, CollectionsKt or SetsKt. A trailing mask marks the arguments that
 * take their defaults, as in the library's $default functions.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOfNotNull(Object[] elements) {
        return CollectionsKt.listOfNotNull(elements);
    }

    /**
     * The result is a new ArrayList, so changing it leaves the array alone.
     */
    public static ArrayList asList(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /**
     * Throws NoSuchElementException on an empty list, and so does last.
     */
    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    /**
     * Index comes first here; an index below 0 or at or past the size gives null, so index 3 on a
     * three-element list gives null.
     */
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static Float firstOrNull(float[] array) {
        return ArraysKt.firstOrNull(array);
    }

    public static List toList(float[] array) {
        return ArraysKt.toList(array);
    }

    public static List toList(Object[] array) {
        return ArraysKt.toList(array);
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static Collection toCollection(Object[] array, Collection destination) {
        return ArraysKt.toCollection(array, destination);
    }

    /**
     * count must not be negative (IllegalArgumentException otherwise); a count past the length
     * gives the whole array.
     */
    public static List take(int count, byte[] array) {
        return ArraysKt.take(array, count);
    }

    public static List take(Iterable iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static String joinToString(byte[] array, CharSequence separator, Function1 transform, int mask) {
        // Bit 1 swaps the separator for ", " and bit 32 drops transform, so mask 33 on {1, 2}
        // gives "1, 2".
        return ArraysKt.joinToString(array, (mask & 1) != 0 ? ", " : separator, "", "", -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static String joinToString(Object[] array, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // Bits 1, 2 and 4 default the separator, prefix and postfix; mask 6 with separator "|" on
        // {a, b} gives "a|b".
        return ArraysKt.joinToString(array, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static float[] copyInto(int destinationOffset, int mask, float[] source, float[] destination) {
        // Copies all of source into destination from destinationOffset, or from 0 when mask bit 2
        // is set, and returns destination; offset 2 with a three-element source fills
        // destination[2..4], and a shorter destination throws IndexOutOfBoundsException.
        return ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, 0, source.length);
    }

    public static byte[] copyBytes(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        // endIndex is exclusive: startIndex 1 and endIndex 3 copy source[1] and source[2].
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /**
     * Gives the size when iterable is a Collection, else defaultSize.
     */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static List newBuilder() {
        return CollectionsKt.createListBuilder();
    }

    public static List build(List builder) {
        return CollectionsKt.build(builder);
    }
}
