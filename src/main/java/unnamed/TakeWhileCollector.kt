package unnamed

/**
 * Collector that stores the first item satisfying [predicate] in [result]
 * and then aborts the collection.
 */
class TakeWhileCollector<T>(
    val predicate: suspend (T) -> Boolean,
    val result: ErrorHolder,
) : Emitter2 {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        value as T
        if (predicate(value)) {
            result.value = value
            // Throwing ends collection here, so later values never overwrite the first match.
            throw AbortCollectionException(this)
        }
    }
}
