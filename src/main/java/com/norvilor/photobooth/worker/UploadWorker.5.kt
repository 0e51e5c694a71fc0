package com.norvilor.photobooth.worker

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.norvilor.photobooth.data.database.BoothMode
import com.norvilor.photobooth.data.database.PhotographerSessionDao
import com.norvilor.photobooth.data.database.SessionAssetDao
import com.norvilor.photobooth.data.database.SessionDao
import com.norvilor.photobooth.data.database.UploadSessionContractDao
import com.norvilor.photobooth.data.database.UploadSessionContractEntity
import com.norvilor.photobooth.data.upload.UploadContractV2Client.ManifestRequest
import com.norvilor.photobooth.data.upload.UploadContractV2Repository
import com.norvilor.photobooth.utils.DiagnosticsLog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CoreUploadRepository
import unnamed.CoreUploadTracker
import unnamed.NetworkStatusFlows
import unnamed.SessionStorageManager
import unnamed.buildAssetEntities
import unnamed.buildExpectedInventory
import unnamed.splitCoreAssets

class UploadWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val sessionDao: SessionDao,
    private val contractDao: UploadSessionContractDao,
    private val photographerSessionDao: PhotographerSessionDao,
    private val assetDao: SessionAssetDao,
    private val uploadContractV2Client: UploadContractV2Repository,
    private val coreUploadRepository: CoreUploadRepository,
    private val networkFlows: NetworkStatusFlows,
    private val storageManager: SessionStorageManager
) : CoroutineWorker(appContext, workerParams) {

    companion object {
        private const val TAG = "UploadWorker"

        /**
         * Only assets of these types are listed in the manifest.
         */
        @JvmField
        val CORE_ASSET_TYPES = setOf("LAYOUT", "RAW", "LIVE_PHOTO", "SLIDESHOW")
    }

    enum class DrainOutcome {
        COMPLETE,
        RETRY,
        WAIT_FOR_DERIVATIVES,
        CORE_PREEMPTED
    }

    suspend fun processSession(
        sessionId: String,
        entity: UploadSessionContractEntity
    ): DrainOutcome {
        if (entity.abortedAt != null) {
            val abortResult = uploadContractV2Client.abortSession(sessionId)
            // A non-retryable abort failure still falls through to the local cleanup, so the
            // session finishes as COMPLETE.
            if (!abortResult.isSuccess && abortResult.retryable) return DrainOutcome.RETRY
            assetDao.cancelSessionAssets(sessionId)
            runCatching { storageManager.sidecarFile(sessionId).delete() }
            // A session whose remote core is already READY keeps its status and is not downgraded
            // to FAILED.
            runCatching { if (entity.remoteCoreStatus != "READY") sessionDao.updateUploadStatus(sessionId, "FAILED", null) }
                .onFailure { error ->
                    if (error is CancellationException) throw error
                    Log.w(TAG, "Unable to reconcile aborted session $sessionId", error)
                }
            return DrainOutcome.COMPLETE
        }

        withContext(Dispatchers.IO) { coreUploadRepository.prepareSession(sessionId) }

        var assets = assetDao.getBySession(sessionId)

        if (buildExpectedInventory(entity, assets).isNotEmpty()) {
            val v2Status = uploadContractV2Client.getUploadStatus(sessionId)
            // manifest_not_found is tolerated: recovery then runs with no remote asset list. Any
            // other error retries.
            if (!v2Status.isSuccess && v2Status.error != "manifest_not_found") return DrainOutcome.RETRY
            val recovered = try {
                buildAssetEntities(entity, assets, v2Status.value?.assets)
            } catch (error: IllegalStateException) {
                Log.e(TAG, "V2 $sessionId inventory recovery deferred: ${error.message}")
                return DrainOutcome.RETRY
            }
            assetDao.insertAll(recovered)
            v2Status.value?.let { contractDao.setRemoteCoreStatus(sessionId, it.coreStatus) }
            assets = assetDao.getBySession(sessionId)
        }

        val rawPhotoCount = assets.count { it.type == "RAW" }

        if (assets.any { it.isRequired && it.uploadStatus in setOf("MISSING", "BLOCKED") }) {
            val existingSession = sessionDao.getSessionByUuid(sessionId)
            // This status is read before the update below, so reportOutcome only runs the first
            // time a session turns FAILED, not on every later drain.
            val isBlocked = existingSession?.uploadStatus == "FAILED"

            if (entity.remoteCoreStatus != "READY") {
                val publicUrl = findPublicUrl(assets, BoothMode.REGULAR)
                sessionDao.updateUploadStatus(sessionId, "FAILED", publicUrl)
            }

            val blockedAssets = assets
                .filter { it.isRequired && it.uploadStatus in setOf("MISSING", "BLOCKED") }
                .joinToString(",") { it.type }
            runCatching {
                DiagnosticsLog.logError(
                    "upload_v2_hard_fail session=$sessionId rawExpected=${entity.expectedRawCount}" +
                        " rawFound=$rawPhotoCount blocked=[$blockedAssets]",
                    null
                )
            }
            if (!isBlocked) {
                runCatching { reportOutcome(sessionId, assets, false, true) }
            }
            return DrainOutcome.COMPLETE
        }

        if (assets.none { it.uploadStatus in setOf("GENERATING", "PENDING", "UPLOADING", "FAILED") }) {
            // Nothing left to upload: only a session whose required assets are all uploaded asks for the remote core
            val requiredUploaded = assets.any { it.isRequired } &&
                assets.none { it.isRequired && it.uploadStatus != "UPLOADED" }
            // Without required assets, or with some required asset not uploaded, the remote core
            // is never queried.
            if (!requiredUploaded) return DrainOutcome.COMPLETE
            val remoteCoreReady = checkCoreStatus(sessionId)
            if (remoteCoreReady && assets.all { it.uploadStatus == "UPLOADED" }) {
                runCatching { storageManager.sidecarFile(sessionId).delete() }
                clearDerivatives(sessionId, assets)
            }
            return if (remoteCoreReady) DrainOutcome.COMPLETE else DrainOutcome.RETRY
        }

        // Only derivative generation remains, so there is nothing to upload yet.
        if (assets.any { it.uploadStatus == "GENERATING" } &&
            assets.none { it.uploadStatus in setOf("PENDING", "FAILED", "UPLOADING") }
        ) {
            return DrainOutcome.WAIT_FOR_DERIVATIVES
        }

        val sessionInfo = storageManager.readSyncMeta(sessionId)
        if (sessionInfo == null) {
            Log.e(TAG, "V2 $sessionId missing upload metadata sidecar")
            runCatching {
                DiagnosticsLog.logError(
                    "upload_v2_missing_sidecar session=$sessionId \u2014 cannot register manifest, retry will not progress",
                    null
                )
            }
            // A missing sidecar keeps returning RETRY, and the log marks that retrying alone will
            // not progress.
            return DrainOutcome.RETRY
        }

        val manifestAssets = assets
            .filter { it.type in CORE_ASSET_TYPES }
            .sortedBy { it.assetId }
            .map { toManifestAsset(it, sessionId) }
        val request = ManifestRequest(
            sessionId = sessionId,
            totalPhotos = sessionInfo.totalPhotos.coerceAtLeast(1),
            hasRawPhotos = entity.rawEnabled,
            rawPhotosCount = entity.expectedRawCount,
            livePhotoEnabled = entity.livePhotoEnabled,
            slideshowEnabled = entity.slideshowEnabled,
            publicUrl = "",
            assets = manifestAssets,
            paymentMode = sessionInfo.paymentMode,
            packageAmount = sessionInfo.amount,
            paymentStatus = sessionInfo.transactionStatus,
            eventName = sessionInfo.eventName,
            eventUuid = sessionInfo.eventUuid,
            frameName = sessionInfo.frameName
        )

        val requiredPending = assets.any { it.isRequired && it.uploadStatus in setOf("PENDING", "FAILED") }

        // Sessions with required assets still pending are counted as in-flight core uploads until the batch ends
        if (requiredPending) CoreUploadTracker.inFlight.update { it + 1 }
        val (coreAssets, coreTargets) = try {
            val manifestResult = uploadContractV2Client.registerManifest(
                request.copy(publicUrl = uploadContractV2Client.config.publicUrl())
            )
            if (!manifestResult.isSuccess) {
                val error = manifestResult.error
                if (manifestResult.retryable) {
                    Log.w(TAG, "V2 manifest $sessionId failed: $error")
                    return DrainOutcome.RETRY
                }
                val reason = error ?: "manifest_rejected"
                runCatching {
                    // The reason is cut to 80 characters and double quotes become single quotes,
                    // so it cannot break the hand-built JSON below. For example, bad "x" becomes
                    // bad 'x'.
                    val safeReason = reason.take(80).replace('"', '\'')
                    val assetCount = assets.size
                    val blocking = assets.count { it.uploadStatus in setOf("PENDING", "FAILED") }
                    val networkType = networkFlows.networkType.value
                    DiagnosticsLog.logWarning(
                        "manifest_rejected",
                        "{\"sessionUuid\":\"$sessionId\",\"reason\":\"$safeReason\",\"assets\":$assetCount," +
                            "\"blocking\":$blocking,\"networkType\":\"$networkType\"}"
                    )
                }
                Log.e(TAG, "V2 manifest $sessionId rejected permanently: $reason")
                assets
                    .filter { it.uploadStatus in setOf("PENDING", "FAILED") }
                    .forEach { assetDao.markPendingBlocked(it.assetId, reason) }
                if (entity.remoteCoreStatus != "READY") {
                    sessionDao.updateUploadStatus(sessionId, "FAILED", null)
                }
                return DrainOutcome.COMPLETE
            }

            val uploadTargets = manifestResult.value?.uploadTargets
            val claimable = assetDao.getClaimableBySession(sessionId)
            // Only required claimable assets are uploaded here, while the counter is held.
            // mapNotNull drops assets that claimAsset did not return.
            val claimed = claimable.filter { it.isRequired }.mapNotNull { claimAsset(it.assetId) }
            uploadBatch(sessionId, claimed, 3, uploadTargets)
            splitCoreAssets(claimable, uploadTargets)
        } finally {
            // Decrementing in finally keeps the counter balanced when the retryable manifest path
            // returns early or an exception escapes. A leaked increment would keep every session
            // without required core assets preempted.
            if (requiredPending) CoreUploadTracker.inFlight.update { it - 1 }
        }

        val hasRequiredCore = coreAssets.any { it.isRequired }
        var corePreempted = false
        // coroutineScope waits for the launched batch, so the asset re-read below sees its
        // results. corePreempted only changes the returned outcome and never stops the upload.
        coroutineScope {
            launch { uploadBatch(sessionId, coreAssets, 3, coreTargets) }
            // Work without required core assets yields while other sessions still upload theirs
            if (!hasRequiredCore && CoreUploadTracker.inFlight.value > 0) corePreempted = true
        }

        assets = assetDao.getBySession(sessionId)

        val requiredRemaining = assets.count { it.isRequired && it.uploadStatus != "UPLOADED" }
        val blocked = assets.any { it.isRequired && it.uploadStatus in setOf("MISSING", "BLOCKED") }
        // At least one required asset must exist, because an empty set would otherwise count as
        // zero remaining and therefore ready.
        val localCoreReady = requiredRemaining == 0 && assets.any { it.isRequired }
        // The remote status is only queried once every required asset is uploaded locally.
        val remoteCoreReady = localCoreReady && checkCoreStatus(sessionId)

        val publicUrl = findPublicUrl(assets.filter { it.uploadStatus == "UPLOADED" }, BoothMode.REGULAR)
        if (remoteCoreReady) {
            sessionDao.updateUploadStatus(sessionId, "SUCCESS", publicUrl)
        } else if (blocked) {
            sessionDao.updateUploadStatus(sessionId, "FAILED", publicUrl)
        }

        val nothingClaimable = assetDao.getClaimableBySession(sessionId).isEmpty()
        val stuck = assets.any { it.uploadStatus == "UPLOADING" }
        val awaitingRemoteCore = localCoreReady && !remoteCoreReady
        val waitingForDerivatives = assets.any { it.uploadStatus == "GENERATING" }
        val settled = assets.none { it.uploadStatus in setOf("GENERATING", "PENDING", "UPLOADING", "FAILED") }

        // The sidecar is kept until everything is uploaded and the remote core is ready, because
        // manifest registration cannot run without it.
        if (remoteCoreReady && assets.all { it.uploadStatus == "UPLOADED" }) {
            runCatching { storageManager.sidecarFile(sessionId).delete() }
            clearDerivatives(sessionId, assets)
        }

        runCatching {
            // This mirrors the RETRY condition in the return below, apart from preemption.
            val retry = !nothingClaimable || stuck || awaitingRemoteCore
            DiagnosticsLog.logEvent(
                "upload_worker_v2",
                "{\"sessionUuid\":\"$sessionId\",\"requiredRemaining\":$requiredRemaining," +
                    "\"localCoreReady\":$localCoreReady,\"remoteCoreReady\":$remoteCoreReady," +
                    "\"blocked\":$blocked,\"retry\":$retry,\"corePreempted\":$corePreempted," +
                    "\"waitingForDerivatives\":$waitingForDerivatives,\"stuck\":$stuck}"
            )
        }

        // The outcome is reported only once no asset is generating, pending, uploading or failed.
        if (settled) {
            runCatching { reportOutcome(sessionId, assets, remoteCoreReady, blocked) }
        }

        return when {
            // Preemption wins over every other outcome, even when the session's own work finished.
            corePreempted -> DrainOutcome.CORE_PREEMPTED
            nothingClaimable && !stuck && !awaitingRemoteCore ->
                if (waitingForDerivatives) DrainOutcome.WAIT_FOR_DERIVATIVES else DrainOutcome.COMPLETE
            else -> DrainOutcome.RETRY
        }
    }

}
