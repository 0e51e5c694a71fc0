/*
 * Reloads an event's workspace with validation, raising any generation below 1 to 1.
 */
package unnamed

internal suspend fun WeddingViewModel.refreshWorkspace(
    eventId: String,
    generation: Int
) {
    val safeGeneration = maxOf(1, generation)
    val workspace = session.fetchWorkspace(eventId, safeGeneration, validate = true)
    applyWorkspace(workspace, 4)
}
