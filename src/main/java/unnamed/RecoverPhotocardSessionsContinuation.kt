/*
 * Restores pending photocard generations for the session that syncPending reports. Locally stored
 * generations are shown first, then merged with remote history, filled in with face photo paths,
 * saved and shown. After each suspension it checks that syncPending still returns the same session
 * and stops if it does not, so a newer session's state is not overwritten. isRecovering stays true
 * for the whole run and is reset in finally.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

private suspend fun PhotocardViewModel.recoverPhotocardSessions() {
    // A null session means there is nothing to recover, and neither flag is touched.
    val sessionUuid = cardRepository.syncPending() ?: return
    isRecovering.value = true
    historyUnavailable.value = false

    try {
        val localGenerations = PhotocardPendingStore.loadForSession(context, sessionUuid)
        if (cardRepository.syncPending() != sessionUuid) return

        recoveredGenerations.value = localGenerations

        val remoteOutcome = runCatching {
            withContext(Dispatchers.IO) { cardRepository.fetchRemoteGenerations() }
        }
        val failure = remoteOutcome.exceptionOrNull()
        if (failure != null) {
            // Cancellation is rethrown so that it is not treated as missing history.
            if (failure is CancellationException) throw failure
            Log.w(TAG, "Recovery history unavailable", failure)
            if (cardRepository.syncPending() == sessionUuid) {
                historyUnavailable.value = true
            }
            // The local generations stay visible, and nothing is saved again.
            return
        }
        val remoteGenerations = remoteOutcome.getOrThrow()
        if (cardRepository.syncPending() != sessionUuid) return

        // Local entries replace remote ones for the same session.
        val merged = (remoteGenerations + localGenerations)
            .associateBy { it.sessionUuid }
            .values
            .map { generation ->
                val session = photocardSessionDao.getByUuid(generation.sessionUuid)
                // A missing session gives an empty path list, so blank face paths stay blank.
                val facePaths = session?.let { decodeStringList(it.rawPhotoPathsJson) }.orEmpty()
                generation.copy(
                    jobs = generation.jobs.map { job ->
                        val cardIndex = if (job.cardSlot == "A") session?.cardAIndex else session?.cardBIndex
                        job.copy(
                            facePhotoPath = job.facePhotoPath.ifBlank {
                                // A blank path is taken from the session's photo list at the
                                // slot's index; e.g. slot "B" with cardBIndex 1 and paths [p0, p1]
                                // gives p1, while an out-of-range index gives "".
                                cardIndex?.let { index -> facePaths.getOrNull(index) }.orEmpty()
                            },
                        )
                    },
                )
            }
            .sortedByDescending { it.createdAt }

        // Each merged generation, remote ones included, is written back to the local store.
        for (generation in merged) {
            PhotocardPendingStore.save(context, generation)
        }
        recoveredGenerations.value = merged
    } finally {
        isRecovering.value = false
    }
}
