/*
 * Uploads a capture session's assets in one batch request, then records the returned URLs locally
 * and syncs the session to the remote side. The class is a suspend function object, so `invoke`
 * runs the whole flow once through `invokeSuspend`. The batch result decides the path: success
 * records each URL, checks for missing assets, syncs, and on a complete run finishes the session.
 * Failures are sorted by `isComplete` and `enrichmentOptional` into a marked status, a UI error
 * block, or only a log entry.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Each nullable key is optional, and only non-null keys are looked up in the batch result.
 */
class UploadResultTask(
    private val uploadContext: ResultViewModel,
    private val sessionId: String,
    private val slideshowKey: String?,
    private val thumbKey: String?,
    private val rawKeys: List<String>?,
    private val liveKey: String?,
    private val videoKey: String?,
    private val enrichKey: String?,
    private val uploader: CoroutineScope,
    private val resultState: ErrorHolder,
    private val enrichmentOptional: Boolean,
    private val isComplete: Boolean,
    private val versionNumber: Int,
    private val errorMessage: String?,
) : suspend () -> Unit {

    override suspend fun invoke() = invokeSuspend()

    suspend fun invokeSuspend() {
        val sessionDao = uploadContext.sessionDao
        val fileStore = uploadContext.fileStore

        // The thumbnail is only uploaded when no slideshowKey value is known yet
        fileStore.sendBatchRequest(
            sessionId,
            if (slideshowKey != null) null else thumbKey,
            rawKeys ?: emptyList(),
            liveKey,
            videoKey,
            enrichKey = enrichKey,
        ).fold(
            onSuccess = { batchResult ->
                try {
                    val map = batchResult.urlsByKey
                    // Prefers an already known `slideshowKey` over the uploaded thumbnail URL; for
                    // example, with `slideshowKey` null and `thumbKey` "t1", `str` is `map["t1"]`,
                    // or null if that upload is absent.
                    val str = if (slideshowKey == null) {
                        if (thumbKey != null) map[thumbKey] else null
                    } else {
                        slideshowKey
                    }
                    val rawKeysList = rawKeys
                    // `mapNotNull` drops raw keys with no URL, so three raw keys with one missing
                    // give two URLs, and the order of the rest is kept.
                    val urls = rawKeysList?.mapNotNull { map[it] }
                    val liveUrl = liveKey?.let { map[it] }
                    val videoUrl = if (videoKey != null) map[videoKey] else null
                    val enrichUrl = if (enrichKey != null) map[enrichKey] else null
                    if (enrichUrl != null) {
                        // The enrichment URL is stored as the session's thumbnail URL, and a
                        // failing write is silently ignored.
                        runCatching { sessionDao.updateThumbUrl(sessionId, enrichUrl) }
                    }
                    // Record every uploaded asset; a failure here is only logged
                    runCatching {
                        // When `slideshowKey` is set, `str` is that key, so `thumbKey` is recorded
                        // against it rather than against an uploaded URL.
                        if (thumbKey != null && str != null) {
                            uploadContext.assetTracker.updateSessionState(sessionId, thumbKey, str)
                        }
                        rawKeysList?.forEach { key ->
                            val url = map[key]
                            if (url != null) {
                                uploadContext.assetTracker.updateSessionState(sessionId, key, url)
                            }
                        }
                        if (liveKey != null && liveUrl != null) {
                            uploadContext.assetTracker.updateSessionState(sessionId, liveKey, liveUrl)
                        }
                        if (videoKey != null && videoUrl != null) {
                            uploadContext.assetTracker.updateSessionState(sessionId, videoKey, videoUrl)
                        }
                    }.exceptionOrNull()?.let { markError ->
                        Log.w("ResultVM", "Failed to mark uploaded assets: " + markError.message)
                    }
                    // Published before the completeness check, so it stays set even when the
                    // strict check below throws.
                    resultState.value = str
                    val errors = mutableListOf<String>()
                    // Only live, video and raw assets count as missing; an absent thumbnail or
                    // enrichment URL adds no error.
                    if (liveKey != null && liveUrl == null) {
                        errors.add("Live Photo")
                    }
                    if (videoKey != null && videoUrl == null) {
                        errors.add("Slideshow")
                    }
                    if (!rawKeysList.isNullOrEmpty()) {
                        // With raw keys [a, b, c] and only a and c returned, this counts 1 and
                        // adds "1 Raw Photos".
                        val missingRaw = rawKeysList.count { !map.containsKey(it) }
                        if (missingRaw > 0) {
                            errors.add("$missingRaw Raw Photos")
                        }
                    }
                    if (errors.isNotEmpty()) {
                        if (!enrichmentOptional) {
                            val strJoin = errors.joinToString(separator = ", ")
                            val msg = "Upload tidak lengkap: $strJoin"
                            Log.e("ResultVM", "❌ [STRICT] $msg")
                            // Caught by the outer `catch`, which routes the run by `isComplete`
                            // and `enrichmentOptional`.
                            throw Exception(msg)
                        }
                        Log.w("ResultVM", "⚠️ [PARTIAL] Enrichment upload incomplete: " + errors.joinToString(", ") + ". Syncing available URLs anyway.")
                    }
                    // Reports "SUCCESS" only for a complete run, otherwise "UPLOADING", and passes
                    // whatever URLs were found, nulls included.
                    var success = uploadContext.syncSessionRemote(
                        sessionId,
                        versionNumber,
                        if (isComplete) "SUCCESS" else "UPLOADING",
                        str,
                        urls,
                        liveUrl,
                        videoUrl,
                        errorMessage,
                        enrichUrl
                    )
                    if (isComplete) {
                        if (success) {
                            try {
                                // Bounded to 5000 ms; on timeout the error is only logged, and the
                                // finished block below still runs with `success` true.
                                withTimeout(5000L) {
                                    SyncOrQueueBlock(uploadContext, sessionId, str, 1).invoke()
                                }
                            } catch (timeout: TimeoutCancellationException) {
                                Log.e("ResultVM", "DB update timeout for session: " + sessionId)
                            }
                        } else if (!enrichmentOptional) {
                            try {
                                sessionDao.updateUploadStatus(sessionId, "ERROR", str)
                            } catch (statusError: Exception) {
                                Log.e("ResultVM", "Failed to mark session as ERROR in DB")
                            }
                        }
                        // Runs on the main dispatcher because the finished block is handed to
                        // UI-side code.
                        withContext(Dispatchers.Main) {
                            UploadFinishedBlock(success, uploadContext, enrichmentOptional, str).invoke()
                        }
                    }
                } catch (e: Exception) {
                    // On a complete strict run the session is marked FAILED; a complete or
                    // incomplete optional run gets error block 1; an incomplete strict run only
                    // logs.
                    Log.e("ResultVM", "Upload processing error: " + e.message, e)
                    if (isComplete) {
                        if (!enrichmentOptional) {
                            sessionDao.updateUploadStatus(sessionId, "FAILED")
                            withContext(Dispatchers.Main) { UploadErrorBlock(uploadContext, 0).invoke() }
                            return@fold
                        }
                        DebugLog.warn("⚠️ Enrichment upload incomplete (non-fatal): ", e.message, "ResultVM")
                        withContext(Dispatchers.Main) { UploadErrorBlock(uploadContext, 1).invoke() }
                        return@fold
                    }
                    if (enrichmentOptional) {
                        DebugLog.warn("⚠️ Enrichment upload incomplete (non-fatal): ", e.message, "ResultVM")
                        withContext(Dispatchers.Main) { UploadErrorBlock(uploadContext, 1).invoke() }
                    }
                }
            },
            onFailure = { th ->
                DebugLog.error("❌ Upload FAILED: ", th.message, "ResultVM")
                if (!isComplete || enrichmentOptional) {
                    if (enrichmentOptional) {
                        DebugLog.warn("⚠️ Enrichment R2 upload failed (non-fatal): ", th.message, "ResultVM")
                        // This non-local `return` leaves `invokeSuspend` entirely, which is
                        // possible because `fold` is inline.
                        withContext(Dispatchers.Main) { UploadErrorBlock(uploadContext, 2).invoke() }
                        return
                    }
                    return@fold
                }
                sessionDao.updateUploadStatus(sessionId, "FAILED")
                withContext(Dispatchers.Main) { UploadFailedBlock(th, uploadContext, 17).invoke() }
            }
        )
    }
}
