/*
 * Extension functions on PhotocardViewModel: one resumes a pending round and then composes if
 * ready, and the other restores a saved generation for the current user.
 */
package unnamed

import com.norvilor.photobooth.utils.photocard.PhotocardPendingGeneration

suspend fun PhotocardViewModel.resumeAndCompose(userId: String, generation: PhotocardPendingGeneration) {
    resumeRoundJob(userId, generation)
    composeIfReady(userId)
}

suspend fun PhotocardViewModel.restoreSession(generation: PhotocardPendingGeneration) {
    if (generation.ownerUserId != cardRepository.currentUserId()) return
    activeJob?.cancel()
    // Joining after cancel waits for the old job to finish before stopAll and the state reset run.
    activeJob?.join()
    stopAll()
    stateMachine.send(PhotocardStateMachine.Event.Idle)
    PhotocardRecoveryStore.save(context, generation)
    preferences.putString("photocard.activeSession", generation.sessionUuid)
    resumePendingRound(generation.sessionUuid)
}
