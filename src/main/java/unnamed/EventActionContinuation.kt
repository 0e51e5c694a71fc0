/*
 * Finishes or abandons a pending event deletion, records a sync conflict only if the stored one is
 * unchanged, sends an AUTO mode request, and saves a wedding event. The delete path checks two
 * things in order: that the snapshot still owns the event's sessions, then that no unfinished
 * asset lies inside the event folder. If either check fails, the event's cloud files are still
 * deleted and false is returned. Saving creates the event first when none is selected. The created
 * id is kept in pendingEventId until the workspace reload shows the event, and only then are the
 * settings and frames saved.
 */
package unnamed

import com.norvilor.photobooth.data.database.EventDeletionSnapshot
import com.norvilor.photobooth.data.database.EventEntity
import com.norvilor.photobooth.data.repository.CloudEventDto
import java.io.File
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.put

internal suspend fun EventSyncRepository.completeEventDeletion(
    snapshot: EventDeletionSnapshot
): Boolean {
    val event = snapshot.event
    // The canonical folder path goes through withSeparator with File.separator before it is used
    // as a prefix. If it ends in a separator, a sibling folder whose name only extends this one
    // cannot match.
    val folder = HashCombiner.withSeparator(
        File(event.localFolderPath).canonicalPath, File.separator
    )
    // On both abort paths the cloud files for the event are removed anyway, and only the local
    // pending delete is left undone.
    if (!snapshot.stillOwns(sessionDao.getSessionsForEventDeletion(event.id))) {
        deleteCloudEventFiles(event.eventUuid)
        return false
    }
    // An asset still being written inside the event folder blocks the delete.
    val hasUnfinishedAsset = database.sessionAssetDao().unfinishedAssets().any { asset ->
        File(asset.localPath).canonicalPath.startsWith(folder)
    }
    if (hasUnfinishedAsset) {
        deleteCloudEventFiles(event.eventUuid)
        return false
    }
    // Only here is the pending delete finished, and the DAO's result is returned unchanged.
    return eventDao.completePendingDelete(event)
}

internal suspend fun EventSyncRepository.recordConflict(
    event: EventEntity,
    expectedRaw: String,
    receipt: EventConflictReceipt,
    remote: CloudEventDto
) {
    val current = eventDao.getEventById(event.id)
    // This is a compare-and-set on the stored JSON. If the event is gone, current is null, the
    // comparison sees null against a String, and nothing is written.
    if (current?.cloudSyncConflictJson != expectedRaw) return
    val raw = buildJsonObject {
        put("revision", remote.updatedAt)
        put("local", receipt.local)
        put("deleted", receipt.deleted)
        put("pendingDelete", receipt.pendingDelete)
    }.toString()
    eventDao.setSyncConflict(event.id, raw)
}

/**
 * "AUTO" is inserted as request's third argument, so this function's third and fourth parameters
 * become request's fourth and fifth.
 */
internal suspend fun ModeRequestService.requestAutoMode(
    first: String,
    second: String,
    third: String,
    fourth: String
) = request(first, second, "AUTO", third, fourth)

internal suspend fun WeddingViewModel.saveWeddingEvent(state: WeddingUiState) {
    val frameIds = state.frameIds
    val settings = state.settings
    var event = state.selectedEvent()
    if (event == null) {
        // A previously created but not yet loaded id is reused, so a retry after a failed load
        // does not create a second event.
        var eventId = pendingEventId
        if (eventId == null) {
            val payload = buildJsonObject {
                put("action", "create")
                put("name", settings.name)
                put("event_date", settings.event_date?.let { JsonPrimitive(it) } ?: JsonNull)
            }
            eventId = session.mutate(withCredentials(payload)).event_id
            if (eventId != null) {
                pendingEventId = eventId
            }
            if (eventId == null) {
                // error throws IllegalStateException, so nothing below runs when the create
                // returned no id.
                error("Acara belum terkonfirmasi. Perbarui daftar acara.")
            }
        }
        applyWorkspace(session.fetchWorkspace(eventId), 4)
        event = _uiState.value.selectedEvent()
        if (event == null) {
            error("Acara dibuat, tetapi belum dapat dimuat. Perbarui daftar acara.")
        }
        // The pending id is cleared only after the created event is visible in the reloaded state.
        pendingEventId = null
        draftTracker.pendingChanges = null
        // frameIds and settings come from the state passed in, not the reloaded one, so an empty
        // frame list stops right after creation.
        if (frameIds.isEmpty()) {
            _uiState.update {
                it.copy(statusMessage = "Acara dibuat. Pilih frame, lalu simpan pengaturan lainnya.")
            }
            return
        }
    }
    // Prefer the revision the screen loaded when it belongs to this event.
    var expectedUpdatedAt = event.updatedAt
    if (state.knownEventId == event.id) {
        val knownUpdatedAt = state.knownUpdatedAt
        if (knownUpdatedAt != null) {
            expectedUpdatedAt = knownUpdatedAt
        }
    }
    val payload = buildJsonObject {
        put("action", "save")
        put("event_id", event.id)
        put("expected_updated_at", expectedUpdatedAt)
        put("settings", session.json.encodeToJsonElement(settings))
        put("frame_ids", JsonArray(frameIds.map { JsonPrimitive(it) }))
    }
    session.mutate(withCredentials(payload))
    applyWorkspace(session.fetchWorkspace(event.id), 6)
    // The draft is cleared only after both the save and the reload return without throwing.
    draftTracker.pendingChanges = null
    _uiState.update { it.copy(statusMessage = "Acara tersimpan.") }
}
