/*
 * Moves events between the local database and the cloud_events table, scoped to the organization
 * that currentOrgId reads from the subscription. Payloads and configs come from
 * EventCloudPayloads, pushes run through EventSyncRunner, and cloud rows are applied by
 * CloudEventSyncJob. Deletion runs retryPendingDeletions, then uploadEventConfig (a
 * revision-checked cloud delete), then completeEventDeletion on this device. uploadEventConfig
 * writes lastSyncError, which retryPendingDeletions and pendingOrgId read back. Conflicts are
 * stored on the event as cloudSyncConflictJson, holding a revision, a local payload and the
 * deleted/pendingDelete flags.
 */
package unnamed

import android.util.Log
import com.norvilor.photobooth.data.database.AppDatabase
import com.norvilor.photobooth.data.database.EventDao
import com.norvilor.photobooth.data.database.EventDeletionSnapshot
import com.norvilor.photobooth.data.database.EventEntity
import com.norvilor.photobooth.data.database.SessionDao
import com.norvilor.photobooth.data.database.FrameDao
import com.norvilor.photobooth.data.repository.CloudEventDto
import com.norvilor.photobooth.domain.home.ScreenBackgrounds
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.storage.storage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import java.io.File
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

/**
 * Keeps the local events in step with the cloud (Supabase `cloud_events` of the account's
 * organization); the event and session DAOs are the local side.
 */
class EventSyncRepository(
    val eventDao: EventDao,
    val sessionDao: SessionDao,
    val supabase: SupabaseClient,
    val database: AppDatabase,
    val subscriptionRepository: SubscriptionRepository,
) {
    /** Why the last cloud call failed (a backend message such as event_revision_conflict), or null. */
    @Volatile
    var lastSyncError: String? = null

    /** Whether an event sync is running. */
    val syncEnabledFlow = MutableStateFlow(false)

    /** The last event sync's state: idle, [SyncLoading], [SuccessState] or [ErrorState4]. */
    val syncStateFlow = MutableStateFlow<UiState>(IdleState2.INSTANCE)

    /** One event is written at a time, whether a push or a restore writes it. */
    val restoreMutex = Mutex()

    /** Why the last event save failed (see [lastSyncError]). */
    val pendingOrgId: String? get() = lastSyncError

    /**
     * The DAO is looked up from the database on every access rather than kept in a field.
     */
    val frameDao: FrameDao get() = database.frameDao()

    /** The storage bucket of the events' media. */
    val mediaBucket = "event-media"

    /** Pushes the events not yet synced (and the one [resolution] settles); the run's end state. */
    suspend fun pushEventsFor(resolution: EventConflictResolution?): UiState = EventSyncRunner(resolution, this).run()

    fun getOrgId(): String? = currentOrgId()

    /** The booth's session history, whose local media a restore checks again on disk. */
    val mediaCache = LocalHistoryRepository(sessionDao, eventDao)

    /**
     * Applies the cloud row [cloudEvent] here ([CloudEventSyncJob]); false when local edits keep it
     * from replacing the stored event.
     */
    suspend fun pendingDeleteCheck(
        cloudEvent: CloudEventDto,
        overwriteLocal: Boolean,
        localEvent: EventEntity?,
        clientConfig: JsonObject?,
    ): Boolean = CloudEventSyncJob(cloudEvent, this, localEvent, overwriteLocal, clientConfig).run()

    /**
     * A synced event whose cloud row is gone: it stays here, unsynced, with an event_deleted_conflict
     * for the user to settle (keep it and upload it anew, or let it go).
     */
    suspend fun handleDeletedCloudEvent(event: EventEntity) {
        // A missing or malformed baseline gives a null revision, which is written below as JSON
        // null.
        val baseline = BaselineJsonParser.parse(event.cloudSyncBaselineJson)
        val conflict = buildJsonObject {
            put("revision", baseline?.revision)
            // The local half is built from the event as it stands now, using the media fields it
            // stores rather than uploaded URLs.
            put("local", buildEventPayload(event, buildLocalConfig(event)))
            put("deleted", true)
            // deleted true with pendingDelete false marks a row that is gone from the cloud;
            // uploadEventConfig writes the opposite pair for a conflict met while deleting.
            put("pendingDelete", false)
        }
        // Only isSynced and the conflict change; the stored baseline is kept as it was.
        eventDao.updateEvent(event.copy(isSynced = false, cloudSyncConflictJson = conflict.toString()))
    }

    /** Deletes in the cloud the events waiting on that, then here; the reasons of those that failed. */
    suspend fun retryPendingDeletions(eventUuids: List<String>): List<String> {
        val errors = mutableListOf<String>()
        for (uuid in eventUuids) {
            // A uuid with no local event is skipped and adds no error.
            val event = eventDao.getEventByUuid(uuid) ?: continue
            // The stored event is passed as the expected copy, so a cloud row edited since the
            // event's last sync is not deleted, and the reason recorded is
            // event_revision_conflict.
            if (!uploadEventConfig(uuid, event)) {
                errors += lastSyncError ?: "event_delete_failed"
                continue
            }
            // The sessions are read here and read again inside completeEventDeletion, which
            // declines if they no longer match; a false result adds nothing to the returned list.
            completeEventDeletion(EventDeletionSnapshot(event, sessionDao.getSessionsForEventDeletion(event.id)))
        }
        return errors
    }

    /** The cloud row of the event [eventUuid], or null when the cloud has none. */
    suspend fun fetchCloudEvent(orgId: String, eventUuid: String): CloudEventDto? =
        supabase.from("cloud_events").select {
            // Filters on both org and uuid and takes at most one row; no match decodes to an empty
            // list and so to null.
            filter {
                eq("org_id", orgId)
                eq("eventUuid", eventUuid)
            }
            limit(1)
        }.decodeList<CloudEventDto>().firstOrNull()

    fun buildEventPayload(event: EventEntity, config: JsonObject): JsonObject = EventCloudPayloads.payload(event, config)

    fun payloadFromCloud(cloud: CloudEventDto): JsonObject = EventCloudPayloads.payload(cloud)

    fun toCloudPayload(cloud: CloudEventDto): JsonObject = payloadFromCloud(cloud)

    fun buildCloudConfig(
        event: EventEntity, heroUrl: String?, backgroundUrl: String?, logoUrl: String?,
        screensaverUrl: String?, cardUrl: String?, screenBackgroundsJson: String,
    ): JsonObject = EventCloudPayloads.config(event, heroUrl, backgroundUrl, logoUrl, screensaverUrl, cardUrl, screenBackgroundsJson)

    /** [event]'s config as this device holds it: its media as local paths, its frames by sync id. */
    suspend fun buildLocalConfig(event: EventEntity): JsonObject = JsonObject(
        buildCloudConfig(
            event, event.heroImagePath, event.backgroundMediaPath, event.logoPath,
            event.screensaverVideoPath, event.cardMediaPath, event.screenBackgroundsJson,
        ) + loadFrameSelection(event).toJson()
    )

    /**
     * Returns buildLocalConfig's result: the config plus the two FrameSelection.toJson keys, added
     * last in the map merge.
     */
    suspend fun loadEventPayloadExtras(event: EventEntity): JsonObject = buildLocalConfig(event)

    /** The frames [event] offers and its default frame, by sync id. */
    suspend fun loadFrameSelection(event: EventEntity): FrameSelection = FrameSelection(
        eventDao.getFramesForEventSnapshot(event.id).mapNotNull { it.syncId?.takeIf(String::isNotBlank) }.distinct(),
        event.defaultFrameId?.let { frameDao.getFrameById(it)?.syncId },
    )

    /** The cloud copy [restored] of [existing], keeping what only this device knows of it. */
    fun mergeEventForRestore(existing: EventEntity, restored: EventEntity): EventEntity = restored.copy(
        backgroundMediaRemoteKey = existing.backgroundMediaRemoteKey,
        frameSelectionSyncJson = existing.frameSelectionSyncJson,
        isStarter = existing.isStarter,
        ownerId = existing.ownerId ?: restored.ownerId,
    )

    /**
     * Uploads the local file [path] as the event's [slot] media; null when there is none (no path,
     * already a URL, or the file is gone). A failed upload throws and fails the save.
     */
    suspend fun uploadMedia(bucket: String, eventUuid: String, slot: String, path: String?, mimeType: String): UploadedMediaResult? {
        // A blank path, or one that UrlUtils.isValid already accepts as a URL, needs no upload.
        if (path.isNullOrBlank() || UrlUtils.isValid(path)) return null
        // A missing file or a directory also gives null, so a stale path is skipped instead of
        // failing the save.
        val file = File(path).takeIf { it.isFile } ?: return null
        // The key is fixed per event and slot: uuid e1, slot hero and pic.png give
        // events/e1/hero.png. A file without an extension takes the MIME subtype instead, so
        // image/jpeg gives events/e1/hero.jpeg.
        val key = "events/$eventUuid/$slot.${file.extension.ifBlank { mimeType.substringAfter('/') }}"
        val storage = supabase.storage.from(bucket)
        // upsert replaces any object already at that key, so saving again overwrites the slot's
        // earlier upload.
        storage.upload(key, file.readBytes()) { upsert = true }
        return UploadedMediaResult(key, storage.publicUrl(key))
    }

    /** The URL the cloud copy names for a media: the upload's, or [path] when it is already one. */
    fun remoteUrlOf(upload: UploadedMediaResult?, path: String?): String? =
        upload?.url ?: path?.takeIf { UrlUtils.isValid(it) }

    /** The cloud value of the media field [field]: [url], or null (logged) for media that stays local. */
    fun resolveMediaUrl(field: String, url: String?): String? {
        // Only logs; the URL is returned unchanged, null included.
        if (url == null) Log.d("EventSyncRepo", "$field: no cloud copy")
        return url
    }

    /** Uploads the screen backgrounds that have a local file; their remote keys name the uploads. */
    suspend fun uploadScreenBackgrounds(bucket: String, event: EventEntity): Map<String, ScreenBackgrounds.ScreenBackground> =
        ScreenBackgroundCodec.backgroundsOf(event).mapValues { (screen, background) ->
            val upload = uploadMedia(bucket, event.eventUuid, "bg-${screen.lowercase()}", background.mediaPath,
                if (background.mediaType.equals("VIDEO", ignoreCase = true)) "video/mp4" else "image/jpeg")
            // A background with no local file to upload is kept as it is. The slot lower-cases the
            // screen key (Home uploads as bg-home), and the MIME type chosen above only matters
            // for a file without an extension.
            if (upload == null) background else background.copy(remoteKey = upload.url)
        }

    /** Brings the events' remote media down to this device. */
    val pathResolver = EventMediaFetcher()

    /** Brings every event's remote media down to local files; the number of files it resolved. */
    suspend fun materializeEventMedia(): Int = EventMediaSync(this).sync()

    /** The organization whose cloud events these are, or null without a known non-blank one. */
    fun currentOrgId(): String? = subscriptionRepository.subscriptionInfo.value?.orgId?.takeIf { it.isNotBlank() }

    /** The cloud revision (updatedAt) of the event [eventUuid], or null when the cloud has no such row. */
    private suspend fun cloudRevision(orgId: String, eventUuid: String): JsonObject? =
        supabase.from("cloud_events").select(columns = Columns.list("eventUuid", "updatedAt")) {
            // Only eventUuid and updatedAt are read, which is all the revision check needs.
            filter {
                eq("org_id", orgId)
                eq("eventUuid", eventUuid)
            }
            limit(1)
        }.decodeList<JsonObject>().firstOrNull()

    /**
     * Deletes the event [eventUuid] from the cloud; true once no cloud row is left. With the
     * [expected] local copy, a cloud row changed since that copy's last sync (another revision than
     * its baseline's) is not deleted: the conflict is stored on the event, marked pendingDelete, and
     * false is returned. A failed call leaves its reason in [lastSyncError] and returns false.
     */
    suspend fun uploadEventConfig(eventUuid: String, expected: EventEntity?): Boolean {
        // Without an organization no request is made, and the call fails with no_org.
        val orgId = currentOrgId() ?: run {
            lastSyncError = "no_org"
            return false
        }
        return try {
            // A missing cloud row counts as already deleted: true is returned at once, with
            // lastSyncError left as it was.
            val remote = cloudRevision(orgId, eventUuid) ?: return true
            if (expected != null) {
                // The revision is updatedAt as text; a missing or null value gives null, which
                // differs from any non-null baseline revision.
                val revision = (remote["updatedAt"] as? JsonPrimitive)?.contentOrNull
                val baseline = BaselineJsonParser.parse(expected.cloudSyncBaselineJson)
                // An expected copy with no usable baseline skips the check. A baseline revision r1
                // against a cloud revision r2 stores a conflict and deletes nothing.
                if (baseline != null && baseline.revision != revision) {
                    val conflict = buildJsonObject {
                        put("revision", revision)
                        // The local side is taken from the baseline, not from the event as it
                        // stands now.
                        put("local", baseline.local)
                        put("deleted", false)
                        put("pendingDelete", true)
                    }
                    // The cloud row stays in place, and the conflict is written to the event by
                    // its id.
                    eventDao.setSyncConflict(expected.id, conflict.toString())
                    lastSyncError = "event_revision_conflict"
                    return false
                }
            }
            // The revision read above and this delete are two separate requests, both filtered by
            // org and uuid.
            supabase.from("cloud_events").delete {
                filter {
                    eq("org_id", orgId)
                    eq("eventUuid", eventUuid)
                }
            }
            lastSyncError = null
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The exception message becomes the error, falling back to event_delete_failed when
            // there is none.
            lastSyncError = e.message ?: "event_delete_failed"
            Log.w("EventSyncRepo", "cloud delete failed for $eventUuid: ${e.message}")
            false
        }
    }

    /** Deletes the event [eventUuid] from the cloud whatever its revision. */
    suspend fun deleteEvent(eventUuid: String): Boolean = uploadEventConfig(eventUuid, null)

    /**
     * Deletes the event of [snapshot] here once the cloud has let it go. Returns false without
     * deleting when the snapshot no longer matches the event's sessions or an unfinished asset sits
     * in its folder; both paths call deleteCloudEventFiles first. Otherwise the result comes from
     * completePendingDelete.
     */
    suspend fun completeEventDeletion(snapshot: EventDeletionSnapshot): Boolean {
        // The event comes from the snapshot as the caller captured it; it is not read again.
        val event = snapshot.event
        // Both this folder and each asset path are canonicalised, so the startsWith test compares
        // resolved locations rather than relative or symlinked spellings.
        val folder = File(event.localFolderPath).canonicalPath + File.separator
        // The sessions are read afresh, and stillOwns compares them with the snapshot.
        if (!snapshot.stillOwns(sessionDao.getSessionsForEventDeletion(event.id))) {
            // The cloud row has already been let go, so the event that stays here is unlinked from
            // it.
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
        // The DAO delete runs only when both checks pass, and its result is returned as it is.
        return eventDao.completePendingDelete(event)
    }

    /**
     * The cloud copy of [eventUuid] is gone while the event stays on this device: it loses its
     * cloud link (baseline and conflict) and counts as unsynced, so a later sync uploads it anew.
     */
    suspend fun deleteCloudEventFiles(eventUuid: String) {
        val event = eventDao.getEventByUuid(eventUuid) ?: return
        // With the baseline cleared, a later uploadEventConfig call for this event skips the
        // revision check.
        eventDao.updateEvent(
            event.copy(isSynced = false, cloudSyncBaselineJson = null, cloudSyncConflictJson = null, pendingCloudDelete = false)
        )
    }
}
