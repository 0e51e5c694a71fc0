/*
 * Exposes Kotlin's comparison helpers to Java callers with raw types, each passing its arguments
 * straight to kotlin.comparisons.
 */
package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/** The comparison helpers that the callers make, handed on to kotlin.comparisons. */
public final class ComparatorUtils {
    private ComparatorUtils() {
    }

    /**
     * A null sorts before any non-null value, and two nulls compare equal.
     */
    public static int compareValues(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    /**
     * Throws IllegalArgumentException when given no selectors; otherwise a tie on one selector
     * falls through to the next.
     */
    public static Comparator compareBy(Function1... selectors) {
        return ComparisonsKt.compareBy(selectors);
    }

    /**
     * On a tie, both this and minOf below return the first argument.
     */
    public static Comparable max(Comparable first, Comparable second) {
        return ComparisonsKt.maxOf(first, second);
    }

    public static Comparable minOf(Comparable first, Comparable second) {
        return ComparisonsKt.minOf(first, second);
    }
}
