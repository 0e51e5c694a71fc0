package com.norvilor.photobooth.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.norvilor.photobooth.data.database.AppDatabase
import com.norvilor.photobooth.data.database.SessionAssetDao
import com.norvilor.photobooth.data.database.SessionAssetEntity
import com.norvilor.photobooth.data.upload.UploadContractV2Client
import java.io.File
import java.util.LinkedHashMap
import unnamed.ConnectivityState
import unnamed.DebugLog

class UploadWorker(private val context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    val assetDao: SessionAssetDao = AppDatabase.getDatabase(context).sessionAssetDao()
    val networkMonitor = ConnectivityState.get(context)
    val uploader = UploadContractV2Client()
    val attemptIds = LinkedHashMap<String, String>()

    // Asks the server for the asset's state; marks it uploaded only when the server reports it VERIFIED.
    suspend fun reconcileVerified(sessionUuid: String, entity: SessionAssetEntity, attemptId: String) {
        val assetUuid = assetUuid(entity, sessionUuid)
        // The presign call covers only this one asset, and here only the state it returns is used.
        val result = uploader.presignUploads(sessionUuid, listOf(assetUuid))
        val entry = result.value?.entries?.get(assetUuid)
        // Any other outcome (no value, no entry for this asset, or a status other than VERIFIED)
        // counts as still pending, so the claim is marked failed rather than uploaded.
        if (result.hasValue && entry?.status == "VERIFIED") {
            assetDao.markClaimedUploaded(entity.assetId, attemptId, entry.remoteKey, entry.checksum, System.currentTimeMillis())
        } else {
            assetDao.markClaimedFailed(entity.assetId, attemptId, "verified_reconcile_pending")
        }
    }

    // Deletes the session's derivative files unless a blocked or missing asset still points into them.
    fun clearDerivatives(sessionUuid: String, assets: List<SessionAssetEntity>) {
        val derivativesDir = File(File(applicationContext.filesDir, "upload_derivatives"), sessionUuid)
        val derivativesRoot = derivativesDir.absolutePath
        // Only BLOCKED or MISSING assets whose local file lies under this session's derivative
        // directory keep it; an empty list keeps nothing.
        val retainsOriginal = assets.any {
            it.uploadStatus in listOf("BLOCKED", "MISSING") && it.localPath.startsWith(derivativesRoot)
        }
        if (retainsOriginal) return
        // Exceptions from deletion are logged instead of failing the worker.
        runCatching { derivativesDir.deleteRecursively() }
            .onFailure { e -> DebugLog.w("clear failed for ", sessionUuid, ": ", e.message, tag = "UploadDerivative") }
    }
}
