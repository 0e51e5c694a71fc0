/*
 * A refresh may publish only when both its generation and its user id equal the current ones; a
 * null user id matches only null.
 */
package unnamed

/** Counts cache clears; a refresh snapshotted in an older generation must not publish. */
class CacheGeneration(@Volatile var generation: Int) {
    fun matches(snapshot: GenerationSnapshot, currentUserId: String?): Boolean =
        snapshot.generation == generation && snapshot.userId == currentUserId
}
