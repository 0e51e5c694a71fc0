/*
 * Throw helpers for Java callers. Each returns Nothing, so Kotlin callers treat the call as ending
 * the branch. fail and illegalState raise IllegalStateException; illegalArgument and requireFailed
 * raise IllegalArgumentException.
 */
package unnamed

/** Throws the exceptions of Kotlin's error(), check() and require() failures. */
object Failures {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun requireFailed(message: String): Nothing = throw IllegalArgumentException(message)
}
