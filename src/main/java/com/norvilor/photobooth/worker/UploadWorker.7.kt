package com.norvilor.photobooth.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.norvilor.photobooth.data.database.AppDatabase
import com.norvilor.photobooth.data.database.SessionAssetEntity
import com.norvilor.photobooth.data.upload.UploadContractV2Client

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.FileDigest
import unnamed.PresignBatch

class UploadWorker(
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params) {
    private val contractDao = AppDatabase.getInstance(appContext.applicationContext).uploadSessionContractDao()
    private val assetDao = AppDatabase.getInstance(appContext.applicationContext).sessionAssetDao()
    private val sessionDao = AppDatabase.getInstance(appContext.applicationContext).sessionDao()
    private val uploader = UploadContractV2Client()


    private suspend fun processAsset(
        sessionUuid: String,
        asset: SessionAssetEntity,
        presign: PresignBatch
    ) {
        // Every status write below is keyed by attemptId, so an asset without one is left
        // untouched.
        val attemptId = asset.attemptId ?: return
        val contractAssetId = contractAssetIdFor(asset, sessionUuid)
        // A remote state from the presign batch overrides local progress. Statuses other than
        // these four fall through to the local upload path.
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

        // If the PUT already finished in an earlier run, only finalize is repeated, using the
        // stored r2Key and publicUrl.
        val finalized = if (asset.putCompleted) {
            val result = uploader.finalizeUpload(sessionUuid, contractAssetId, asset.r2Key)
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
            if (!file.isFile || file.length() <= 0L) {
                // A missing required file goes to processMissingAsset; an optional one is settled
                // like any other claimed failure.
                if (asset.isRequired) {
                    processMissingAsset(sessionUuid, asset, attemptId, "LOCAL_FILE_MISSING")
                } else {
                    processClaimedAsset(sessionUuid, asset, attemptId, "LOCAL_FILE_MISSING")
                }
                return
            }
            val expectedSha256 = asset.sha256
            // The size check runs before hashing, so a size mismatch skips reading the file. A
            // blank stored hash also counts as changed.
            if (expectedSha256.isNullOrBlank() || file.length() != asset.byteSize || FileDigest.of(file).sha256 != expectedSha256) {
                processClaimedAsset(sessionUuid, asset, attemptId, "LOCAL_FILE_CHANGED")
                return
            }
            val presigned = presign.requests[contractAssetId] ?: run {
                assetDao.markClaimedFailed(asset.assetId, attemptId, "presign_asset_missing")
                return
            }
            if (!asset.putCompleted) {
                val uploadResult = withContext(Dispatchers.IO) {
                    uploader.putFile(file, presigned)
                }
                if (!uploadResult.hasValue()) {
                    // Retryable PUT errors only mark this attempt failed. Other errors settle the
                    // asset, falling back to "PUT_REJECTED" when no error text is given.
                    if (uploadResult.retryable) assetDao.markClaimedFailed(asset.assetId, attemptId, uploadResult.error)
                    else processClaimedAsset(sessionUuid, asset, attemptId, uploadResult.error ?: "PUT_REJECTED")
                    return
                }
                val putCompleted = assetDao.markPutCompleted(
                    asset.assetId,
                    attemptId,
                    presigned.publicUrl,
                    presigned.r2Key,
                )
                // If markPutCompleted returns 0 for this asset and attempt, finalize is not
                // called.
                if (putCompleted == 0) return
            }
            val result = uploader.finalizeUpload(sessionUuid, contractAssetId, presigned.r2Key)
            if (!result.hasValue()) {
                // The same retryable split as the PUT applies to finalize.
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

        // The contract status changes only when finalize returned a verifiedRawCount.
        val verifiedRawCount = finalized.value?.verifiedRawCount ?: return
        contractDao.setRemoteCoreStatus(sessionUuid, verifiedRawCount)
    }

}
