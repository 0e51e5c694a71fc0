/*
 * Delegates range queries to a float range built from the two bounds and keeps a second copy, so
 * equality, hash and text follow the bounds rather than identity.
 */
package unnamed

/** Kotlin's float range (`start..endInclusive`, ClosedFloatRange) under the name the app builds it by: `new yw1(start, endInclusive)`. */
class yw1(start: Float, endInclusive: Float) : ClosedFloatingPointRange<Float> by start..endInclusive {
    private val range = start..endInclusive

    /**
     * Equality follows the float range's own rule, under which any two empty ranges, such as 2..1
     * and 5..0, are equal.
     */
    override fun equals(other: Any?) = other is yw1 && other.range == range

    override fun hashCode() = range.hashCode()

    override fun toString() = range.toString()
}
