/*
 * A Java-static thrower of IllegalStateException that carries the given message.
 */
package unnamed

/** Throws the exception of Kotlin's error(). */
object ErrorReporter {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
