package unnamed

/** Kotlin's collection helpers under the app's minified holder name. */
object CollectionOps {
    /** The items in their natural order. */
    @JvmStatic
    fun <T : Comparable<T>> arrange(items: Iterable<T>): List<T> = items.sorted()
}
