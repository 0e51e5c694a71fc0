/*
 * Static pass-throughs over two raw Comparable values. b returns a comparison int, in which the
 * stdlib orders null before any value; e and f return the larger and the smaller argument.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;

/** R8's holder of Kotlin comparisons (kotlin.comparisons.ComparisonsKt: compareValues, maxOf, minOf). */
public final class j7e {
    public static int b(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    public static Comparable e(Comparable first, Comparable second) {
        return ComparisonsKt.maxOf(first, second);
    }

    public static Comparable f(Comparable first, Comparable second) {
        return ComparisonsKt.minOf(first, second);
    }

    private j7e() {
    }
}
