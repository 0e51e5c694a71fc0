/*
 * For example, mix(5, 2, 31) is (5 + 2) * 31 = 217.
 */
package unnamed

/** A data class hashCode step: adds [value] to the running [hash] and multiplies by [factor]. */
object HashMixer {
    @JvmStatic
    fun mix(value: Int, hash: Int, factor: Int): Int = (value + hash) * factor
}
