/*
 * Combines a running Int hash with a Long field.
 */
package unnamed

/** A data class's hashCode step for a Long field: the hash so far times [multiplier], plus the field's hash. */
object LongHashHelper {
    /**
     * Int overflow wraps silently; Long.hashCode xors the value's high and low halves.
     */
    @JvmStatic
    fun mixLong(hash: Int, multiplier: Int, value: Long): Int = hash * multiplier + value.hashCode()
}
