package com.norvilor.photobooth.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.norvilor.photobooth.data.database.SessionAssetDao
import com.norvilor.photobooth.data.database.SessionAssetEntity
import com.norvilor.photobooth.data.upload.UploadContractV2Client
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import unnamed.CallResult
import unnamed.PresignAssetRequest
import unnamed.PresignBatch
import unnamed.SessionSyncClient

class UploadWorker(
    context: Context,
    params: WorkerParameters,
    val assetDao: SessionAssetDao,
    val dispatcher: SessionSyncClient,
    val uploader: UploadContractV2Client,
) : CoroutineWorker(context, params) {

    enum class DrainOutcome {
        COMPLETE,
        RETRY,
        WAIT_FOR_DERIVATIVES,
        CORE_PREEMPTED,
    }

    /**
     * Presigns [batch], reusing [preloadedPresigns] when it is still usable for every asset,
     * then uploads the accepted assets with at most [uploadConcurrency] running at once.
     */
    suspend fun uploadBatch(
        sessionId: String,
        batch: List<SessionAssetEntity>,
        uploadConcurrency: Int,
        preloadedPresigns: PresignBatch? = null,
    ) {
        // An empty batch returns before any presign request is made.
        if (batch.isEmpty()) return
        val assetUuids = batch.map { entity -> assetUuid(entity, sessionId) }
        // The cache is all-or-nothing: if any one asset fails the check, the whole batch is
        // presigned again.
        val cachedPresigns = preloadedPresigns?.takeIf { response ->
            val now = System.currentTimeMillis()
            assetUuids.all { assetUuid ->
                val state = response.statuses[assetUuid]?.state
                // An asset already past REGISTERED needs no fresh upload URL.
                if (state != null && state != "REGISTERED") return@all true
                val deadline = response.requests[assetUuid]?.deadline
                // A cached URL counts only if its deadline is more than 120,000 ms (two minutes)
                // past now, so a URL due at now + 90,000 ms forces a fresh presign.
                deadline != null && deadline > now + 120_000L
            }
        }
        val presigns = cachedPresigns?.let { CallResult(value = it) }
            ?: uploader.presignUploads(sessionId, assetUuids)
        if (!presigns.hasValue) {
            // Retryable presign failures are marked failed; permanent ones are finalized right away.
            batch.forEach { entity ->
                val attemptId = entity.attemptId ?: return@forEach
                if (presigns.retryable) {
                    assetDao.markClaimedFailed(
                        assetId = entity.assetId,
                        attemptId = attemptId,
                        error = presigns.error ?: "presign_failed",
                    )
                } else {
                    processClaimedAsset(
                        sessionId = sessionId,
                        entity = entity,
                        attemptId = attemptId,
                        reason = presigns.error ?: "PRESIGN_REJECTED",
                    )
                }
            }
            return
        }
        val presignBatch = presigns.value ?: return
        if (batch.isNotEmpty()) {
            // A concurrency below 1, such as 0 or -3, is raised to 1 so the semaphore always has a
            // permit.
            val limiter = Semaphore(if (uploadConcurrency >= 1) uploadConcurrency else 1)
            // coroutineScope returns only after every launched upload finishes, and a failure in
            // one cancels the others.
            coroutineScope {
                batch.forEach { entity ->
                    launch {
                        limiter.withPermit {
                            // An asset without an attemptId is skipped, and its permit is
                            // released.
                            val attemptId = entity.attemptId ?: return@withPermit
                            val assetManifestId = assetUuid(entity, sessionId)
                            val status = presignBatch.statuses[assetManifestId]
                            // A COMPLETED status wins over a missing request entry, so the asset
                            // is finalized without a permanent error.
                            val isReconcileEntry = status?.state == "COMPLETED"
                            val asset = presignBatch.requests[assetManifestId]
                            if (!isReconcileEntry && asset == null) {
                                assetDao.markClaimedPermanentError(
                                    assetId = entity.assetId,
                                    attemptId = attemptId,
                                    error = "asset_presign_missing",
                                )
                                processClaimedAsset(
                                    sessionId = sessionId,
                                    entity = entity,
                                    attemptId = attemptId,
                                    reason = "asset_presign_missing",
                                )
                            } else if (isReconcileEntry) {
                                // The object is already stored; finalize it the same way as an upload.
                                assetDao.markClaimedR2Present(entity.assetId, attemptId)
                                processSinglePresignedAsset(
                                    sessionId = sessionId,
                                    entity = entity,
                                    attemptId = attemptId,
                                    asset = PresignAssetRequest(
                                        assetUuid = assetManifestId,
                                        nodeId = status?.nodeId ?: assetUuid(entity, sessionId),
                                        uploadUrl = "",
                                        objectKey = entity.uploadObjectKey.orEmpty(),
                                    ),
                                )
                            } else {
                                // The earlier branch has already handled a missing request that is
                                // not COMPLETED, so asset is non-null here.
                                processSinglePresignedAsset(
                                    sessionId = sessionId,
                                    entity = entity,
                                    attemptId = attemptId,
                                    asset = asset!!,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
