/*
 * Runs one photographer session upload as a suspend block: it marks the session at step 4, builds
 * the asset list, registers the session and its assets with the uploader, queues it, then waits
 * for the first stored upload snapshot the predicate accepts. A READY remote status produces a
 * gallery URL that is saved as SUCCESS; any non-cancellation exception marks the session FAILED
 * and releases its in-flight entry. The finally block moves the session to step 5 on every exit
 * path, including cancellation.
 */
package unnamed

import android.util.Log
import com.norvilor.photobooth.data.database.AssetType
import com.norvilor.photobooth.data.upload.SessionSyncMeta
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class SessionUploadContinuation(
    val host: InstantShootViewModel,
    val sessionId: String,
    val includeRaw: Boolean,
    val rawPaths: List<String>,
    val quality: Int,
    val threads: Int,
    val layoutPath: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val paint = InstantShootViewModel.sharedPaint
        host.updateSessionState(sessionId, SessionStep(4))
        try {
            val safeRaw = if (includeRaw) rawPaths else emptyList()
            // The layout asset always comes first at capture index 0; raw files follow with their
            // own positions, so the first raw file also has index 0.
            val assets = buildList {
                add(
                    AssetSpec(
                        type = AssetType.LAYOUT,
                        path = layoutPath,
                        layout = true,
                        captureIndex = 0
                    )
                )
                safeRaw.forEachIndexed { index, path ->
                    add(
                        AssetSpec(
                            type = AssetType.RAW,
                            path = path,
                            layout = false,
                            captureIndex = index
                        )
                    )
                }
            }
            val uploader = host.sessionUploader
            // Meta and contract counts differ: with includeRaw false and three raw paths the meta
            // gets 3 and the contract 0, and with no raw paths the meta still gets 1.
            val captureCount = rawPaths.size.coerceAtLeast(1)
            val uploadOwnerId = host.resolveUploadOwnerId()

            uploader.syncSession(
                sessionMeta = SessionSyncMeta(
                    sessionId = sessionId,
                    entitlementProvider = "PHOTOGRAPHER",
                    captureCount = captureCount,
                    paymentStatus = "FREE",
                    paymentCode = null,
                    tier = "FREE",
                    uploadOwnerId = uploadOwnerId,
                    null
                ),
                assets = assets,
                contract = SessionContract(
                    captureCount = safeRaw.size,
                    jpegQuality = quality,
                    zipThreads = threads,
                    includeRaw = includeRaw,
                    requireJpegChecksum = false,
                    includeLightroomPreset = false,
                    userAccepted = true
                ),
            )
            host.sessionUploader.enqueueSession(sessionId)
            val snapshot = host.sessionUploader.uploadSessionDao
                .observe(sessionId)
                .first(SuspendPredicate(2, 9, null))

            if (snapshot?.remoteCoreStatus == "READY") {
                // Trimming trailing slashes keeps the base from producing a double slash before
                // /gallery/.
                val url = AppConfig.baseUrl().trimEnd('/') + "/gallery/" + sessionId
                host.updateSessionState(sessionId, DaoQueryFunction(url, 14))
                host.photographerSessionDao.updateUploadStatus(
                    sessionId,
                    "SUCCESS",
                    url
                )
            }
        } catch (cancelled: CancellationException) {
            // Cancellation is rethrown so it is not logged or recorded as a failed upload.
            throw cancelled
        } catch (error: Exception) {
            Log.e(
                host.logTag,
                "Unable to enqueue Mingle session $sessionId",
                error
            )
            // The in-flight set is shared, so removal locks on the set itself.
            synchronized(host.inFlightSessions) {
                host.inFlightSessions.remove(sessionId)
            }
            host.photographerSessionDao.updateUploadStatus(sessionId, "FAILED")
        } finally {
            host.updateSessionState(sessionId, SessionStep(5))
        }
    }
}
