/*
 * Variants of one hashCode fold step, (field hash + running hash) * factor, for an int used as its
 * own hash and for a List.
 */
package unnamed

/** R8-outlined hashCode steps of the booth screens' data classes: (field hash + running hash) * factor. */
object HashHelper {
    @JvmStatic
    fun mixInt(value: Int, hash: Int, factor: Int): Int = (value + hash) * factor
}

/** The same step for a List field. */
object ListHashHelper {
    /**
     * A list hashes by its elements in order, and an empty list hashes to 1, so
     * mixHash(emptyList(), 0, 31) is 31.
     */
    @JvmStatic
    fun mixHash(list: List<*>, hash: Int, factor: Int): Int = (list.hashCode() + hash) * factor
}

/** The same step for a List field, as the frame catalog state calls it. */
object CollectionHashing {
    @JvmStatic
    fun hashList(list: List<*>, hash: Int, factor: Int): Int = (list.hashCode() + hash) * factor
}
