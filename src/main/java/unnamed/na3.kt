/*
 * Always throws; its Nothing type lets a Kotlin expression end with it.
 */
package unnamed

/** Kotlin's exhaustive-when failure as the callers call it (the throw after a when that matched nothing). */
object na3 {
    @JvmStatic
    fun a(): Nothing = throw NoWhenBranchMatchedException()
}
