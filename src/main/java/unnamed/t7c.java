/*
 * Clamps numbers and comparables into bounds through the Kotlin standard library's range
 * functions. Each returns the value itself when it is already in range, and the nearest bound
 * otherwise; for example, g(12, 0, 10) gives 10. The coerceIn forms throw IllegalArgumentException
 * when the minimum exceeds the maximum.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

/** R8's holder of Kotlin range coercions (kotlin.ranges.RangesKt: coerceAtLeast, coerceIn). */
public final class t7c {
    public static Comparable c(Comparable value, Comparable minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    public static float f(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int g(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static Comparable k(Comparable value, Comparable minimum, Comparable maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static Comparable l(Comparable value, ClosedFloatingPointRange range) {
        return RangesKt.coerceIn(value, range);
    }

    private t7c() {
    }
}
