/*
 * Always throws; the Nothing return type lets Kotlin callers use it where any value is expected.
 */
package unnamed

/** Compose UI's outlined precondition throw (an IllegalStateException with the given message) under the name the app's node code calls. */
object uf5 {
    @JvmStatic fun c(message: String): Nothing = throw IllegalStateException(message)
}
