/*
 * Cancels a capture session by building a SessionEntity from the selected frame and the active
 * event and handing it to the session DAO. It then checks the status the DAO returns. Only when
 * that status is CANCELLED does it abort the session's upload and delete its capture files.
 * onComplete runs on the main thread on every path that returns before the cloud step. An optional
 * CANCELLED update is then sent to the sync service, and most failures along the way are only
 * logged.
 */
package unnamed

import android.util.Log
import com.norvilor.photobooth.data.database.SessionEntity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

private suspend fun cancelSessionCoroutine(
    capturedPaths: List<String>,
    activeSessionId: String,
    appStateMachine: AppState2,
    repositories: AppViewModel,
    onComplete: () -> Unit
) {
    val frame = appStateMachine.selectedFrame
    val viewModel = repositories
    val sessionRepository = viewModel.sessionRepository
    val sessionId = activeSessionId
    val filePaths = capturedPaths
    val size = filePaths.size
    // If the event lookup throws, the event is treated as absent. The entity then gets a null
    // event id and name, a price of 0L and payment mode "FREE".
    val activeEvent = try { viewModel.eventDao.getActiveEvent() } catch (e: Throwable) { null }
    val session = SessionEntity(
        sessionId = sessionId,
        timestamp = System.currentTimeMillis(),
        totalPhotos = size,
        frameTemplateId = null,
        isUploadCompleted = null,
        eventId = activeEvent?.id,
        eventName = activeEvent?.eventName,
        frameName = frame?.displayName,
        paperSize = frame?.paperSize,
        sessionPrice = activeEvent?.sessionPrice ?: 0L,
        paymentMode = activeEvent?.paymentMode?.takeIf { it != "DEFAULT" } ?: "FREE"
    )
    // The returned entity, not the local one, drives the rest of the method, because the DAO may
    // keep a different status for the session.
    val persistedSession = try {
        viewModel.sessionDao.cancelUnfinishedSession(session)
    } catch (e: Throwable) {
        Log.e("AppViewModel", "Failed to persist CANCELLED session $sessionId", e)
        withContext(Dispatchers.Main.immediate) { onComplete() }
        return
    }
    // Refresh failures are ignored so that they never block the cancel flow.
    try { sessionRepository.refreshSessions() } catch (e: Throwable) { }
    // A stored status other than CANCELLED, such as for a session that had already finished, means
    // its upload and files are kept.
    if (persistedSession.sessionStatus != "CANCELLED") {
        Log.i("AppViewModel", "Close ignored for completed session $sessionId; result retained")
        withContext(Dispatchers.Main.immediate) { onComplete() }
        return
    }
    Log.i("AppViewModel", "Session $sessionId persisted as CANCELLED")
    try {
        viewModel.sessionUploader.removeSession(sessionId)
    } catch (e: Throwable) {
        Log.w("AppViewModel", "Failed to abort upload session $sessionId: ${e.message}")
    }
    // distinct() avoids deleting the same path twice, and the isFile check skips missing paths and
    // directories.
    filePaths.distinct().forEach { path ->
        try {
            File(path).takeIf { it.isFile }?.delete()
        } catch (e: Throwable) {
            Log.w("AppViewModel", "Failed to delete cancelled capture $path: ${e.message}")
        }
    }
    // The caller is released here, before the account lookup and the network sync below.
    withContext(Dispatchers.Main.immediate) { onComplete() }
    // This uses the persisted payment mode, so an event mode of "DEFAULT" that was stored as
    // "FREE" counts as unpaid.
    val sessionIsPaid = persistedSession.paymentMode !in listOf("FREE", "DEFAULT")
    val currentRole = sessionRepository.accountMode.first()
    val isOfflineRole = currentRole in listOf("GUEST", "OFFLINE")
    val localShareEnabled = activeEvent?.shareQrEnabled == true || activeEvent?.shareEmailEnabled == true
    // Paid sessions always sync; free ones only when sharing is on for an online account.
    val canSyncCancel = sessionIsPaid ||
        (localShareEnabled && !isOfflineRole && viewModel.subscriptionStore.isActive())
    if (!canSyncCancel) {
        Log.d("AppViewModel", "Session $sessionId cancelled locally; cloud lifecycle is disabled")
        return
    }
    runCatching {
        val syncService = viewModel.sessionSyncService
        val request = SessionUpdateRequest(
            sessionId = sessionId,
            photoCount = persistedSession.totalPhotos,
            printStatus = "SKIPPED",
            paymentMode = persistedSession.paymentMode,
            pricePerSession = persistedSession.sessionPrice,
            status = "CANCELLED",
            eventName = persistedSession.eventName,
            eventUuid = activeEvent?.eventUuid,
            frameName = persistedSession.frameName
        )
        // Any failure of the IO-dispatched update is caught by runCatching and logged as deferred
        // or failed.
        withContext(Dispatchers.IO) { syncService.updateSession(request) }
    }.onFailure {
        Log.w("AppViewModel", "Cloud CANCELLED sync deferred/failed for $sessionId: ${it.message}")
    }
}
