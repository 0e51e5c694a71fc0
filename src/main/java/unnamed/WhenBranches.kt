/*
 * Always throws NoWhenBranchMatchedException, so a call never returns normally.
 */
package unnamed

/** Kotlin's exhaustive-`when` guard, as R8 left it in the callers. */
object WhenBranches {
    @JvmStatic
    fun fail(): Nothing = throw NoWhenBranchMatchedException()
}
