/*
 * Syncs local events to the cloud through a repository, optionally including the single event from
 * a conflict resolution. Without a conflict it first retries pending cloud deletions and keeps
 * their errors. It then saves each unsynced event under the repository's restore mutex on the IO
 * dispatcher, and reports progress and the outcome through syncEnabledFlow and syncStateFlow.
 */
package unnamed

import android.util.Log
import com.norvilor.photobooth.data.database.EventEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class EventSyncRunner(
    private val conflict: EventConflictResolution?,
    private val repository: EventSyncRepository
) {
    suspend fun run(): UiState {
        val result = repository
        val event = conflict
        // Deletions are retried only when there is no conflict, and their error strings seed both
        // the failure count and the message list.
        val errors = if (event == null) {
            // Retry pending deletions
            val pendingDeletes = result.eventDao.getPendingDeleteUuids()
            result.retryPendingDeletions(pendingDeletes)
        } else {
            emptyList()
        }

        // Get unsynced events
        val unsynced = result.eventDao.getUnsyncedEvents()
            .filter { !it.pendingCloudDelete }
        val extra = event?.let {
            result.eventDao.getEventById(it.eventId)
        }
        // distinctBy id stops the conflict event from being saved twice, e.g. unsynced ids [1,2]
        // plus conflict id 2 give [1,2].
        val deduplicated = (unsynced + listOfNotNull(extra)).distinctBy { it.id }
        // With nothing to save, the flows stay untouched and only deletion errors decide the
        // result.
        if (deduplicated.isEmpty()) {
            return if (errors.isEmpty()) SuccessState(message = "Tidak ada data yang perlu disinkronisasi") else ErrorState4(
                errors.joinToString("; ")
            )
        }

        result.syncEnabledFlow.value = true
        result.syncStateFlow.value = SyncStatus.SYNCING

        var successCount = 0
        var failCount = errors.size
        val errorList = errors.toMutableList()
        Log.d("EventSyncRepo", "🔄 Starting batch sync for ${deduplicated.size} events...")
        try {
        deduplicated.forEach { eventEntity ->
            val success = result.restoreMutex.withLock {
                // Reload the event; one that no longer exists counts as synced
                val current: EventEntity? = result.eventDao.getEventById(eventEntity.id)
                if (current == null) {
                    true
                } else {
                    withContext(Dispatchers.IO) {
                        SaveEventToCloud(current, event, result)()
                    }
                }
            }
            if (success) successCount++
            else {
                failCount++
                errorList.add(result.pendingOrgId ?: "event_sync_failed")
            }
        }
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the generic handler so it never sets an error state.
            throw e
        } catch (e: Exception) {
            result.syncStateFlow.value = ErrorState4(e.message ?: "event_sync_failed")
            throw e
        } finally {
            result.syncEnabledFlow.value = false
        }

        // E.g. one deletion error plus two successful saves gives failCount 1, so the result is an
        // error state.
        return if (failCount == 0) {
            val msg = "Berhasil sinkronisasi $successCount event"
            result.syncStateFlow.value = SuccessState(message = msg)
            SuccessState(message = msg)
        } else {
            val msg = errorList.joinToString("; ")
            result.syncStateFlow.value = ErrorState4(msg)
            ErrorState4(msg)
        }
    }
}
