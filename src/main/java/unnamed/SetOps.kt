/*
 * Returns a new LinkedHashSet, leaving set untouched: {1, 2} plus [2, 3, 1] gives {1, 2, 3}.
 */
package unnamed

object SetOps {
    /** [set] then [elements], in order, without repeats. */
    @JvmStatic
    fun <T> plus(set: Set<T>, elements: Iterable<T>): LinkedHashSet<T> = LinkedHashSet(set).apply { addAll(elements) }
}
