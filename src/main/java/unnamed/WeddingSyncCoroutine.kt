package unnamed

import com.norvilor.photobooth.data.database.EventEntity
import com.norvilor.photobooth.domain.wedding.WeddingMoment
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Marks [event] as deleted, but only while the stored row still equals it;
 * the last local payload is kept inside the tombstone.
 */
internal suspend fun EventRepository.deleteEvent(event: EventEntity) {
    val current = eventDao.getEventById(event.id)
    // A missing row, or one that changed since the caller read it, makes this a no-op.
    if (current == null || current != event) return
    val dao = eventDao
    val snapshot = snapshotOf(current)
    val local = localPayload(current, snapshot)
    val tombstone = buildJsonObject {
        put("revision", null as String?)
        put("local", local)
        put("deleted", true)
        put("pendingDelete", false)
    }
    dao.updateEvent(
        current.copy(
            isSynced = false,
            syncState = tombstone.toString(),
        ),
    )
}

/** Marks the event with [uuid] as deleted and inactive, keeping its last local payload. */
internal suspend fun EventRepository.deleteEventByUuid(uuid: String) {
    val current = eventDao.getEventByUuid(uuid) ?: return
    val dao = eventDao
    val snapshot = snapshotOf(current)
    val local = localPayload(current, snapshot)
    val tombstone = buildJsonObject {
        put("revision", null as String?)
        put("local", local)
        put("deleted", true)
        put("pendingDelete", false)
    }
    // The row is marked inactive, and no equality check guards this path.
    dao.updateEvent(
        current.copy(
            isSynced = false,
            syncState = tombstone.toString(),
            isActive = false,
        ),
    )
}

/**
 * Renders the frame once, uploads it unless an earlier attempt already did,
 * registers it and reloads the workspace. The pending frame survives a failed
 * attempt so a retry resumes where it stopped.
 */
internal suspend fun WeddingViewModel.syncFrame(layout: WeddingFrameLayout, state: WeddingUiState) {
    val eventId = state.eventId
    // Reusing the pending frame keeps the same sync id and rendered file across retries, so a
    // retry neither renders again nor creates a new id.
    val frame = pendingFrame ?: run {
        val syncId = generateSyncId()
        val settings = state.settings
        val file = FrameRenderer.renderToFile(context, layout, settings)
        PendingFrame(syncId, layout, settings, file).also { pendingFrame = it }
    }
    if (!frame.uploaded) {
        val begin = repository.mutate(
            buildJsonObject {
                put("action", "begin_frame")
                put("sync_id", frame.syncId)
                put("size", frame.file.length())
            },
        )
        val upload = begin.upload ?: error("Unggahan frame belum disiapkan.")
        repository.uploadFrame(upload, frame.file, frame.syncId)
        // This is set only after uploadFrame returns. If the begin or upload step throws, the next
        // attempt starts from begin_frame again.
        frame.uploaded = true
    }
    // Registration uses the settings captured at render time, not the current state's.
    val settings = frame.settings
    val registered = repository.mutate(
        buildJsonObject {
            put("action", "register_frame")
            put("sync_id", frame.syncId)
            put("theme_id", settings.theme_id)
            put("layout", frame.layout.wire)
            put("title", settings.resolvedTitle)
        },
    )
    val workspace = repository.loadWorkspace(eventId)
    applyWorkspace(workspace, true, eventId == null)
    // The file is deleted and the pending frame cleared only after registering and reloading
    // succeed. An earlier throw leaves both in place for a retry.
    frame.file.delete()
    pendingFrame = null
    val frameId = registered.frame_id
    if (frameId != null) {
        uiState.update {
            it.copy(
                frameIds = (listOf(frameId) + it.frameIds).distinct().take(3),
                info = "Frame dibuat di tablet. Simpan acara untuk menggunakannya.",
            )
        }
    }
}

/** Sends a moderation [status] for [moment] and reloads the workspace page. */
internal suspend fun WeddingViewModel.moderateMoment(
    eventId: String,
    state: WeddingUiState,
    moment: WeddingMoment,
    status: String,
) {
    repository.mutate(
        buildJsonObject {
            put("action", "moderate")
            put("event_id", eventId)
            put("photo_ids", JsonArray(listOf(JsonPrimitive(moment.id))))
            put("status", status)
        },
    )
    val workspace = repository.loadWorkspace(eventId, state.paging.limit, true)
    applyWorkspace(workspace)
}
