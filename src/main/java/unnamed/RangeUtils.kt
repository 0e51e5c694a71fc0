/*
 * Clamps filter floats and ints into a range for Java callers. In every overload, coerceIn throws
 * IllegalArgumentException when min exceeds max.
 */
package unnamed

/** Range helpers for filter values. */
object RangeUtils {
    /** [value] kept within [min]..[max]; a NaN or infinite value becomes [fallback]. */
    @JvmStatic
    fun coerceInOrDefault(value: Float, min: Float, max: Float, fallback: Float): Float =
        if (value.isFinite()) value.coerceIn(min, max) else fallback

    /**
     * A NaN value comes back as NaN here, because every comparison with NaN is false.
     */
    @JvmStatic
    fun coerceIn(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    @JvmStatic
    fun coerceIn(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
