package com.norvilor.photobooth.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.norvilor.photobooth.data.database.BoothMode
import com.norvilor.photobooth.data.database.PhotocardSessionDao
import com.norvilor.photobooth.data.database.PhotographerSessionDao
import com.norvilor.photobooth.data.database.SessionAssetDao
import com.norvilor.photobooth.data.database.SessionDao
import com.norvilor.photobooth.data.database.UploadSessionContractDao
import com.norvilor.photobooth.utils.DiagnosticsLog
import java.io.File
import unnamed.SessionAssetManifestStore
import unnamed.SessionSyncClient
import unnamed.SessionSyncRequest
import unnamed.UploadEngine

class UploadWorker(
    context: Context,
    params: WorkerParameters,
    val sessionAssetDao: SessionAssetDao,
    val uploadEngine: UploadEngine,
    val syncClient: SessionSyncClient,
    val manifestStore: SessionAssetManifestStore,
    val sessionDao: SessionDao,
    val photographerSessionDao: PhotographerSessionDao,
    val photocardSessionDao: PhotocardSessionDao,
    val uploadSessionContractDao: UploadSessionContractDao,
) : CoroutineWorker(context, params) {

    // ─── Core upload pipeline ─────────────────────────────────────────────────

    /**
     * Upload the claimable assets of a session, then sync the session, then finalize.
     *
     * Returns true if nothing is left to retry for the session.
     * Returns false if claimable or uploading assets remain, or an attempted sync failed.
     */
    suspend fun uploadSession(sessionUuid: String): Boolean {
        // ── 1. Claim the claimable assets of this session ────────────────────
        val toClaim = sessionAssetDao.getClaimableBySession(sessionUuid)
        val attempts = toClaim.mapNotNull { claimNextAsset(it.assetId) }

        // Split attempts into present-on-disk vs missing-on-disk
        val validAttempts = attempts.filter { File(it.localPath).let { f -> f.isFile && f.length() > 0L } }
        val missingAttempts = attempts - validAttempts.toSet()

        missingAttempts.forEach { attempt ->
            val attemptId = attempt.attemptId ?: return@forEach
            // A missing required file becomes a failure that is reported; a missing optional file
            // is skipped and does not block success.
            if (attempt.isRequired) {
                sessionAssetDao.markClaimedMissing(attempt.assetId, attemptId, "Local file missing")
            } else {
                sessionAssetDao.markClaimedSkipped(attempt.assetId, attemptId)
            }
        }

        // ── 2. Upload the files ───────────────────────────────────────────────
        // All URLs accumulate in this map, keyed by local path. RAW/ORIGINAL files
        // and the other files are uploaded in separate batch calls.
        val allUrlMap = mutableMapOf<String, String>()

        if (validAttempts.isNotEmpty()) {
            val rawAssets = validAttempts.filter { it.type == "RAW" || it.type == "ORIGINAL" }
            val otherAssets = validAttempts.filter { it.type != "RAW" && it.type != "ORIGINAL" }
            if (rawAssets.isNotEmpty()) {
                val result = uploadEngine.uploadBatch(
                    sessionUuid,
                    null,
                    rawAssets.map { it.localPath },
                    null,
                    attempt = 0,
                    preserveOriginal = true,
                )
                // A failed batch adds no URLs, so every file in it is marked failed below.
                result.getOrNull()?.uploadedUrls?.let { allUrlMap.putAll(it) }
            }

            if (otherAssets.isNotEmpty()) {
                // Only the first valid attempt's mode is read, so mixed-mode attempts all follow
                // it.
                val isPhotographer = validAttempts.firstOrNull()?.mode == "PHOTOGRAPHER"
                val result = uploadEngine.uploadBatch(
                    sessionUuid,
                    null,
                    otherAssets.map { it.localPath },
                    null,
                    attempt = 0,
                    preserveOriginal = isPhotographer,
                )
                result.getOrNull()?.uploadedUrls?.let { allUrlMap.putAll(it) }
            }
        }

        // ── 3. Mark uploaded / failed claimed attempts centrally ─────────────
        val uploadedAt = System.currentTimeMillis()
        validAttempts.forEach { attempt ->
            val attemptId = attempt.attemptId ?: return@forEach
            // An attempt whose path is absent from the map is marked failed, whether its batch
            // call failed outright or that one file was left out.
            val url = allUrlMap[attempt.localPath]
            if (url != null) {
                sessionAssetDao.markClaimedUploaded(
                    assetId = attempt.assetId,
                    attemptId = attemptId,
                    publicUrl = url,
                    checksum = null,
                    uploadedAt = uploadedAt,
                )
            } else {
                sessionAssetDao.markClaimedFailed(attempt.assetId, attemptId, "R2 upload failed")
            }
        }

        // ── 4. Check session asset state ─────────────────────────────────────
        val assets = sessionAssetDao.getBySession(sessionUuid)
        val uploadedAssets = assets.filter { it.uploadStatus == "UPLOADED" }
        // An empty asset list or an unknown mode string gives null, which skips the local session
        // update and logs "?".
        val mode = runCatching { BoothMode.valueOf(assets.firstOrNull()?.mode ?: "") }.getOrNull()
        val requiredAssets = assets.filter { it.isRequired }
        val remainingRequired = requiredAssets.count { it.uploadStatus != "UPLOADED" }
        val hasFailures = requiredAssets.any {
            it.uploadStatus in listOf("FAILED", "MISSING", "BLOCKED")
        }
        // A session with no required assets never counts as fully uploaded, so it can never reach
        // SUCCESS locally or in the sync.
        val allUploaded = requiredAssets.isNotEmpty() && remainingRequired == 0
        // Starts true so that a skipped sync (no manifest meta, or nothing to report) does not
        // block completion or manifest deletion.
        var syncSucceeded = true  // assume success if we skip sync
        var syncAttempted = false

        val publicUrl = findPublicUrl(uploadedAssets, mode)

        // ── 5. Load session metadata from manifest and sync the session ──────
        val meta = manifestStore.readMeta(sessionUuid)
        if (meta != null) {
            val photoTypes = buildSet {
                add("RAW")
                add("ORIGINAL")
                if (mode == BoothMode.PAS_PHOTO) {
                    add("PAS_PHOTO_RESULT")
                }
            }
            // PAS_PHOTO_RESULT goes first; sortedBy is stable, so the other photos keep their
            // order. An empty list becomes null.
            val photoUrls = uploadedAssets
                .filter { it.type in photoTypes }
                .sortedBy { if (mode == BoothMode.PAS_PHOTO && it.type == "PAS_PHOTO_RESULT") 0 else 1 }
                .mapNotNull { it.publicUrl }
                .takeIf { it.isNotEmpty() }
            val livePhotoUrl = uploadedAssets
                .firstOrNull { it.type == "LIVE_PHOTO" || it.type == "GIF" }
                ?.publicUrl
            val slideshowUrl = uploadedAssets.firstOrNull { it.type == "SLIDESHOW" }?.publicUrl

            // Sync only when there is a URL or a failure to report
            if (publicUrl != null || photoUrls != null || livePhotoUrl != null || slideshowUrl != null || hasFailures) {
                syncAttempted = true
                // A failure outranks completion, and anything else is reported as still uploading.
                val syncStatus = when {
                    hasFailures -> "FAILED"
                    allUploaded -> "SUCCESS"
                    else -> "UPLOADING"
                }

                val syncResult = syncClient.syncSession(
                    SessionSyncRequest(
                        sessionId = sessionUuid,
                        totalPhotos = meta.totalPhotos,
                        status = syncStatus,
                        singleImageUrl = publicUrl,
                        photoUrls = photoUrls,
                        livePhotoUrl = livePhotoUrl,
                        slideshowUrl = slideshowUrl,
                        paymentMode = meta.paymentMode,
                        amount = meta.amount,
                        transactionStatus = meta.transactionStatus,
                        eventName = meta.eventName,
                        eventUuid = meta.eventUuid,
                        frameName = meta.frameName,
                    )
                )
                syncSucceeded = syncResult.success
            }
        }

        // ── 6. Update local DB, then delete manifest if fully success ────────
        // Only advance local status to SUCCESS when both uploads AND sync are complete.
        val localStatus = when {
            // Local SUCCESS also needs the sync to have succeeded. A null status leaves the stored
            // session status unchanged while work is in progress.
            syncSucceeded && allUploaded -> "SUCCESS"
            hasFailures -> "FAILED"
            else -> null
        }
        if (localStatus != null) {
            when (mode) {
                BoothMode.PAS_PHOTO -> sessionDao.updateUploadStatus(sessionUuid, localStatus, publicUrl)
                BoothMode.PHOTOCARD -> photocardSessionDao.updateUploadStatus(sessionUuid, localStatus, publicUrl)
                BoothMode.PHOTOGRAPHER -> photographerSessionDao.updateUploadStatus(sessionUuid, localStatus, publicUrl)
                else -> Unit
            }
        }

        val hasPendingAssets = assets.any {
            it.uploadStatus in listOf("GENERATING", "PENDING", "UPLOADING", "FAILED")
        }
        // Keep the manifest while any asset, required or not, is still pending or failed, because
        // later runs need its meta to sync again.
        if (allUploaded && syncSucceeded && !hasPendingAssets) {
            runCatching { manifestStore.manifestFile(sessionUuid).delete() }
        }

        // Queried fresh instead of reusing toClaim, so anything claimable now still counts as
        // remaining work.
        val remainingClaimable = sessionAssetDao.getClaimableBySession(sessionUuid)
        val complete = remainingClaimable.isEmpty() &&
            assets.none { it.uploadStatus == "UPLOADING" } &&
            (!syncAttempted || syncSucceeded)

        // Logging errors are swallowed so they can never change the return value.
        try {
            val failedCount = assets.count { it.uploadStatus == "FAILED" }
            val modeName = mode?.name ?: "?"
            DiagnosticsLog.logEvent(
                "upload_worker",
                "{\"sessionUuid\":\"" + sessionUuid + "\",\"mode\":\"" + modeName + "\",\"claimed\":" +
                    validAttempts.size + ",\"uploaded\":" + uploadedAssets.size + ",\"failed\":" + failedCount +
                    ",\"requiredRemaining\":" + remainingRequired + ",\"syncOk\":" + syncSucceeded +
                    ",\"syncAttempted\":" + syncAttempted + ",\"status\":\"" + (localStatus ?: "IN_PROGRESS") +
                    "\",\"retry\":" + !complete + "}",
            )
        } catch (ignored: Throwable) {
        }
        // False tells the caller to retry this session.
        return complete
    }

}
