/*
 * Loads the stored pending-generation pointer, confirms it belongs to the signed-in user, and only
 * then asks the repository to resume every card of the round. Each card's resolution is handled
 * separately. Recovered cards have their artwork written to the session row through the DAO, while
 * unresolved cards decide whether the pointer is kept for another attempt or cleared. A shared
 * AtomicBoolean lets an in-flow resume take precedence over this worker.
 */
package com.norvilor.photobooth.worker

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.norvilor.photobooth.data.database.PhotocardSessionDao
import com.norvilor.photobooth.data.repository.PhotocardGenerationRepository
import kotlinx.coroutines.coroutineScope
import unnamed.CardRecovery
import unnamed.PhotocardRecoveryStore
import unnamed.RecoveryAction
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Resumes a paid photocard round that was interrupted before every card confirmed.
 *
 * It can ONLY act when a [com.norvilor.photobooth.utils.photocard.PhotocardPendingGeneration]
 * pointer exists. Once the round is resolved, permanently failed or has no verified owner, the
 * pointer is cleared.
 */
class PhotocardResumeWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val generationRepository: PhotocardGenerationRepository,
    private val sessionDao: PhotocardSessionDao
) : CoroutineWorker(context, workerParams) {

    companion object {
        /**
         * While set, an in-flow resume is already running and this worker stands down.
         */
        val resumeRunning = AtomicBoolean(false)
    }

    override suspend fun doWork(): Result {
        val appContext = applicationContext
        val pending = PhotocardRecoveryStore.loadPendingGeneration(appContext)
            ?: return Result.success() // no pointer -> nothing to resume

        // Owner is matched by the signed-in user id only. No session yet => retry later.
        val currentOwner = generationRepository.syncPending() // signed-in user id, or null
        if (currentOwner == null) {
            Log.i("PhotocardResume", "No session yet — retrying later")
            return Result.retry()
        }
        val storedOwner = pending.ownerUserId
        // A pointer saved without an owner, or by a different user, is cleared rather than left
        // for another account.
        if (storedOwner == null || storedOwner != currentOwner) {
            Log.w("PhotocardResume", "Pending round has no verified current owner — clearing active pointer")
            PhotocardRecoveryStore.clearPendingGeneration(appContext)
            return Result.success()
        }

        // This worker only reads the flag and never sets it itself.
        if (resumeRunning.get()) {
            Log.i("PhotocardResume", "In-flow resume already running — standing down")
            return Result.success()
        }

        // The round's files are expected under Photocard/<sessionUuid> in the app's external files
        // directory, which is the directory handed to resumePending.
        val sessionDir = File(File(appContext.getExternalFilesDir(null), "Photocard"), pending.sessionUuid)
        Log.i("PhotocardResume", "Resuming paid round ${pending.sessionUuid.take(8)} (${pending.jobs.size} cards)")

        var anyRetryableAfterFailure = false
        var allRecovered = true
        // Each element pairs a card's resolution with its job, and the loop runs only after
        // resumePending has returned the whole collection.
        coroutineScope {
            generationRepository.resumePending(pending, sessionDir)
        }.forEach { (resolution, job) ->
            when (resolution) {
                is CardRecovery.Recovered -> {
                    Log.i("PhotocardResume", "Recovered card ${job.name} → ${resolution.artworkUrl}")
                    sessionDao.updateCardArtwork(
                        sessionUuid = pending.sessionUuid,
                        sceneName = job.name,
                        artworkUrl = resolution.artworkUrl,
                        artworkPath = resolution.artworkPath
                    )
                }
                is CardRecovery.Unresolved -> {
                    // Only a RESUME action makes the round worth retrying. Any other unresolved
                    // action counts toward clearing the pointer.
                    if (resolution.action == RecoveryAction.RESUME) anyRetryableAfterFailure = true
                    Log.w("PhotocardResume", "Card ${job.name} unresolved: ${resolution.reason} (${resolution.action})")
                    allRecovered = false
                }
            }
        }

        // This also holds when the round had no cards, because the loop never runs and
        // allRecovered stays true.
        if (allRecovered) {
            PhotocardRecoveryStore.clearPendingGeneration(appContext) // terminal
            return Result.success()
        }

        // At least one card still unresolved. A resumable failure waits for a later attempt;
        // otherwise the pointer is cleared.
        return if (anyRetryableAfterFailure) {
            // runAttemptCount starts at 0, so runs 0 through 7 retry. On the ninth run, a
            // still-resumable round returns success and its pointer stays stored.
            if (runAttemptCount < 8) Result.retry() else Result.success()
        } else {
            // No unresolved card can be resumed, so the pointer is cleared even though some cards
            // were never recovered.
            PhotocardRecoveryStore.clearPendingGeneration(appContext)
            Result.success()
        }
    }
}

/** Stores a resumed card's artwork on its session row (the worker names the slot its scene). */
private suspend fun PhotocardSessionDao.updateCardArtwork(
    sessionUuid: String,
    sceneName: String,
    artworkUrl: String?,
    artworkPath: String,
) = updateCardArtwork(sessionUuid, sceneName, artworkPath, null)
