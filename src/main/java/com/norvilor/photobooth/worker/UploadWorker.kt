/*
 * Uploads the assets of photo-booth sessions from a background job and records their progress in
 * the local database. doWork tries to run as a foreground job, then sweepStaleUploads either
 * enqueues every session with recoverable or unreconciled assets (sweep mode) or processes the one
 * session named in the input data. routeByContractVersion picks the batch path uploadSession for
 * sessions without a version 2 contract; otherwise drainSession loops over processSession, which
 * registers a manifest, presigns, uploads, finalizes and checks the remote core status. Each asset
 * is leased through claimNextAsset, and the attempt id kept in attemptIds is the token passed to
 * every mark call on the asset DAO. Leases still recorded when the run ends are handed back in
 * doWork's finally, and results are written as hand-built JSON diagnostics through CrashLogger.
 */
package com.norvilor.photobooth.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.SystemClock
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters

import com.norvilor.photobooth.data.database.AssetType
import com.norvilor.photobooth.data.database.BoothMode
import com.norvilor.photobooth.data.database.PhotocardSessionDao
import com.norvilor.photobooth.data.database.PhotographerSessionDao
import com.norvilor.photobooth.data.database.SessionAssetDao
import com.norvilor.photobooth.data.database.SessionAssetEntity
import com.norvilor.photobooth.data.database.SessionDao
import com.norvilor.photobooth.data.database.UploadSessionContractDao
import com.norvilor.photobooth.data.database.UploadSessionContractEntity
import com.norvilor.photobooth.data.upload.UploadContractV2Client
import com.norvilor.photobooth.data.upload.UploadContractV2Client.ManifestAsset
import com.norvilor.photobooth.data.upload.UploadContractV2Client.ManifestRequest
import com.norvilor.photobooth.utils.CrashLogger
import com.ourbooth.app.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.File
import java.nio.charset.StandardCharsets
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.CallResult
import unnamed.CoreUploadRepository
import unnamed.CoreUploadTracker
import unnamed.DebugLog
import unnamed.FileDigest
import unnamed.PresignAssetRequest
import unnamed.PresignBatch
import unnamed.SessionAssetManifestStore
import unnamed.SessionSyncClient
import unnamed.SessionSyncRequest
import unnamed.UploadEngine
import unnamed.UploadManager
import unnamed.buildAssetEntities
import unnamed.buildExpectedInventory
import unnamed.splitCoreAssets
import unnamed.NetworkStatusFlows
import unnamed.AssetEventType
import unnamed.GalleryRepository
import unnamed.RemoteAsset
import unnamed.appContext
import unnamed.entries
import unnamed.hasValue
import unnamed.requests
import unnamed.states
import unnamed.statuses

/**
 * WorkManager supplies the Context and WorkerParameters as assisted arguments; the DAOs, network
 * clients and stores come from the dependency graph. attemptIds is the only mutable field the
 * upload paths write directly, and doWork reads it after they finish.
 */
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
    val photographerSessionDao: PhotographerSessionDao,
    val uploadManager: UploadManager,
    val uploadEngine: UploadEngine,
    val manifestStore: SessionAssetManifestStore,
    private val coreUploadRepository: CoreUploadRepository,
) : CoroutineWorker(context, params) {

    // Attempt id of every asset claimed by this run, keyed by asset id.
    val attemptIds = mutableMapOf<Long, String>()

    override suspend fun doWork(): Result {
        // A failure to show the notification is only logged, so the upload still runs, just as an
        // ordinary background job.
        runCatching { setForeground(getForegroundInfo()) }
            .onFailure {
                Log.i("UploadWorker", "foreground promotion declined, continuing in background: " + it.javaClass.simpleName)
            }
        try {
            // Whatever result sweepStaleUploads returns is the worker's result; the finally block
            // below runs before it reaches WorkManager, and also when the work throws or is
            // cancelled.
            return sweepStaleUploads()
        } finally {
            val reason = if (currentCoroutineContext().isActive) {
                "worker_stopped_before_terminal"
            } else {
                "worker_cancelled"
            }
            // Hand back the leases still held by this run, even when cancelled.
            withContext(NonCancellable) {
                // Every recorded pair is passed back, including assets this run already finished;
                // each call carries the attempt id that claimNextAsset stored for that asset.
                for ((assetId, attemptId) in attemptIds) {
                    assetDao.releaseClaimToPending(assetId, attemptId)
                }
            }
        }
    }

    /**
     * Builds the notification that doWork passes to setForeground; WorkManager may also call this
     * method itself.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val context = applicationContext
        val manager = context.getSystemService(NotificationManager::class.java)
        if (manager != null) {
            // Channel creation is wrapped so that a failure here still lets the notification be
            // built and returned.
            runCatching {
                manager.createNotificationChannel(
                    NotificationChannel(
                        "upload_transfer",
                        context.getString(R.string.upload_foreground_channel),
                        NotificationManager.IMPORTANCE_LOW,
                    ),
                )
            }
        }
        // The notification is ongoing, silent and alerts only once, so repeated promotions do not
        // disturb the user.
        val notification = NotificationCompat.Builder(context, "upload_transfer")
            .setSmallIcon(android.R.drawable.stat_sys_upload)
            .setContentTitle(context.getString(R.string.upload_foreground_title))
            .setContentText(context.getString(R.string.upload_foreground_body))
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setSilent(true)
            .build()
        // Only API 29 and later accept a foreground service type, so the data-sync type is added
        // there; both branches use the same notification id.
        return if (Build.VERSION.SDK_INT >= 29) {
            ForegroundInfo(
                4302,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC,
            )
        } else {
            ForegroundInfo(4302, notification)
        }
    }

    /**
     * Leases one row through claimForUpload. A null row, or a row that comes back without an
     * attempt id, yields null and records nothing. Callers pass asset ids here. The stored attempt
     * id is what doWork hands back to releaseClaimToPending when the run ends.
     */
    suspend fun claimNextAsset(sessionDbId: Long): SessionAssetEntity? {
        val entity = assetDao.claimForUpload(sessionDbId, 900_000L) ?: return null
        val attemptId = entity.attemptId ?: return null
        attemptIds[entity.assetId] = attemptId
        return entity
    }

    /**
     * Reads the worker input and decides between sweep mode and processing a single session. A
     * single session is processed on the first path.
     */
    suspend fun sweepStaleUploads(): Result {
        val input = inputData
        try {
            // Expired leases are reset using the current wall-clock time before anything is
            // claimed, so assets stuck under a dead attempt can be claimed again in this run.
            assetDao.reclaimExpiredLeases(System.currentTimeMillis())
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; any other failure here is
            // only logged and does not block the upload.
            throw e
        } catch (t: Throwable) {
            Log.w("UploadWorker", "Unable to reclaim expired upload leases", t)
        }
        val sessionUuid = input.getString("session_uuid")
        val sweep = input.getBoolean("sweep", false)
        // A missing or blank session id with no sweep flag means there is nothing to do, and the
        // worker reports success.
        if (sessionUuid == null || sessionUuid.isBlank()) {
            if (!sweep) {
                return Result.success()
            }
            // The two id lists are merged, deduplicated and sorted, so a session in both is
            // enqueued once. For example, recoverable [b, a] and awaiting [a, c] enqueue a, b, c.
            val recoverable = assetDao.sessionsWithRecoverableAssets(0L)
            val awaiting = contractDao.sessionsAwaitingReconciliation()
            for (uuid in (recoverable + awaiting).toSet().sorted()) {
                uploadManager.enqueueSession(uuid)
            }
            return Result.success()
        }
        var allSucceeded = true
        // The loop runs over a one-element list. The second argument is true here, because a blank
        // id has already returned above.
        for (uuid in listOf(sessionUuid)) {
            // Any non-cancellation throwable from the session counts as a failure, so the worker
            // asks to retry instead of crashing.
            val succeeded = try {
                routeByContractVersion(uuid, sessionUuid.isNotBlank())
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                Log.e("UploadWorker", "session " + uuid + " threw: " + t.message, t)
                false
            }
            if (!succeeded) {
                allSucceeded = false
            }
        }
        // A single failed session turns the whole run into Result.retry, which lets WorkManager
        // run it again later.
        return if (allSucceeded) Result.success() else Result.retry()
    }

    /**
     * Source of the asset-update events that drainSession waits on while derivatives are still
     * being generated.
     */
    private val coreRepository = GalleryRepository(appContext)
    /**
     * Alias of assetDao used by the batch path; both names reach the same DAO instance.
     */
    val sessionAssetDao: SessionAssetDao get() = assetDao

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
        // Core assets are the required ones. coreWaitMs is the longest gap between creation and
        // upload among core assets that have uploadedAt. For example, gaps of 1200 and 3400 ms
        // give 3400; no uploaded core asset gives -1 below.
        val core = assets.filter { it.isRequired }
        val uploaded = assets.filter { it.uploadStatus == "UPLOADED" }
        val coreWaitMs = core
            .mapNotNull { a -> a.uploadedAt?.minus(a.createdAt) }
            .maxOrNull()
        // An asset without uploadedAt gets a negative duration here, so it only wins when no
        // uploaded asset has a timestamp.
        val slowest = uploaded.maxByOrNull { a -> (a.uploadedAt ?: 0L) - a.createdAt }
        // coreReady takes precedence, so a session passed as both ready and blocked is reported as
        // core_ready.
        val outcome = when {
            coreReady -> "core_ready"
            coreBlocked -> "core_blocked"
            else -> "incomplete"
        }
        val firstError = assets.firstOrNull { !it.errorMessage.isNullOrBlank() }?.errorMessage

        // The JSON is built by hand. Numbers are written bare, and strings are written between
        // quote marks.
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
            // Assets without a retry count are skipped; an empty list reports 0.
            append(""","maxRetryCount":${assets.mapNotNull { it.retryCount }.maxOrNull() ?: 0}""")
            append(""","networkType":"${networkMonitor.networkType.value}"""")
            append(""","cloudQuality":98""")
            if (firstError != null) {
                // The first error text is cut to 80 characters and its double quotes become single
                // quotes, so it cannot end the JSON string early.
                append(""","errorCode":"${firstError.take(80).replace('"', '\'')}"""")
            }
            append('}')
        }
        CrashLogger.logUploadDiag("session_outcome", s)
    }

    /**
     * Returns whether the remote core is READY: uses the cached contract status
     * when it is already READY, otherwise asks the server and caches its answer.
     */
    suspend fun checkCoreStatus(
        remoteUid: String,
    ): Boolean {
        val contract = contractDao.get(remoteUid)
        // A cached READY answers without a network call. Any other cached value, or no contract
        // row, leads to a server query.
        if (contract?.remoteCoreStatus == "READY") return true
        val finalize = uploader.getCoreStatus(remoteUid)
        val remoteStatus = finalize.value?.coreStatus

        // The status is cached whenever a non-blank value came back, whether or not the call
        // counted as a success.
        if (!remoteStatus.isNullOrBlank()) {
            contractDao.setRemoteCoreStatus(remoteUid, remoteStatus)
        }
        if (!finalize.isSuccess) {
            Log.w("UploadWorker", "V2 core-status $remoteUid failed: ${finalize.error}")
        }
        // Only an exact READY gives true. A missing or other status, such as PENDING, gives false,
        // and the server is asked again next time.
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
        // The configHash argument is forwarded both to reconcileAsset and to markClaimedBlocked.
        // Callers pass reason strings such as LOCAL_FILE_CHANGED.
        val assetUuid = assetUuid(asset, remoteUid)
        val outcome = uploader.reconcileAsset(remoteUid, assetUuid, configHash)
        val publishedVerified = outcome.isSuccess &&
            outcome.value?.status == "VERIFIED"
        if (publishedVerified) {
            reconcileVerified(remoteUid, asset, claimToken)
        } else {
            // A retryable failure keeps the asset in the retry cycle with a prefixed error. For
            // example, an error of timeout is stored as block_pending_timeout.
            if (!outcome.isSuccess && outcome.retryable) {
                assetDao.markClaimedFailed(
                    asset.assetId,
                    claimToken,
                    "block_pending_${outcome.error}",
                )
            } else {
                // Both a non-retryable failure and a successful answer other than VERIFIED end
                // here, leaving the asset blocked under this claim.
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
        // This runs the same flow as processClaimedAsset, except that the final state is missing
        // instead of blocked. processAsset uses it for required assets whose local file is gone.
        val assetUuid = assetUuid(asset, remoteUid)
        val outcome = uploader.reconcileAsset(remoteUid, assetUuid, configHash)
        if (outcome.isSuccess && outcome.value?.status == "VERIFIED") {
            reconcileVerified(remoteUid, asset, claimToken)
            return
        }
        if (!outcome.isSuccess && outcome.retryable) {
            assetDao.markClaimedFailed(
                asset.assetId,
                claimToken,
                "block_pending_${outcome.error}",
            )
            return
        }
        // This is reached after a non-retryable failure, or after any successful answer other than
        // VERIFIED.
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
        failError: String?,
    ): Boolean {
        // Each false return makes processAsset fall through to processClaimedAsset for the blocked
        // asset.
        if (failError == "SESSION_ABORTED") return false
        // Five or more earlier retries stop re-arming, so a blocked asset cannot be re-armed
        // without limit.
        if (asset.retryCount >= 5) return false
        val file = java.io.File(asset.localPath)
        // The cheap checks (stored hash present, regular file, exact byte size) run before the
        // full hash read. A truncated file fails here without being read.
        if (asset.sha256.isNullOrBlank() || !file.isFile || file.length() != asset.byteSize) return false
        // This reads the whole file to compute its SHA-256, so a file edited in place with the
        // same size is still caught.
        if (FileDigest.of(file).sha256 != asset.sha256) return false

        val assetUuid = assetUuid(asset, remoteUid)
        val start = uploader.rearmAsset(remoteUid, assetUuid)
        // The server may report the object as already stored, in which case the asset is
        // reconciled rather than re-armed.
        if (start.isSuccess && start.value?.status == "VERIFIED") {
            reconcileVerified(remoteUid, asset, claimToken)
            return true
        }
        if (!start.isSuccess) return false
        // A result of zero changed rows is treated as not re-armed, and the asset is left for the
        // caller's blocked handling.
        val cleared = assetDao.clearPutCompleted(asset.assetId, claimToken)
        if (cleared == 0) return false
        // The failed status with reason remote_rearmed is one that processSession still counts as
        // work to upload, so a later pass tries the asset again.
        assetDao.markClaimedFailed(asset.assetId, claimToken, "remote_rearmed")
        return true
    }

    /**
     * A missing contract counts as version 0 and takes the batch path. The non-null assertion
     * holds because a null contract cannot reach version 2.
     */
    suspend fun routeByContractVersion(remoteUid: String, coreReady: Boolean) =
        contractDao.get(remoteUid).let { contract ->
            when {
                (contract?.contractVersion ?: 0) >= 2 -> drainSession(remoteUid, contract!!, coreReady)
                else -> uploadSession(remoteUid)
            }
        }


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
        // Rows that another run already leased, or that come back without an attempt id, drop out
        // of attempts.
        val attempts = toClaim.mapNotNull { claimNextAsset(it.assetId) }

        // Split attempts into present-on-disk vs missing-on-disk
        val validAttempts = attempts.filter { File(it.localPath).let { f -> f.isFile && f.length() > 0L } }
        // Removing the set of valid attempts from the list leaves the attempts whose files are
        // absent or empty.
        val missingAttempts = attempts - validAttempts.toSet()

        missingAttempts.forEach { attempt ->
            val attemptId = attempt.attemptId ?: return@forEach
            // A missing required file marks the asset missing, which later makes the session fail;
            // a missing optional file is only skipped.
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
            // RAW and ORIGINAL files always go up with preserveOriginal. The other files keep
            // originals only when the first valid attempt is in PHOTOGRAPHER mode.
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
                // A failed batch adds no URLs, so each of its assets is marked failed in step 3.
                result.getOrNull()?.uploadedUrls?.let { allUrlMap.putAll(it) }
            }

            if (otherAssets.isNotEmpty()) {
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
        // Results are matched by local path, so each claimed asset is marked uploaded or failed
        // under its own attempt id. Uploads on this path store no object key.
        validAttempts.forEach { attempt ->
            val attemptId = attempt.attemptId ?: return@forEach
            val url = allUrlMap[attempt.localPath]
            if (url != null) {
                sessionAssetDao.markClaimedUploaded(
                    assetId = attempt.assetId,
                    attemptId = attemptId,
                    publicUrl = url,
                    r2Key = null,
                    uploadedAt = uploadedAt,
                )
            } else {
                sessionAssetDao.markClaimedFailed(attempt.assetId, attemptId, "R2 upload failed")
            }
        }

        // ── 4. Check session asset state ─────────────────────────────────────
        val assets = sessionAssetDao.getBySession(sessionUuid)
        val uploadedAssets = assets.filter { it.uploadStatus == "UPLOADED" }
        // The mode comes from the first asset. An unknown name, or no assets at all, throws inside
        // valueOf and leaves mode null.
        val mode = runCatching { BoothMode.valueOf(assets.firstOrNull()?.mode ?: "") }.getOrNull()
        val requiredAssets = assets.filter { it.isRequired }
        val remainingRequired = requiredAssets.count { it.uploadStatus != "UPLOADED" }
        val hasFailures = requiredAssets.any {
            it.uploadStatus in listOf("FAILED", "MISSING", "BLOCKED")
        }
        // At least one required asset is needed, so a session without required assets never counts
        // as fully uploaded.
        val allUploaded = requiredAssets.isNotEmpty() && remainingRequired == 0
        var syncSucceeded = true  // assume success if we skip sync
        var syncAttempted = false

        // Chosen from uploaded assets only, so the URL sent in the sync and stored on the session
        // row is one that already exists remotely.
        val publicUrl = findPublicUrl(uploadedAssets, mode)

        // ── 5. Load session metadata from manifest and sync the session ──────
        val meta = manifestStore.readMeta(sessionUuid)
        // Without stored metadata no sync is attempted; syncAttempted stays false and
        // syncSucceeded stays true.
        if (meta != null) {
            val photoTypes = buildSet {
                add("RAW")
                add("ORIGINAL")
                if (mode == BoothMode.PAS_PHOTO) {
                    add("PAS_PHOTO_RESULT")
                }
            }
            // In PAS_PHOTO mode the result photo is sorted first. Since sortedBy is stable, the
            // other photos keep their stored order. An empty list becomes null so the field is
            // left out.
            val photoUrls = uploadedAssets
                .filter { it.type in photoTypes }
                .sortedBy { if (mode == BoothMode.PAS_PHOTO && it.type == "PAS_PHOTO_RESULT") 0 else 1 }
                .mapNotNull { it.publicUrl }
                .takeIf { it.isNotEmpty() }
            // The first uploaded LIVE_PHOTO or GIF fills the live-photo slot.
            val livePhotoUrl = uploadedAssets
                .firstOrNull { it.type == "LIVE_PHOTO" || it.type == "GIF" }
                ?.publicUrl
            val slideshowUrl = uploadedAssets.firstOrNull { it.type == "SLIDESHOW" }?.publicUrl

            // Sync only when there is a URL or a failure to report
            if (publicUrl != null || photoUrls != null || livePhotoUrl != null || slideshowUrl != null || hasFailures) {
                syncAttempted = true
                // A failure outweighs completion, so a session with one blocked required asset
                // syncs as FAILED even if the others uploaded.
                val syncStatus = when {
                    hasFailures -> "FAILED"
                    allUploaded -> "SUCCESS"
                    else -> "UPLOADING"
                }

                val syncResult = dispatcher.syncSession(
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
            syncSucceeded && allUploaded -> "SUCCESS"
            hasFailures -> "FAILED"
            else -> null
        }
        if (localStatus != null) {
            // Modes other than the three listed, including a null mode, update no session table.
            when (mode) {
                BoothMode.PAS_PHOTO -> sessionDao.updateUploadStatus(sessionUuid, localStatus, publicUrl)
                BoothMode.PHOTOCARD -> photocardSessionDao.updateUploadStatus(sessionUuid, localStatus, publicUrl)
                BoothMode.PHOTOGRAPHER -> photographerSessionDao.updateUploadStatus(sessionUuid, localStatus, publicUrl)
                else -> Unit
            }
        }

        // The manifest file is deleted only when nothing is still generating, pending, uploading
        // or failed. A failed delete is ignored.
        val hasPendingAssets = assets.any {
            it.uploadStatus in listOf("GENERATING", "PENDING", "UPLOADING", "FAILED")
        }
        if (allUploaded && syncSucceeded && !hasPendingAssets) {
            runCatching { manifestStore.manifestFile(sessionUuid).delete() }
        }

        val remainingClaimable = sessionAssetDao.getClaimableBySession(sessionUuid)
        // Complete means nothing is left to claim, nothing is mid-upload and any attempted sync
        // succeeded. False makes sweepStaleUploads ask for a retry.
        val complete = remainingClaimable.isEmpty() &&
            assets.none { it.uploadStatus == "UPLOADING" } &&
            (!syncAttempted || syncSucceeded)

        // Logging errors are swallowed so a diagnostics failure cannot change the returned result.
        try {
            val failedCount = assets.count { it.uploadStatus == "FAILED" }
            val modeName = mode?.name ?: "?"
            CrashLogger.logUploadDiag(
                "upload_worker",
                "{\"sessionUuid\":\"" + sessionUuid + "\",\"mode\":\"" + modeName + "\",\"claimed\":" +
                    validAttempts.size + ",\"uploaded\":" + uploadedAssets.size + ",\"failed\":" + failedCount +
                    ",\"requiredRemaining\":" + remainingRequired + ",\"syncOk\":" + syncSucceeded +
                    ",\"syncAttempted\":" + syncAttempted + ",\"status\":\"" + (localStatus ?: "IN_PROGRESS") +
                    "\",\"retry\":" + !complete + "}",
            )
        } catch (ignored: Throwable) {
        }
        return complete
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
        // The deadline uses elapsedRealtime, so changes to the wall clock do not stretch or
        // shorten the four-minute budget.
        val deadlineElapsedMs = SystemClock.elapsedRealtime() + DRAIN_TIME_BUDGET_MS
        var retryBackoffSteps = 0
        while (true) {
            when (val outcome = processSession(sessionId, uploadSession)) {
                DrainOutcome.COMPLETE -> return true
                // After a preemption the session is processed again at once, with no delay, until
                // the budget runs out.
                DrainOutcome.CORE_PREEMPTED -> {
                    if (SystemClock.elapsedRealtime() >= deadlineElapsedMs) {
                        return false
                    }
                }
                DrainOutcome.WAIT_FOR_DERIVATIVES -> {
                    // Without permission to wait, or past the deadline, the drain returns false
                    // and the whole job is retried later.
                    if (!allowDerivativeWait || SystemClock.elapsedRealtime() >= deadlineElapsedMs) {
                        Log.w(
                            "UploadWorker",
                            "V2 drain $sessionId waiting for generated derivatives; rescheduling"
                        )
                        return false
                    }
                    val assets = assetDao.getBySession(sessionId)
                    // The loop waits up to 30 seconds for an update event on this session. A
                    // timeout gives null, and the loop processes the session again anyway.
                    withTimeoutOrNull(DRAIN_STALL_GRACE_MS) {
                        coreRepository.sessionAssetEvents
                            .filter { event -> event.sessionId == sessionId && event.type == AssetEventType.ASSET_UPDATED }
                            .first()
                    }
                }
                DrainOutcome.RETRY -> {
                    // At most two back-off pauses are allowed, of 750 ms and then 1500 ms; a third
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


    suspend fun processSession(
        sessionId: String,
        entity: UploadSessionContractEntity
    ): DrainOutcome {
        // An aborted contract is wound down instead of uploaded. Only a retryable failure of the
        // remote abort delays the local cleanup.
        if (entity.abortedAt != null) {
            val abortResult = uploader.abortSession(sessionId)
            if (!abortResult.isSuccess && abortResult.retryable) return DrainOutcome.RETRY
            assetDao.cancelSessionAssets(sessionId)
            runCatching { manifestStore.manifestFile(sessionId).delete() }
            // runCatching also catches cancellation, so it is rethrown in onFailure. The session
            // row becomes FAILED only when the remote core is not READY.
            runCatching { if (entity.remoteCoreStatus != "READY") sessionDao.updateUploadStatus(sessionId, "FAILED", null) }
                .onFailure { error ->
                    if (error is CancellationException) throw error
                    Log.w(TAG, "Unable to reconcile aborted session $sessionId", error)
                }
            return DrainOutcome.COMPLETE
        }

        // Runs on the IO dispatcher before the asset rows are read, so the list below reflects
        // whatever prepareSession wrote.
        withContext(Dispatchers.IO) { coreUploadRepository.prepareSession(sessionId) }

        var assets = assetDao.getBySession(sessionId)

        // When the expected inventory is not empty, rows are rebuilt from the remote status. A
        // manifest_not_found error is accepted and treated as no remote assets.
        if (buildExpectedInventory(entity, assets).isNotEmpty()) {
            val v2Status = uploader.getUploadStatus(sessionId)
            if (!v2Status.isSuccess && v2Status.error != "manifest_not_found") return DrainOutcome.RETRY
            // buildAssetEntities throws IllegalStateException when recovery cannot go ahead yet.
            // The pass then retries instead of inserting partial rows.
            val recovered = try {
                buildAssetEntities(entity, assets, v2Status.value?.assets?.values?.map { RemoteAsset(it) })
            } catch (error: IllegalStateException) {
                Log.e(TAG, "V2 $sessionId inventory recovery deferred: ${error.message}")
                return DrainOutcome.RETRY
            }
            assetDao.insertAll(recovered)
            v2Status.value?.let { contractDao.setRemoteCoreStatus(sessionId, it.coreStatus) }
            // The list is re-read so the recovered rows take part in every check below.
            assets = assetDao.getBySession(sessionId)
        }

        val rawPhotoCount = assets.count { it.type == "RAW" }

        if (assets.any { it.isRequired && it.uploadStatus in setOf("MISSING", "BLOCKED") }) {
            // The earlier session status is read before the update below writes FAILED. This is
            // what lets the outcome be reported only on the first pass that finds the block.
            val existingSession = sessionDao.getSessionByUuid(sessionId)
            val isBlocked = existingSession?.uploadStatus == "FAILED"

            if (entity.remoteCoreStatus != "READY") {
                val publicUrl = findPublicUrl(assets, BoothMode.REGULAR)
                sessionDao.updateUploadStatus(sessionId, "FAILED", publicUrl)
            }

            val blockedAssets = assets
                .filter { it.isRequired && it.uploadStatus in setOf("MISSING", "BLOCKED") }
                .joinToString(",") { it.type }
            runCatching {
                CrashLogger.logError(
                    "upload_v2_hard_fail session=$sessionId rawExpected=${entity.expectedRawCount}" +
                        " rawFound=$rawPhotoCount blocked=[$blockedAssets]",
                    null
                )
            }
            if (!isBlocked) {
                runCatching { reportOutcome(sessionId, assets, false, true) }
            }
            // A hard failure ends the drain as complete, because further passes could not change a
            // missing or blocked required asset.
            return DrainOutcome.COMPLETE
        }

        // With nothing generating, pending, uploading or failed, only the remote core state is
        // left to settle.
        if (assets.none { it.uploadStatus in setOf("GENERATING", "PENDING", "UPLOADING", "FAILED") }) {
            // Nothing left to upload: only a session whose required assets are all uploaded asks for the remote core
            val requiredUploaded = assets.any { it.isRequired } &&
                assets.none { it.isRequired && it.uploadStatus != "UPLOADED" }
            // A session without required assets, or with a required asset that is not uploaded
            // (for example one that was skipped), finishes without asking the server.
            if (!requiredUploaded) return DrainOutcome.COMPLETE
            val remoteCoreReady = checkCoreStatus(sessionId)
            // Local cleanup needs every asset uploaded, not just the required ones, as well as a
            // remote READY.
            if (remoteCoreReady && assets.all { it.uploadStatus == "UPLOADED" }) {
                runCatching { manifestStore.manifestFile(sessionId).delete() }
                clearDerivatives(sessionId, assets)
            }
            return if (remoteCoreReady) DrainOutcome.COMPLETE else DrainOutcome.RETRY
        }

        // Only generated derivatives are still outstanding, so there is nothing to upload until
        // they exist.
        if (assets.any { it.uploadStatus == "GENERATING" } &&
            assets.none { it.uploadStatus in setOf("PENDING", "FAILED", "UPLOADING") }
        ) {
            return DrainOutcome.WAIT_FOR_DERIVATIVES
        }

        // Without the metadata sidecar no manifest can be registered, so this pass retries and
        // uses up drainSession's back-off.
        val sessionInfo = manifestStore.readMeta(sessionId)
        if (sessionInfo == null) {
            Log.e(TAG, "V2 $sessionId missing upload metadata sidecar")
            runCatching {
                CrashLogger.logError(
                    "upload_v2_missing_sidecar session=$sessionId \u2014 cannot register manifest, retry will not progress",
                    null
                )
            }
            return DrainOutcome.RETRY
        }

        // Only the listed types go into the manifest. Sorting by asset id keeps the asset order
        // the same on every registration.
        val manifestAssets = assets
            .filter { it.type in assetTypes }
            .sortedBy { it.assetId }
            .map { toManifestAsset(it, sessionId) }
        // totalPhotos is raised to at least 1. The request sent below is a copy carrying the id
        // returned by uploader.tokenRefresher.getDeviceId().
        val request = ManifestRequest(
            sessionUuid = sessionId,
            totalPhotos = sessionInfo.totalPhotos.coerceAtLeast(1),
            rawEnabled = entity.rawEnabled,
            expectedRawCount = entity.expectedRawCount,
            livePhotoExpected = entity.livePhotoEnabled,
            slideshowExpected = entity.slideshowEnabled,
            deviceFingerprint = "",
            assets = manifestAssets,
            paymentMode = sessionInfo.paymentMode,
            amount = sessionInfo.amount,
            transactionStatus = sessionInfo.transactionStatus,
            eventName = sessionInfo.eventName,
            eventUuid = sessionInfo.eventUuid,
            frameName = sessionInfo.frameName
        )

        // Pending and failed required assets mean this pass uploads core data, so the session
        // counts toward the shared in-flight counter.
        val requiredPending = assets.any { it.isRequired && it.uploadStatus in setOf("PENDING", "FAILED") }

        // Sessions with required assets still pending are counted as in-flight core uploads until the batch ends
        if (requiredPending) CoreUploadTracker.inFlight.update { it + 1 }
        // The finally block undoes the increment on every exit from this block, including the
        // early RETRY and COMPLETE returns.
        val (coreAssets, coreTargets) = try {
            val manifestResult = uploader.registerManifest(
                request.copy(deviceFingerprint = uploader.tokenRefresher.getDeviceId())
            )
            // A retryable rejection is retried. A permanent rejection blocks every pending or
            // failed asset with its reason and ends the drain.
            if (!manifestResult.isSuccess) {
                val error = manifestResult.error
                if (manifestResult.retryable) {
                    Log.w(TAG, "V2 manifest $sessionId failed: $error")
                    return DrainOutcome.RETRY
                }
                val reason = error ?: "manifest_rejected"
                runCatching {
                    val safeReason = reason.take(80).replace('"', '\'')
                    val assetCount = assets.size
                    val blocking = assets.count { it.uploadStatus in setOf("PENDING", "FAILED") }
                    val networkType = networkMonitor.networkType.value
                    CrashLogger.logUploadDiag(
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

            // Required claimable assets are claimed and uploaded first, three at a time, using the
            // manifest's targets. splitCoreAssets then receives the same list as it was read
            // before those claims.
            val uploadTargets = manifestResult.value?.uploadTargets
            val claimable = assetDao.getClaimableBySession(sessionId)
            val claimed = claimable.filter { it.isRequired }.mapNotNull { claimNextAsset(it.assetId) }
            uploadBatch(sessionId, claimed, 3, uploadTargets)
            splitCoreAssets(claimable, uploadTargets)
        } finally {
            if (requiredPending) CoreUploadTracker.inFlight.update { it - 1 }
        }

        val hasRequiredCore = coreAssets.any { it.isRequired }
        var corePreempted = false
        // coroutineScope waits for the launched batch. The preemption check runs after this
        // session's own count has been taken back, so a nonzero value reflects other sessions.
        coroutineScope {
            launch { uploadBatch(sessionId, coreAssets, 3, coreTargets) }
            // Work without required core assets yields while other sessions still upload theirs
            if (!hasRequiredCore && CoreUploadTracker.inFlight.value > 0) corePreempted = true
        }

        assets = assetDao.getBySession(sessionId)

        val requiredRemaining = assets.count { it.isRequired && it.uploadStatus != "UPLOADED" }
        val blocked = assets.any { it.isRequired && it.uploadStatus in setOf("MISSING", "BLOCKED") }
        val localCoreReady = requiredRemaining == 0 && assets.any { it.isRequired }
        // The server is asked only when every required asset is uploaded locally, because && skips
        // the call otherwise.
        val remoteCoreReady = localCoreReady && checkCoreStatus(sessionId)

        val publicUrl = findPublicUrl(assets.filter { it.uploadStatus == "UPLOADED" }, BoothMode.REGULAR)
        // READY marks the session successful and a block marks it failed; in any other state the
        // session row is left unchanged.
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

        if (remoteCoreReady && assets.all { it.uploadStatus == "UPLOADED" }) {
            runCatching { manifestStore.manifestFile(sessionId).delete() }
            clearDerivatives(sessionId, assets)
        }

        runCatching {
            // The retry flag in the log uses the same three conditions as the return value below.
            val retry = !nothingClaimable || stuck || awaitingRemoteCore
            CrashLogger.logUploadDiag(
                "upload_worker_v2",
                "{\"sessionUuid\":\"$sessionId\",\"requiredRemaining\":$requiredRemaining," +
                    "\"localCoreReady\":$localCoreReady,\"remoteCoreReady\":$remoteCoreReady," +
                    "\"blocked\":$blocked,\"retry\":$retry,\"corePreempted\":$corePreempted," +
                    "\"waitingForDerivatives\":$waitingForDerivatives,\"stuck\":$stuck}"
            )
        }

        // The outcome is reported only after nothing is generating, pending, uploading or failed.
        if (settled) {
            runCatching { reportOutcome(sessionId, assets, remoteCoreReady, blocked) }
        }

        // Preemption comes first. If no preemption occurred, nothing claimable, nothing stuck and
        // no remote wait ends the drain, or waits when derivatives are still generating. For
        // example, an idle session with one GENERATING asset and an unfinished core returns
        // WAIT_FOR_DERIVATIVES.
        return when {
            corePreempted -> DrainOutcome.CORE_PREEMPTED
            nothingClaimable && !stuck && !awaitingRemoteCore ->
                if (waitingForDerivatives) DrainOutcome.WAIT_FOR_DERIVATIVES else DrainOutcome.COMPLETE
            else -> DrainOutcome.RETRY
        }
    }


    // Asks the server for the asset's state; marks it uploaded only when the server reports it VERIFIED.
    suspend fun reconcileVerified(sessionUuid: String, entity: SessionAssetEntity, attemptId: String) {
        // A presign call for this one asset is used to read its remote state. A failed call or any
        // other status marks the claim failed, which leaves the asset for a later pass.
        val assetUuid = assetUuid(entity, sessionUuid)
        val result = uploader.presignUploads(sessionUuid, listOf(assetUuid))
        val entry = result.value?.entries?.get(assetUuid)
        if (result.hasValue && entry?.status == "VERIFIED") {
            assetDao.markClaimedUploaded(entity.assetId, attemptId, entry.publicUrl, entry.r2Key, System.currentTimeMillis())
        } else {
            assetDao.markClaimedFailed(entity.assetId, attemptId, "verified_reconcile_pending")
        }
    }

    // Deletes the session's derivative files unless a blocked or missing asset still points into them.
    fun clearDerivatives(sessionUuid: String, assets: List<SessionAssetEntity>) {
        // Derivatives live under filesDir/upload_derivatives/<session uuid>. A blocked or missing
        // asset is matched by the path prefix of its local file.
        val derivativesDir = File(File(applicationContext.filesDir, "upload_derivatives"), sessionUuid)
        val derivativesRoot = derivativesDir.absolutePath
        val retainsOriginal = assets.any {
            it.uploadStatus in listOf("BLOCKED", "MISSING") && it.localPath.startsWith(derivativesRoot)
        }
        if (retainsOriginal) return
        runCatching { derivativesDir.deleteRecursively() }
            .onFailure { e -> DebugLog.w("clear failed for ", sessionUuid, ": ", e.message, tag = "UploadDerivative") }
    }


    /**
     * Settles one claimed asset. The presign state is checked first, then a resumed finalize, then
     * the local file, then the PUT and the finalize.
     */
    private suspend fun processAsset(
        sessionUuid: String,
        asset: SessionAssetEntity,
        presign: PresignBatch
    ) {
        // Without an attempt id there is no claim token for the mark calls, so the asset is left
        // alone.
        val attemptId = asset.attemptId ?: return
        val contractAssetId = assetUuid(asset, sessionUuid)
        // Remote states other than the four listed fall through to the local upload path below.
        val remoteState = presign.states[contractAssetId]
        if (remoteState != null) {
            when (remoteState.status) {
                "VERIFIED" -> {
                    assetDao.markClaimedUploaded(
                        asset.assetId,
                        attemptId,
                        remoteState.publicUrl,
                        remoteState.r2Key,
                        System.currentTimeMillis(),
                    )
                    return
                }
                "EXPECTED" -> {
                    assetDao.markClaimedFailed(asset.assetId, attemptId, "asset_still_expected")
                    return
                }
                "REJECTED", "BLOCKED" -> {
                    // A blocked asset may be re-armed instead of being failed.
                    if (remoteState.status == "BLOCKED" && rearmIfEligible(sessionUuid, asset, attemptId, remoteState.reason)) {
                        return
                    }
                    processClaimedAsset(
                        sessionUuid,
                        asset,
                        attemptId,
                        remoteState.reason ?: if (remoteState.status == "REJECTED") "PRESIGN_REJECTED" else "REMOTE_BLOCKED",
                    )
                    return
                }
            }
        }

        // A recorded PUT skips the file upload, so a pass interrupted after the PUT resumes with
        // the finalize call alone.
        val finalized = if (asset.putCompleted) {
            val result = uploader.finalizeUpload(sessionUuid, contractAssetId, asset.r2Key.orEmpty())
            if (!result.hasValue()) {
                assetDao.markClaimedFailed(asset.assetId, attemptId, result.error ?: "finalize_pending")
                return
            }
            assetDao.markClaimedUploaded(
                asset.assetId,
                attemptId,
                asset.publicUrl,
                asset.r2Key,
                System.currentTimeMillis(),
            )
            result
        } else {
            val file = File(asset.localPath)
            // A missing or empty file sends required assets down the missing path and optional
            // assets down the blocked path.
            if (!file.isFile || file.length() <= 0L) {
                if (asset.isRequired) {
                    processMissingAsset(sessionUuid, asset, attemptId, "LOCAL_FILE_MISSING")
                } else {
                    processClaimedAsset(sessionUuid, asset, attemptId, "LOCAL_FILE_MISSING")
                }
                return
            }
            val expectedSha256 = asset.sha256
            // A missing stored hash, a changed size or a different SHA-256 means the file is not
            // the one in the manifest, so the asset is not uploaded.
            if (expectedSha256.isNullOrBlank() || file.length() != asset.byteSize || FileDigest.of(file).sha256 != expectedSha256) {
                processClaimedAsset(sessionUuid, asset, attemptId, "LOCAL_FILE_CHANGED")
                return
            }
            // Without a presigned request for this asset there is no upload URL, so the claim
            // fails and a later pass tries again.
            val presigned = presign.requests[contractAssetId] ?: run {
                assetDao.markClaimedFailed(asset.assetId, attemptId, "presign_asset_missing")
                return
            }
            if (!asset.putCompleted) {
                // The PUT runs on the IO dispatcher. A retryable error keeps the asset in the
                // retry cycle; any other error goes through server reconciliation.
                val uploadResult = withContext(Dispatchers.IO) {
                    uploader.putFile(file, presigned)
                }
                if (!uploadResult.hasValue()) {
                    if (uploadResult.retryable) assetDao.markClaimedFailed(asset.assetId, attemptId, uploadResult.error)
                    else processClaimedAsset(sessionUuid, asset, attemptId, uploadResult.error ?: "PUT_REJECTED")
                    return
                }
                // The URL and object key are stored before the finalize call. If the finalize
                // fails, the next pass sees putCompleted and takes the finalize-only branch above.
                val putCompleted = assetDao.markPutCompleted(
                    asset.assetId,
                    attemptId,
                    presigned.publicUrl,
                    presigned.r2Key,
                )
                // Zero changed rows stops here, so the finalize call is not made.
                if (putCompleted == 0) return
            }
            val result = uploader.finalizeUpload(sessionUuid, contractAssetId, presigned.r2Key)
            if (!result.hasValue()) {
                if (result.retryable) {
                    assetDao.markClaimedFailed(asset.assetId, attemptId, result.error ?: "finalize_failed")
                } else {
                    processClaimedAsset(sessionUuid, asset, attemptId, result.error ?: "FINALIZE_REJECTED")
                }
                return
            }
            assetDao.markClaimedUploaded(
                asset.assetId,
                attemptId,
                presigned.publicUrl,
                presigned.r2Key,
                System.currentTimeMillis(),
            )
            result
        }

        // The core status returned by the finalize is cached on the contract, so checkCoreStatus
        // can answer READY without a network call.
        val verifiedRawCount = finalized.value?.coreStatus ?: return
        contractDao.setRemoteCoreStatus(sessionUuid, verifiedRawCount)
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
        // An empty batch makes no presign call.
        if (batch.isEmpty()) return
        val assetUuids = batch.map { entity -> assetUuid(entity, sessionId) }
        // The preloaded presigns are reused only if every asset is past REGISTERED or has a URL
        // valid for more than 120_000 ms. For example, with now at 1_000_000, a deadline of
        // 1_100_000 forces a fresh presign.
        val cachedPresigns = preloadedPresigns?.takeIf { response ->
            val now = System.currentTimeMillis()
            assetUuids.all { assetUuid ->
                val state = response.statuses[assetUuid]?.state
                // An asset already past REGISTERED needs no fresh upload URL.
                if (state != null && state != "REGISTERED") return@all true
                val deadline = response.requests[assetUuid]?.deadline
                deadline != null && deadline > now + 120_000L
            }
        }
        // A reused batch is wrapped as a successful result so both sources go through the same
        // checks below.
        val presigns = cachedPresigns?.let { CallResult(value = it) }
            ?: uploader.presignUploads(sessionId, assetUuids)
        if (!presigns.hasValue) {
            // Retryable presign failures are marked failed; permanent ones are finalized right away.
            batch.forEach { entity ->
                val attemptId = entity.attemptId ?: return@forEach
                // A retryable presign failure only fails each claim. A permanent failure sends
                // every asset through reconcileAsset with the error as its reason.
                if (presigns.retryable) {
                    assetDao.markClaimedFailed(
                        assetId = entity.assetId,
                        attemptId = attemptId,
                        error = presigns.error ?: "presign_failed",
                    )
                } else {
                    processClaimedAsset(
                        remoteUid = sessionId,
                        asset = entity,
                        claimToken = attemptId,
                        configHash = presigns.error ?: "PRESIGN_REJECTED",
                    )
                }
            }
            return
        }
        val presignBatch = presigns.value ?: return
        if (batch.isNotEmpty()) {
            // A concurrency below 1 is raised to 1, so the semaphore always has at least one
            // permit.
            val limiter = Semaphore(if (uploadConcurrency >= 1) uploadConcurrency else 1)
            // coroutineScope returns only after every launched upload has finished.
            coroutineScope {
                batch.forEach { entity ->
                    launch {
                        limiter.withPermit {
                            val attemptId = entity.attemptId ?: return@withPermit
                            val assetManifestId = assetUuid(entity, sessionId)
                            val status = presignBatch.statuses[assetManifestId]
                            // COMPLETED means the object is already stored. The put is recorded
                            // and an empty upload URL is passed, which makes processAsset finalize
                            // without a PUT.
                            val isReconcileEntry = status?.state == "COMPLETED"
                            val asset = presignBatch.requests[assetManifestId]
                            // An asset that is neither stored nor presigned cannot be uploaded, so
                            // the server decides whether it is blocked or already verified.
                            if (!isReconcileEntry && asset == null) {
                                processClaimedAsset(
                                    remoteUid = sessionId,
                                    asset = entity,
                                    claimToken = attemptId,
                                    configHash = "asset_presign_missing",
                                )
                            } else if (isReconcileEntry) {
                                // The object is already stored; finalize it the same way as an upload.
                                assetDao.markPutCompleted(entity.assetId, attemptId, entity.publicUrl.orEmpty(), entity.r2Key.orEmpty())
                                processSinglePresignedAsset(
                                    sessionId = sessionId,
                                    entity = entity,
                                    attemptId = attemptId,
                                    asset = PresignAssetRequest(
                                        assetUuid = assetManifestId,
                                        nodeId = status?.nodeId ?: assetUuid(entity, sessionId),
                                        uploadUrl = "",
                                        objectKey = entity.r2Key.orEmpty(),
                                    ),
                                )
                            } else {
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
    // Runs processAsset for one presigned asset. A request without an upload URL stands for an
    // object that is already stored, so only its finalize runs.
    suspend fun processSinglePresignedAsset(
        sessionId: String,
        entity: SessionAssetEntity,
        attemptId: String,
        asset: PresignAssetRequest,
    ) = processAsset(
        sessionId,
        entity.copy(attemptId = attemptId, putCompleted = entity.putCompleted || asset.uploadUrl.isEmpty()),
        PresignBatch(requests = mapOf(asset.assetUuid to asset)),
    )

    /**
     * Tells drainSession how to continue: stop with success, back off, wait for derivative events,
     * or process again after yielding to core uploads.
     */
    enum class DrainOutcome { COMPLETE, RETRY, WAIT_FOR_DERIVATIVES, CORE_PREEMPTED }

    companion object {
        private const val TAG = "UploadWorker"

        /**
         * Types sent in the V2 manifest. Assets of any other type are left out of the manifest
         * request.
         */
        @JvmField
        val assetTypes = setOf("LAYOUT", "RAW", "LIVE_PHOTO", "SLIDESHOW")

        /**
         * The total time one drainSession call may keep looping, and how long a single wait for
         * derivative events may last.
         */
        private const val DRAIN_TIME_BUDGET_MS = 4 * 60_000L
        private const val DRAIN_STALL_GRACE_MS = 30_000L

        // Public URL of the mode's primary asset, else of the first finished result asset.
        @JvmStatic
        fun findPublicUrl(assets: List<SessionAssetEntity>, mode: BoothMode?): String? {
            // The primary asset's URL is tried first. For example, PHOTOCARD with no COMPOSITE URL
            // but an uploaded LAYOUT returns the LAYOUT URL.
            val primaryType = when (mode) {
                BoothMode.REGULAR -> AssetType.LAYOUT
                BoothMode.PHOTOCARD -> AssetType.COMPOSITE
                BoothMode.PHOTOGRAPHER -> AssetType.COMPOSITE
                BoothMode.PAS_PHOTO -> AssetType.PRINT_SHEET
                null -> null
            }
            if (primaryType != null) {
                // Only the first asset of the primary type is checked. If its URL is null, the
                // fallback scan runs.
                val url = assets.firstOrNull { it.type == primaryType.name }?.publicUrl
                if (url != null) {
                    return url
                }
            }
            val fallbackTypes = setOf("LAYOUT", "COMPOSITE", "PRINT_SHEET", "PAS_PHOTO_RESULT")
            // Fallback types are matched in the order of the asset list, not the order of the set.
            return assets.firstOrNull { it.type in fallbackTypes }?.publicUrl
        }

        // Stable id derived from session, asset type and ordinal.
        @JvmStatic
        fun assetUuid(entity: SessionAssetEntity, sessionUuid: String): String =
            UUID.nameUUIDFromBytes(
                (sessionUuid + ":" + entity.type + ":" + entity.ordinal).toByteArray(StandardCharsets.UTF_8),
            ).toString()

        /**
         * The id comes from assetUuid, which uses UUID.nameUUIDFromBytes. The same session, type
         * and ordinal therefore give the same id on every run, so manifest, presign and finalize
         * calls all refer to one asset. Required assets are sent as CORE and the rest as
         * ENRICHMENT.
         */
        @JvmStatic
        fun toManifestAsset(entity: SessionAssetEntity, sessionUuid: String): ManifestAsset =
            ManifestAsset(
                assetUuid(entity, sessionUuid),
                entity.type,
                entity.ordinal,
                if (entity.isRequired) "CORE" else "ENRICHMENT",
                entity.contentType,
                entity.byteSize,
                entity.sha256,
                entity.md5,
            )
    }
}
