package com.norvilor.photobooth.worker

import android.content.Context
import android.os.SystemClock
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.norvilor.photobooth.data.database.BoothDatabase
import com.norvilor.photobooth.data.database.SessionAssetDao
import com.norvilor.photobooth.data.database.UploadSessionContractEntity
import com.norvilor.photobooth.data.upload.UploadContractV2Client
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

class UploadWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    enum class DrainOutcome {
        COMPLETE,
        RETRY,
        WAIT_FOR_DERIVATIVES,
        CORE_PREEMPTED
    }

    private val coreRepository = GalleryRepository(appContext)
    private val uploader = UploadContractV2Client()
    private val assetDao: SessionAssetDao = BoothDatabase.getDatabase(appContext).sessionAssetDao()
    private val dispatcher = SessionPhotoUploadDispatcher(appContext)

    companion object {
        private const val DRAIN_TIME_BUDGET_MS = 4 * 60_000L
        private const val DRAIN_STALL_GRACE_MS = 30_000L
    }

    /**
     * Repeatedly processes the session until it completes, retries run out,
     * or the time budget is exhausted. Returns true only when the session completed.
     */
    suspend fun drainSession(
        sessionId: String,
        uploadSession: UploadSessionContractEntity,
        allowDerivativeWait: Boolean
    ): Boolean {
        // Uses elapsedRealtime, which is monotonic, so wall-clock changes cannot stretch or cut
        // the 4-minute budget.
        val deadlineElapsedMs = SystemClock.elapsedRealtime() + DRAIN_TIME_BUDGET_MS
        var retryBackoffSteps = 0
        while (true) {
            when (val outcome = processSession(sessionId, uploadSession)) {
                DrainOutcome.COMPLETE -> return true
                // Reprocessed straight away with no backoff, bounded only by the deadline.
                DrainOutcome.CORE_PREEMPTED -> {
                    if (SystemClock.elapsedRealtime() >= deadlineElapsedMs) {
                        return false
                    }
                }
                DrainOutcome.WAIT_FOR_DERIVATIVES -> {
                    // Returns false so the session is rescheduled rather than waiting here.
                    if (!allowDerivativeWait || SystemClock.elapsedRealtime() >= deadlineElapsedMs) {
                        Log.w(
                            "UploadWorker",
                            "V2 drain $sessionId waiting for generated derivatives; rescheduling"
                        )
                        return false
                    }
                    val assets = assetDao.getBySession(sessionId)
                    // Waits up to 30 s for an update to this session's assets. A timeout yields
                    // null and the loop reprocesses anyway, so the grace only paces polling.
                    withTimeoutOrNull(DRAIN_STALL_GRACE_MS) {
                        coreRepository.sessionAssetEvents
                            .filter { event -> event.sessionId == sessionId && event.type == AssetEventType.ASSET_UPDATED }
                            .first()
                    }
                }
                DrainOutcome.RETRY -> {
                    // Retries are capped at two for the whole drain, because the counter never
                    // resets on other outcomes. The waits are 750 ms, then 1500 ms, and a third
                    // RETRY returns false.
                    if (retryBackoffSteps >= 2 || SystemClock.elapsedRealtime() >= deadlineElapsedMs) {
                        return false
                    }
                    retryBackoffSteps += 1
                    delay(retryBackoffSteps * 750L)
                }
            }
        }
    }

}
