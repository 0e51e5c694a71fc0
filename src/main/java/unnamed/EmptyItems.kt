/*
 * Exposes Kotlin's shared empty list as a static field for Java callers.
 */
package unnamed

/** Kotlin's empty list as compiled code reads it. */
object EmptyItems {
    @JvmField val INSTANCE: List<Nothing> = emptyList()
}
