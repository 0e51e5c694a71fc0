/*
 * Callers compare their saved attempt number through isCurrent, which is exact equality.
 */
package unnamed

/** The number of the latest attempt; work begun under an older number drops its result. */
class GenerationCounter(var current: Long) {
    fun isCurrent(generation: Long): Boolean = current == generation
}
