/*
 * Pulls the organization's cloud event rows through the repository's Supabase client and restores
 * each one locally. It also processes previously synced local events that are missing from the
 * cloud. Once the org ID check passes, run sets syncEnabledFlow true and the finally block resets
 * it, while syncStateFlow moves from loading to success or error. Failures from individual events,
 * history sync and deletion conflicts are recorded first and thrown only after every restore step
 * and the media refresh have run.
 */
package unnamed

import android.util.Log

import com.norvilor.photobooth.data.repository.CloudEventDto

import io.github.jan.supabase.postgrest.postgrest

import java.util.concurrent.CancellationException

class EventSyncLoadCoroutine(
    private val repository: EventSyncRepository
) {
    /**
     * Fetches the organization's events from the cloud, restores them locally
     * and reports the outcome through the sync state.
     */
    suspend fun run(): Int {

        val eventDao = repository.eventDao
        val syncStateFlow = repository.syncStateFlow
        val syncEnabledFlow = repository.syncEnabledFlow

        // Without an org ID the flows are left untouched and the caller gets
        // organization_required.
        val orgId = repository.getOrgId()
        if (orgId == null) {
            Log.w("EventSyncRepo", "Cannot fetch events: no org ID")
            throw IllegalStateException("organization_required")
        }

        syncEnabledFlow.value = true
        syncStateFlow.value = SyncLoading

        var cachedCount = 0

        try {
            Log.d("EventSyncRepo", "☁️ Fetching events from cloud for org: $orgId")

            // Pending-delete UUIDs are read once and used both for the recent-sessions call and to
            // drop matching cloud rows, so an event deleted locally is not restored.
            val pendingDeleteUuids = eventDao.getPendingDeleteUuids()
            val errorEvent = repository.syncRecentSessionsUuids(pendingDeleteUuids)

            val cloudEventDtos = repository.supabase.postgrest.from("cloud_events")
                .select {
                    filter {
                        eq("org_id", orgId)
                    }
                }
                .decodeList<CloudEventDto>()
                .filter { it.eventUuid !in pendingDeleteUuids } // Skip events pending local deletion

            Log.d("EventSyncRepo", "📥 Found ${cloudEventDtos.size} events in cloud")

            val errorEventDeleted = mutableListOf<String>()
            var conflictDeleted = false

            for (event in cloudEventDtos) {
                try {
                    // Each event has its own transaction call and its own try, so a failing row
                    // only adds its message to errorEventDeleted and the loop continues.
                    val restored = runInTransaction(
                        { repository.pendingDeleteCheck(event, true, null, null) },
                        repository.database
                    )
                    if (restored) {
                        val entity = eventDao.getEventByUuid(event.eventUuid)
                        if (entity != null) {
                            repository.recoverSessionsFromDisk(entity)
                        }
                        // The count rises whenever the restore reports true, even if the entity
                        // lookup returns null.
                        cachedCount++
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    errorEventDeleted += e.message ?: "event_restore_failed"
                    Log.e("EventSyncRepo", "Failed to insert event ${event.eventUuid}: ${e.message}")
                }
            }

            // Local events that were synced before but are no longer in the cloud
            val cloudEventUuids = cloudEventDtos.map { it.eventUuid }.toSet()
            for (entity in eventDao.getAllEventsSync()) {
                // Take a non-starter event with a parseable baseline whose UUID is absent from
                // this fetch: it is handed to handleDeletedCloudEvent, and conflictDeleted later
                // fails the run with event_deleted_conflict.
                if (!entity.isStarter
                    && parseCloudSyncBaseline(entity.cloudSyncBaselineJson) != null
                    && entity.eventUuid !in cloudEventUuids
                ) {
                    runInTransaction(
                        { repository.handleDeletedCloudEvent(entity) },
                        repository.database
                    )
                    conflictDeleted = true
                }
            }

            Log.d("EventSyncRepo", "✅ Fetched and cached $cachedCount events")

            // The history error is held so the media refresh still runs before it is rethrown.
            var historyError: Exception? = null
            try {
                repository.syncRecentSessions()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                historyError = e
            }

            try {
                repository.mediaCache.refreshAllLocalMedia()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("EventSyncRepo", "Local history check after sync failed: ${e.message}")
            }

            // Only the first failure reaches the sync state, checked in this order: history error,
            // recent-session errors, deletion conflict, per-event failures.
            if (historyError != null) {
                throw historyError
            }

            check(errorEvent.isEmpty()) {
                errorEvent.joinToString("; ")
            }

            check(!conflictDeleted) { "event_deleted_conflict" }

            check(errorEventDeleted.isEmpty()) {
                errorEventDeleted.joinToString("; ")
            }

            syncStateFlow.value = SyncSuccess("$cachedCount event berhasil dimuat")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("EventSyncRepo", "❌ Event/history restore incomplete", e)
            syncStateFlow.value = SyncError("Gagal memuat event: ${e.message}")
            throw e
        } finally {
            syncEnabledFlow.value = false
        }

        // Reached only when no check failed; every failure path sets SyncError and rethrows
        // instead.
        return cachedCount
    }
}
