package com.norvilor.photobooth.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters

import com.ourbooth.app.R
import com.norvilor.photobooth.data.database.AssetType
import com.norvilor.photobooth.data.database.BoothMode
import com.norvilor.photobooth.data.database.PhotocardSessionDao
import com.norvilor.photobooth.data.database.PhotographerSessionDao
import com.norvilor.photobooth.data.database.SessionAssetDao
import com.norvilor.photobooth.data.database.SessionAssetEntity
import com.norvilor.photobooth.data.database.SessionDao
import com.norvilor.photobooth.data.database.UploadSessionContractDao
import com.norvilor.photobooth.data.upload.UploadContractV2Client.ManifestAsset
import com.norvilor.photobooth.data.upload.UploadV2Client
import java.nio.charset.StandardCharsets
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

import unnamed.ConnectivityState
import unnamed.SessionMetaStore
import unnamed.SessionSyncClient
import unnamed.UploadApi
import unnamed.UploadManager

class UploadWorker(
    context: Context,
    params: WorkerParameters,
    val assetDao: SessionAssetDao,
    val presignedUploadManager: UploadApi,
    val sessionSync: SessionSyncClient,
    val metaStore: SessionMetaStore,
    val sessionDao: SessionDao,
    val photographerSessionDao: PhotographerSessionDao,
    val photocardSessionDao: PhotocardSessionDao,
    val contractDao: UploadSessionContractDao,
    val uploadV2: UploadV2Client,
    val uploadManager: UploadManager,
    val networkMonitor: ConnectivityState,
) : CoroutineWorker(context, params) {

    // Attempt id of every asset claimed by this run, keyed by asset id.
    val attemptIds = mutableMapOf<Long, String>()

    override suspend fun doWork(): Result {
        // A refused foreground promotion is only logged; the upload still runs, just without the
        // foreground notification.
        runCatching { setForeground(getForegroundInfo()) }
            .onFailure {
                Log.i("UploadWorker", "foreground promotion declined, continuing in background: " + it.javaClass.simpleName)
            }
        try {
            return sweepStaleUploads()
        } finally {
            // Still active here means the body ended without being cancelled, so the two reasons
            // tell a stopped run from a cancelled one.
            val reason = if (currentCoroutineContext().isActive) {
                "worker_stopped_before_terminal"
            } else {
                "worker_cancelled"
            }
            // Hand back the leases still held by this run, even when cancelled.
            withContext(NonCancellable) {
                // attemptIds is never cleared during a run, so every lease claimed by this run is
                // released, each matched by its own attempt id.
                for ((assetId, attemptId) in attemptIds) {
                    assetDao.releaseLease(assetId, attemptId, reason)
                }
            }
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        val context = applicationContext
        val manager = context.getSystemService(NotificationManager::class.java)
        if (manager != null) {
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
        val notification = NotificationCompat.Builder(context, "upload_transfer")
            .setSmallIcon(android.R.drawable.stat_sys_upload)
            .setContentTitle(context.getString(R.string.upload_foreground_title))
            .setContentText(context.getString(R.string.upload_foreground_body))
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setSilent(true)
            .build()
        // On API 29 and later, the foreground type is declared as data sync. Notification id 4302
        // is the same on both paths.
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

    suspend fun claimNextAsset(sessionDbId: Long): SessionAssetEntity? {
        // Null means nothing was claimed. A row without an attempt id is also treated as unclaimed
        // and is never recorded for release.
        val entity = assetDao.claimForUpload(sessionDbId, 900_000L) ?: return null
        val attemptId = entity.attemptId ?: return null
        attemptIds[entity.assetId] = attemptId
        return entity
    }

    suspend fun sweepStaleUploads(): Result {
        val input = inputData
        // Failing to reclaim expired leases is logged and does not stop the run. Cancellation is
        // rethrown so it is never swallowed.
        try {
            assetDao.reclaimExpiredLeases(System.currentTimeMillis())
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Log.w("UploadWorker", "Unable to reclaim expired upload leases", t)
        }
        val sessionUuid = input.getString("session_uuid")
        val sweep = input.getBoolean("sweep", false)
        // Without a session uuid, the run does nothing unless sweep is set. A sweep recovers each
        // session at most once, in sorted order, even if it is both recoverable and awaiting
        // reconciliation.
        if (sessionUuid == null || sessionUuid.isBlank()) {
            if (!sweep) {
                return Result.success()
            }
            val recoverable = assetDao.sessionsWithRecoverableAssets(0L)
            val awaiting = contractDao.sessionsAwaitingReconciliation()
            for (uuid in (recoverable + awaiting).toSet().sorted()) {
                uploadManager.recoverSession(uuid)
            }
            return Result.success()
        }
        var allSucceeded = true
        for (uuid in listOf(sessionUuid)) {
            val succeeded = try {
                // The uuid is non-blank here, so the second argument is always true.
                processSession(uuid, sessionUuid.isNotBlank())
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
        return if (allSucceeded) Result.success() else Result.retry()
    }

    enum class DrainOutcome { COMPLETE, RETRY, WAIT_FOR_DERIVATIVES, CORE_PREEMPTED }

    companion object {
        @JvmField
        val UPLOAD_ASSET_TYPES: Set<String> = setOf("LAYOUT", "RAW", "LIVE_PHOTO", "SLIDESHOW")

        // Public URL of the mode's primary asset, else of the first finished result asset.
        @JvmStatic
        fun resolvePublicUrl(assets: List<SessionAssetEntity>, mode: BoothMode?): String? {
            val primaryType = when (mode) {
                BoothMode.PHOTOBOOTH -> AssetType.LAYOUT
                BoothMode.PHOTOCARD -> AssetType.COMPOSITE
                BoothMode.PHOTOGRAPHER -> AssetType.COMPOSITE
                BoothMode.PAS_PHOTO -> AssetType.PRINT_SHEET
                null -> null
            }
            if (primaryType != null) {
                // Only the first asset of the primary type is checked. If it has no URL, the
                // fallback is used.
                val url = assets.firstOrNull { it.type == primaryType.name }?.publicUrl
                if (url != null) {
                    return url
                }
            }
            val fallbackTypes = setOf("LAYOUT", "COMPOSITE", "PRINT_SHEET", "PAS_PHOTO_RESULT")
            // The fallback takes list order, not type priority, and returns null if that asset has
            // no URL.
            return assets.firstOrNull { it.type in fallbackTypes }?.publicUrl
        }

        // Stable id derived from session, asset type and ordinal.
        @JvmStatic
        fun manifestAssetId(entity: SessionAssetEntity, sessionUuid: String): String =
            UUID.nameUUIDFromBytes(
                (sessionUuid + ":" + entity.type + ":" + entity.ordinal).toByteArray(StandardCharsets.UTF_8),
            ).toString()

        @JvmStatic
        fun toManifestAsset(entity: SessionAssetEntity, sessionUuid: String): ManifestAsset =
            ManifestAsset(
                manifestAssetId(entity, sessionUuid),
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
