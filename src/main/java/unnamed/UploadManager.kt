/*
 * Stores a photobooth session's assets in Room and schedules their upload through UploadWorker on
 * WorkManager. syncSession writes the session's metadata sidecar, then stores any completion and
 * the asset rows together in one transaction. insertAssets checks, numbers and hashes each asset
 * before inserting it. enqueueSession or enqueueSessionWork then schedules one unique job per
 * session, named "upload_session_" plus the id, and enqueueSweep schedules a single sweep job.
 * Database work runs on Dispatchers.IO, and changes with several steps run inside withTransaction,
 * so a session's rows are replaced or deleted as a unit.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.room.withTransaction
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.norvilor.photobooth.data.database.AppDatabase
import com.norvilor.photobooth.data.database.AssetType
import com.norvilor.photobooth.data.database.AssetUploadStatus
import com.norvilor.photobooth.data.database.SessionAssetDao
import com.norvilor.photobooth.data.database.SessionAssetEntity
import com.norvilor.photobooth.data.database.UploadSessionContractDao
import com.norvilor.photobooth.data.upload.SessionSyncMeta
import com.norvilor.photobooth.worker.UploadWorker
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadManager(
    val context: Context,
    val database: AppDatabase,
    val sessionAssetDao: SessionAssetDao,
    val uploadSessionDao: UploadSessionContractDao,
    val uploadConfig: UploadConfig,
    val workManager: WorkManager,
) {
    /**
     * REPLACE cancels any queued or running job for this session and starts the new one in its
     * place.
     */
    fun enqueueSessionWork(sessionId: String) {
        workManager.enqueueUniqueWork(
            "upload_session_$sessionId",
            ExistingWorkPolicy.REPLACE,
            buildSessionWork(sessionId)
        )
    }

    /**
     * The asset rows and the session row are deleted in one transaction, so neither is left behind
     * without the other.
     */
    suspend fun removeSession(sessionId: String) = withContext(Dispatchers.IO) {
        database.withTransaction {
            sessionAssetDao.deleteBySession(sessionId)
            uploadSessionDao.delete(sessionId)
        }
    }

    suspend fun saveAssets(sessionId: String, assets: List<SessionAssetEntity>) {
        withContext(Dispatchers.IO) {
            // An empty list returns early, so the session's existing rows stay in place instead of
            // being wiped.
            if (assets.isEmpty()) return@withContext

            database.withTransaction {
                sessionAssetDao.deleteBySession(sessionId)
                sessionAssetDao.insertAll(assets)
            }
        }
    }

    suspend fun enqueueSession(sessionId: String) {
        val isProcessing = withContext(Dispatchers.IO) {
            // If any asset is still PROCESSING, KEEP leaves the current job untouched. Otherwise
            // APPEND_OR_REPLACE chains the new job after the existing one, or starts a fresh chain
            // if that job has failed or been cancelled.
            sessionAssetDao.getBySession(sessionId).any { it.uploadStatus == "PROCESSING" }
        }
        workManager.enqueueUniqueWork(
            "upload_session_$sessionId",
            if (isProcessing) {
                ExistingWorkPolicy.KEEP
            } else {
                ExistingWorkPolicy.APPEND_OR_REPLACE
            },
            buildSessionWork(sessionId)
        )
    }

    fun enqueueSweep() {
        val sweepWork = OneTimeWorkRequest.Builder(UploadWorker::class.java)
            .setConstraints(uploadConstraints())
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                60L,
                TimeUnit.SECONDS
            )
            .setInputData(
                workDataOf("sweep" to true)
            )
            .addTag("ourbooth_upload")
            .build()
        // KEEP means calls made while a sweep is queued or running change nothing. The sweep backs
        // off from 60 s, where session jobs back off from 30 s.
        workManager.enqueueUniqueWork("upload_sweep", ExistingWorkPolicy.KEEP, sweepWork)
    }

    suspend fun queryPendingSession(sessionId: String) = withContext(Dispatchers.IO) {
        uploadSessionDao.get(sessionId)
    }

    private fun buildSessionWork(sessionId: String): OneTimeWorkRequest {
        return OneTimeWorkRequest.Builder(UploadWorker::class.java)
            .setConstraints(uploadConstraints())
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30L, TimeUnit.SECONDS)
            .setInitialDelay(0, TimeUnit.SECONDS)
            .setInputData(
                workDataOf("session_uuid" to sessionId)
            )
            .addTag("ourbooth_upload")
            .build()
    }

    /**
     * This method does not switch dispatchers; syncSession and replaceSessionAssets call it on IO
     * inside their transactions.
     */
    suspend fun insertAssets(
        sessionId: String,
        eventId: String,
        assets: List<LocalSessionAsset>,
        strict: Boolean,
    ) {
        val currentOrdinals = mutableMapOf<String, Int>()
        val entities = assets.mapNotNull { asset ->
            val file = File(asset.localPath)
            // An asset needs a regular file longer than 0 bytes unless allowMissingLocalFile is
            // set. In strict mode the error shows a one-based number, so ordinal 2 reads "#3";
            // otherwise the asset is logged and dropped.
            if (!asset.allowMissingLocalFile && (!file.isFile || file.length() <= 0L)) {
                if (strict) {
                    error("${asset.type} #${(asset.ordinal ?: 0) + 1} is missing")
                } else {
                    Log.w("UploadManager", "skip invalid asset ${asset.type} ${asset.localPath}")
                    return@mapNotNull null
                }
            }

            // RAW and ORIGINAL assets without an ordinal are numbered per type; other types use 0
            val ordinal = asset.ordinal ?: when (asset.type) {
                AssetType.RAW, AssetType.ORIGINAL -> {
                    val key = asset.type.name
                    // Only the first unnumbered asset of a type asks the DAO. If nextOrdinal
                    // returns 4 for RAW, that asset gets 4, the map stores 5, and the next
                    // unnumbered RAW gets 5 with no query. Assets that carry their own ordinal do
                    // not update the map.
                    val startingOrdinal = currentOrdinals[key] ?: sessionAssetDao.nextOrdinal(
                        sessionId,
                        key
                    )

                    currentOrdinals[key] = startingOrdinal + 1
                    startingOrdinal
                }
                else -> 0
            }

            // A row that is already stored with the same session, type and ordinal makes this
            // asset a skip, so syncing the same list again adds nothing.
            if (sessionAssetDao.getByIdentity(
                    sessionId,
                    asset.type.name,
                    ordinal
                ) != null
            ) {
                return@mapNotNull null
            }

            val fileInfo = describeAssetFile(asset.type, asset.localPath)
            // A RAW asset whose described size is 0 is stored as MISSING unless it is GENERATING;
            // every other asset keeps the name of its given status.
            SessionAssetEntity(
                sessionUuid = sessionId,
                mode = eventId,
                type = asset.type.name,
                ordinal = ordinal,
                localPath = asset.localPath,
                contentType = fileInfo.mimeType,
                byteSize = fileInfo.sizeBytes,
                sha256 = fileInfo.sha256,
                md5 = fileInfo.md5,
                uploadStatus = if (fileInfo.sizeBytes == 0L && asset.type == AssetType.RAW &&
                    asset.status != AssetUploadStatus.GENERATING
                ) {
                    "MISSING"
                } else {
                    asset.status.name
                },
                isRequired = asset.required,
                createdAt = System.currentTimeMillis()
            )
        }

        if (entities.isNotEmpty()) {
            sessionAssetDao.insertAll(entities)
        }
    }

    suspend fun addAsset(
        sessionId: String,
        type: AssetType,
        ordinal: Int,
        path: String
    ) = withContext(Dispatchers.IO) {
        // This only changes the path of an existing row found by session, type and ordinal; no row
        // is inserted.
        sessionAssetDao.updateFilePath(sessionId, type.name, ordinal, path)
    }

    suspend fun updateSessionState(
        sessionId: String,
        status: String,
        setupJson: String
    ) {
        withContext(Dispatchers.IO) {
            // The status argument is used as the lookup key for getByPath. A matching row is
            // marked uploaded with setupJson and the current time, and no match does nothing.
            sessionAssetDao.getByPath(sessionId, status)?.let { sessionAssetDao.markUploaded(it.assetId, setupJson, null, System.currentTimeMillis()) }
        }
    }

    suspend fun syncSession(
        session: SessionSyncMeta,
        assets: List<LocalSessionAsset>,
        completion: UploadCompletion? = null
    ) {
        withContext(Dispatchers.IO) {
            // The session's metadata sidecar, which the upload worker syncs and registers from.
            SessionAssetManifestStore(context).writeMeta(session)
            // The completion and the asset inserts commit or roll back together. The sidecar
            // written just before is outside the transaction and stays even on rollback. Inserts
            // are non-strict, so invalid files are skipped.
            database.withTransaction {
                completion?.let {
                    uploadSessionDao.saveCompletion(session.sessionUuid, session.mode, it)
                }
                insertAssets(session.sessionUuid, session.mode, assets, false)
            }
        }
    }

    fun registerMediaStore(assets: List<LocalSessionAsset>) {
        try {
            // Only paths that exist as files are passed, with duplicates removed. Any Throwable is
            // logged and swallowed, so a registration failure never reaches the caller.
            registerInMediaStore(
                context,
                assets
                    .asSequence()
                    .map { File(it.localPath) }
                    .filter { it.isFile }
                    .distinct()
                    .map { it.absolutePath }
                    .toList(),
                null
            )
        } catch (e: Throwable) {
            Log.w("UploadManager", "MediaStore registration skipped: ${e.message}")
        }
    }

    /**
     * The session's asset rows give way to [assets] (the V1 upload queue of final photos), in one
     * transaction; the rows' mode is kept.
     */
    suspend fun replaceSessionAssets(sessionId: String, assets: List<LocalSessionAsset>) = withContext(Dispatchers.IO) {
        database.withTransaction {
            // The mode has to be read before the delete, or it would be lost; with no rows it
            // becomes empty.
            val mode = sessionAssetDao.getBySession(sessionId).firstOrNull()?.mode.orEmpty()
            sessionAssetDao.deleteBySession(sessionId)
            // After the delete, unnumbered RAW and ORIGINAL assets get their ordinals from
            // nextOrdinal over the emptied session.
            insertAssets(sessionId, mode, assets, false)
        }
    }

    companion object {
        /** Starts the session's upload again after a manual retry (a fresh worker, see [enqueueSessionWork]). */
        @JvmStatic
        fun resumeSessionUploads(manager: UploadManager, sessionId: String) = manager.enqueueSessionWork(sessionId)
    }
}
