/*
 * Two Nothing-returning throwers, one for failed state and one for bad arguments, callable
 * statically from Java.
 */
package unnamed

/** Throws the exceptions of Kotlin's error() and require() failures. */
object ErrorHelper {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
