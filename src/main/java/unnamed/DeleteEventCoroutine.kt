/*
 * Deletes one event in two local transactions around a cloud upload. The first transaction yields
 * a deletion snapshot, and that snapshot's event is uploaded as config. Only if the cloud accepts
 * it and no unfinished assets remain is the second transaction run and the local folder removed.
 * Whatever the outcome, the stored conflict state picks a message that DiscardDraftCoroutine
 * receives on the main dispatcher.
 */
package unnamed

import com.ourbooth.app.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteEventCoroutine(
    private val viewModel: DashboardViewModel,
    private val eventId: Long,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val currentEventDao = viewModel.eventDao
        val currentLocalFileRepository = viewModel.localFileRepository
        // An unknown id ends here silently, with no message shown.
        val event = currentEventDao.getEventById(eventId) ?: return
        if (!viewModel.hasNoUnfinishedAssets(event.localFolderPath)) return
        val deletionSnapshot = RoomTransactions.runInTransaction(
            currentLocalFileRepository.database,
            EventDeleteTransaction(currentLocalFileRepository, eventId, false),
        )
        // With no snapshot nothing is uploaded, and the draft is discarded without a result
        // message.
        if (deletionSnapshot == null) {
            withContext(Dispatchers.Main) {
                DiscardDraftCoroutine(viewModel)()
            }
            return
        }
        val eventUuid = event.eventUuid
        var cloudAccepted = currentLocalFileRepository.uploadEventConfig(
            eventUuid,
            deletionSnapshot.event,
        )
        var deleteCommitted = false
        if (cloudAccepted) {
            // Re-checked after the cloud call before committing the local delete
            if (viewModel.hasNoUnfinishedAssets(event.localFolderPath)) {
                deleteCommitted = RoomTransactions.runInTransaction(
                    currentLocalFileRepository.database,
                    EventActionContinuation(deletionSnapshot, currentLocalFileRepository),
                )
            }
            if (deleteCommitted) {
                SessionFiles.deleteSilently(File(event.localFolderPath))
                DebugLog.info("✅ Event deleted permanently: ", event.eventName, "DashboardVM")
            }
        }
        if (!deleteCommitted) {
            // The cloud accepted, but the local commit failed or was skipped, so
            // deleteCloudEventFiles runs while the local draft and folder stay.
            if (cloudAccepted) currentLocalFileRepository.deleteCloudEventFiles(eventUuid)
            DebugLog.warn(
                "⚠️ Delete not completed; keeping local draft and media: ",
                event.eventName,
                "DashboardVM",
            )
        }
        val persistedEvent = currentEventDao.getEventByUuid(event.eventUuid)
        val conflictJson = persistedEvent?.cloudSyncConflictJson
        val pending = ConflictJsonParser.parse(conflictJson)
        val pendingDelete = pending != null && pending.pendingDelete
        // Order matters: full success comes first, then cloud-only acceptance; otherwise a
        // pendingDelete flag in the stored conflict JSON selects the conflict message over the
        // pending one.
        val resultRes = when {
            cloudAccepted && deleteCommitted -> R.string.dialog_event_deleted
            cloudAccepted -> R.string.event_delete_retained
            pendingDelete -> R.string.event_delete_conflict
            else -> R.string.event_delete_pending
        }
        withContext(Dispatchers.Main) {
            DiscardDraftCoroutine(viewModel, resultRes)()
        }
    }
}
