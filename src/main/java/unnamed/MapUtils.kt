/*
 * Builds a read-only map; a repeated key keeps its last value.
 */
package unnamed

/** kotlin.collections map builders as the compiled callers call them. */
object MapUtils {
    @JvmStatic
    fun <K, V> mapOf(vararg pairs: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(*pairs)
}
