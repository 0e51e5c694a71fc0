/*
 * Applies one cloud event revision to the local database and returns whether it was applied. run
 * compares the stored row with the caller's copy of it. If the stored row holds unsynced edits or
 * has changed, the sync is refused, and on request only the sync baseline is rebased. Otherwise
 * the cloud event is merged over the stored row or inserted. Its frame refs and default frame are
 * then rebuilt from the cloud config by sync id. Finally the row is saved as synced, with a
 * snapshot of both payloads as its baseline.
 */
package unnamed

import com.norvilor.photobooth.data.database.EventEntity
import com.norvilor.photobooth.data.database.EventFrameCrossRef
import com.norvilor.photobooth.data.repository.CloudEventDto

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

class CloudEventSyncJob(
    private val cloudEvent: CloudEventDto,
    private val syncRepo: EventSyncRepository,
    private val localEvent: EventEntity?,
    private val overwriteLocal: Boolean,
    private val clientConfig: JsonObject?
) {
    suspend fun run(): Boolean {
        // Throws IllegalArgumentException before any database access when updatedAt is missing;
        // the value is stored as the baseline revision.
        val revisionUpdatedAt = requireNotNull(cloudEvent.updatedAt) { "event_revision_missing" }

        val eventDao = syncRepo.eventDao

        val existing = eventDao.getEventByUuid(cloudEvent.eventUuid)

        // Check for conflicting unsynced data
        if (localEvent == null && existing != null && !existing.isSynced) {
            return false
        }

        // Compared with equals, so any change since the caller read localEvent counts as a
        // conflict.
        if (localEvent != null && existing != localEvent) {
            if (!overwriteLocal) return false

            // Keep the local changes and only rebase the sync baseline on the cloud revision
            if (existing != null) {
                val baseline = BaselineJsonParser.parse(localEvent.cloudSyncBaselineJson)
                // clientConfig must be non-null on this path or requireNotNull throws; the local
                // fields stay as they are and only the baseline moves to the cloud revision.
                val mergedPayload = EventJsonMerger.buildRevision(
                    baseline,
                    requireNotNull(clientConfig),
                    syncRepo.toCloudPayload(cloudEvent),
                    revisionUpdatedAt
                )
                eventDao.updateEvent(
                    existing.copy(
                        isSynced = false,
                        cloudSyncBaselineJson = mergedPayload.toJson()
                    )
                )
            }
            // False even after a rebase, because the cloud data itself was not applied.
            return false
        }

        var syncedEvent = cloudEvent.toLocalEntity()

        if (existing != null) {
            val merged = syncRepo.mergeEventForRestore(existing, syncedEvent)
            // Device-side fields survive the merge; folderName takes the cloud value only when the
            // stored one is null.
            syncedEvent = merged.copy(
                id = existing.id,
                defaultFrameId = existing.defaultFrameId,
                localFolderPath = existing.localFolderPath,
                folderName = existing.folderName ?: syncedEvent.folderName,
                totalSessions = existing.totalSessions,
                totalPhotos = existing.totalPhotos,
                isActive = existing.isActive,
                deviceCalendarEventId = existing.deviceCalendarEventId
            )
        }

        // Only a new event is inserted here; an existing row is written by the updateEvent at the
        // end.
        val eventId = existing?.id ?: eventDao.insert(syncedEvent)
        var localEventEntity = syncedEvent.copy(id = eventId)

        // Handle frame refs
        val frameSyncIds = cloudEvent.config
        if (localEventEntity.boothType == "PHOTOGRAPHER") {
            // Null and non-primitive entries are dropped, so ["a", null, {}] gives ["a"]; a
            // missing key or a non-array value leaves the stored refs as they are.
            val selectedIds = (frameSyncIds?.get("selected_frame_sync_ids") as? JsonArray)?.mapNotNull {
                (it as? JsonPrimitive)?.contentOrNull
            }

            // A sync id without a local frame leaves the stored refs untouched
            val localIds = selectedIds?.let { ids ->
                ids.map { findFrameIdBySyncId(it) ?: return@let null }.toSet()
            }

            if (localIds != null) {
                val refs = localIds.map { EventFrameCrossRef(eventId, it) }
                eventDao.deleteEventFrameRefs(eventId)
                eventDao.insertEventFrameRefs(refs)
            }

            val defaultSyncId = (frameSyncIds?.get("default_frame_sync_id") as? JsonPrimitive)?.contentOrNull
            // An absent key keeps the current default, an explicit null clears it, and an unknown
            // sync id keeps the current default.
            val localDefault = when {
                frameSyncIds == null || !frameSyncIds.containsKey("default_frame_sync_id") ->
                    localEventEntity.defaultFrameId
                defaultSyncId == null -> null
                else -> findFrameIdBySyncId(defaultSyncId) ?: localEventEntity.defaultFrameId
            }
            localEventEntity = localEventEntity.copy(defaultFrameId = localDefault)
        } else {
            val fallbackSelection = existing?.let { syncRepo.loadFrameSelection(it) }
                ?: FrameSelection(emptyList(), null)
            // Throws when the parser returns null; with no stored row, the fallback is an empty
            // selection with no default.
            val selection = requireNotNull(FrameSelectionParser.parse(frameSyncIds, fallbackSelection)) {
                "event_frame_reference_invalid"
            }

            // Unlike the photographer branch, unknown sync ids are dropped and the refs are always
            // replaced, even with an empty list.
            val localIds = selection.frameSyncIds.mapNotNull { findFrameIdBySyncId(it) }
            eventDao.deleteEventFrameRefs(eventId)
            eventDao.insertEventFrameRefs(localIds.map { EventFrameCrossRef(eventId, it) })

            val frameSelectionJson = selection.toJson().toString()
            // Here an unknown default sync id clears the default instead of keeping the old one.
            val localDefault = selection.defaultFrameSyncId?.let { findFrameIdBySyncId(it) }
            localEventEntity = localEventEntity.copy(
                defaultFrameId = localDefault,
                frameSelectionSyncJson = frameSelectionJson
            )
        }

        val payloadExtras = syncRepo.loadEventPayloadExtras(localEventEntity)
        val localPayload = syncRepo.buildEventPayload(localEventEntity, payloadExtras)
        val cloudPayload = syncRepo.toCloudPayload(cloudEvent)
        // The local payload comes from the entity as it is about to be saved, so the baseline
        // matches the stored row.
        val snapshot = buildJsonObject {
            put("revision", revisionUpdatedAt)
            put("server", cloudPayload)
            put("local", localPayload)
            put("snapshotComplete", true)
        }

        eventDao.updateEvent(
            localEventEntity.copy(
                isSynced = true,
                cloudSyncBaselineJson = snapshot.toString(),
                cloudSyncConflictJson = null
            )
        )
        return true
    }

    // Looks the sync id up as given, then in lower case if that differs
    private suspend fun findFrameIdBySyncId(syncId: String): Int? {
        syncRepo.frameDao.getFrameIdBySyncId(syncId)?.let { return it }
        // For "Frame-1" the second lookup uses "frame-1"; an id that is already lower case skips
        // it.
        val lowered = syncId.lowercase().takeIf { it != syncId } ?: return null
        return syncRepo.frameDao.getFrameIdBySyncId(lowered)
    }
}
