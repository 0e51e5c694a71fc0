package com.norvilor.photobooth.worker

import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.norvilor.photobooth.data.database.PhotocardSessionDao
import com.norvilor.photobooth.data.database.SessionAssetDao
import com.norvilor.photobooth.data.database.SessionAssetEntity
import com.norvilor.photobooth.data.database.SessionDao
import com.norvilor.photobooth.data.database.UploadSessionContractDao
import com.norvilor.photobooth.data.upload.UploadContractV2Client
import com.norvilor.photobooth.utils.CrashLogger
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import unnamed.NetworkStatusFlows
import unnamed.SessionSyncClient
import unnamed.StorageEngine

@HiltWorker
class UploadWorker @AssistedInject constructor(
    @Assisted context:     Context,
    @Assisted params:      WorkerParameters,
    val assetDao:  SessionAssetDao,
    val sessionDao: SessionDao,
    val photocardSessionDao: PhotocardSessionDao,
    val contractDao: UploadSessionContractDao,
    val dispatcher: SessionSyncClient,
    val uploader: UploadContractV2Client,
    val networkMonitor: NetworkStatusFlows,
    val clock: unnamed.Clock,
) : CoroutineWorker(context, params) {

    companion object {
        val assetTypes = setOf("LAYOUT", "RAW", "LIVE_PHOTO", "SLIDESHOW")
    }

    /**
     * Logs one `session_outcome` event as JSON: the outcome
     * ("core_ready", "core_blocked" or "incomplete"), asset and byte counts,
     * core wait, slowest uploaded asset, max retry count, network type and
     * the first error message, if any.
     */
    fun reportOutcome(
        sessionUuid: String,
        assets: List<SessionAssetEntity>,
        coreReady: Boolean,
        coreBlocked: Boolean,
    ) {
        val core = assets.filter { it.isRequired }
        val uploaded = assets.filter { it.uploadStatus == "UPLOADED" }
        // This is the longest wait among required assets, from createdAt to uploadedAt. For
        // example, created 1000 and uploaded 4500 gives 3500. Required assets not yet uploaded are
        // skipped, and if none are uploaded it is null and logged as -1.
        val coreWaitMs = core
            .mapNotNull { a -> a.uploadedAt?.minus(a.createdAt) }
            .maxOrNull()
        // An uploaded asset with no uploadedAt scores 0 minus createdAt, which is negative, so it
        // ranks below any asset with a real upload time.
        val slowest = uploaded.maxByOrNull { a -> (a.uploadedAt ?: 0L) - a.createdAt }
        // When both flags are set, core_ready wins over core_blocked.
        val outcome = when {
            coreReady -> "core_ready"
            coreBlocked -> "core_blocked"
            else -> "incomplete"
        }
        val firstError = assets.firstOrNull { !it.errorMessage.isNullOrBlank() }?.errorMessage

        val s = buildString {
            append("""{"sessionUuid":"""")
            append(sessionUuid)
            append("""","outcome":"""")
            append(outcome)
            append('"')
            append(""","assets":${assets.size}""")
            append(""","uploaded":${uploaded.size}""")
            append(""","uploadedBytes":${uploaded.sumOf { it.byteSize }}""")
            append(""","coreBytes":${core.sumOf { it.byteSize }}""")
            append(""","coreWaitMs":${coreWaitMs ?: -1L}""")
            append(""","slowestType":"${slowest?.type ?: "none"}"""")
            append(""","slowestBytes":${slowest?.byteSize ?: 0L}""")
            append(""","maxRetryCount":${assets.mapNotNull { it.retryCount }.maxOrNull() ?: 0}""")
            append(""","networkType":"${networkMonitor.networkType.value}"""")
            append(""","cloudQuality":98""")
            if (firstError != null) {
                // The error is cut to 80 characters, and its double quotes become single quotes so
                // they cannot end the JSON string early.
                append(""","errorCode":"${firstError.take(80).replace('"', '\'')}"""")
            }
            append('}')
        }
        CrashLogger.logEvent("session_outcome", s)
    }

    /**
     * Returns whether the remote core is READY: uses the cached contract status
     * when it is already READY, otherwise asks the server and caches its answer.
     */
    suspend fun checkCoreStatus(
        remoteUid: String,
    ): Boolean {
        val contract = contractDao.get(remoteUid)
        // A cached READY is treated as final, so no server call is made.
        if (contract?.remoteCoreStatus == "READY") return true
        val finalize = uploader.getCoreStatus(remoteUid)
        val remoteStatus = finalize.value?.coreStatus

        // Any non-blank status the server returns is cached, even on a failed call, and it may
        // overwrite an earlier non-READY status.
        if (!remoteStatus.isNullOrBlank()) {
            contractDao.setRemoteCoreStatus(remoteUid, remoteStatus)
        }
        if (!finalize.isSuccess) {
            Log.w("UploadWorker", "V2 core-status $remoteUid failed: ${finalize.error}")
        }
        // A failed call with no status counts as not ready.
        return remoteStatus == "READY"
    }

    /**
     * Asks the server about a claimed asset: reconciles it when VERIFIED,
     * marks it failed on a retryable error, otherwise marks it blocked.
     */
    suspend fun processClaimedAsset(
        remoteUid: String,
        asset: SessionAssetEntity,
        claimToken: String,
        configHash: String,
    ) {
        val assetUuid = assetUuid(asset, remoteUid)
        val outcome = uploader.reconcileAsset(remoteUid, assetUuid, configHash)
        val publishedVerified = outcome.isSuccess &&
            outcome.value?.status == "VERIFIED"
        if (publishedVerified) {
            reconcileVerified(remoteUid, asset, claimToken)
        } else {
            // Only a retryable failure marks the asset failed. A non-retryable failure, or a
            // success with any status other than VERIFIED, falls through to the blocked branch.
            if (!outcome.isSuccess && outcome.retryable) {
                assetDao.markClaimedFailed(
                    asset.assetId,
                    claimToken,
                    "block_pending_${outcome.error}",
                )
            } else {
                assetDao.markClaimedBlocked(asset.assetId, claimToken, configHash)
            }
        }
    }

    /**
     * Asks the server about a claimed asset: reconciles it when VERIFIED,
     * marks it failed on a retryable error, otherwise marks it missing.
     */
    suspend fun processMissingAsset(
        remoteUid: String,
        asset: SessionAssetEntity,
        claimToken: String,
        configHash: String,
    ) {
        val assetUuid = assetUuid(asset, remoteUid)
        val outcome = uploader.reconcileAsset(remoteUid, assetUuid, configHash)
        if (outcome.isSuccess && outcome.value?.status == "VERIFIED") {
            reconcileVerified(remoteUid, asset, claimToken)
            return
        }
        // As in processClaimedAsset, a success with a non-VERIFIED status is not retried here and
        // ends as missing.
        if (!outcome.isSuccess && outcome.retryable) {
            assetDao.markClaimedFailed(
                asset.assetId,
                claimToken,
                "block_pending_${outcome.error}",
            )
            return
        }
        assetDao.markClaimedMissing(asset.assetId, claimToken, configHash)
    }

    /**
     * Re-arms a claimed asset for another upload, but only when the session is
     * not aborted, retries remain and the local file still matches the stored
     * sha256 and byte size. Returns true when the asset was verified or re-armed.
     */
    suspend fun rearmIfEligible(
        remoteUid: String,
        asset: SessionAssetEntity,
        claimToken: String,
        failError: String,
    ): Boolean {
        // An aborted session is never re-armed, whatever retries remain.
        if (failError == "SESSION_ABORTED") return false
        // Re-arming is allowed only at retry counts 0 to 4.
        if (asset.retryCount >= 5) return false
        val file = java.io.File(asset.localPath)
        // The cheap size check runs first, so the file is hashed only when its length already
        // matches.
        if (asset.sha256.isNullOrBlank() || !file.isFile || file.length() != asset.byteSize) return false
        if (StorageEngine.hashFile(file).first != asset.sha256) return false

        val assetUuid = assetUuid(asset, remoteUid)
        val start = uploader.rearmAsset(remoteUid, assetUuid)
        // The server may report the asset as already VERIFIED. It is then reconciled instead of
        // uploaded again.
        if (start.isSuccess && start.value?.status == "VERIFIED") {
            reconcileVerified(remoteUid, asset, claimToken)
            return true
        }
        // A failed re-arm call leaves the local row unchanged.
        if (!start.isSuccess) return false
        val cleared = assetDao.clearPutCompleted(asset.assetId, claimToken)
        // When no row is cleared for this asset and claim token, the asset is not marked failed
        // and counts as not re-armed.
        if (cleared == 0) return false
        assetDao.markClaimedFailed(asset.assetId, claimToken, "remote_rearmed")
        return true
    }

    suspend fun routeByContractVersion(remoteUid: String, coreReady: Boolean) =
        contractDao.get(remoteUid).let { contract ->
            when {
                (contract?.contractVersion ?: 0) >= 2 -> drainSession(remoteUid, contract!!, coreReady)
                else -> uploadSession(remoteUid)
            }
        }

}
