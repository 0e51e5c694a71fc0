/*
 * Turns a conflict code into an IllegalStateException that carries the code, so the caller's merge
 * stops at that point.
 */
package unnamed

object ConflictReporter {
    /** Stops the merge with [code] (event_revision_conflict, event_deleted_conflict) as its message. */
    @JvmStatic
    fun reportConflict(code: String): Nothing = throw IllegalStateException(code)
}
