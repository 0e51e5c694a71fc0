package unnamed

import android.util.Log
import com.norvilor.photobooth.data.database.AppDatabase
import com.norvilor.photobooth.data.database.EventDao
import com.norvilor.photobooth.data.database.EventDeletionSnapshot
import com.norvilor.photobooth.data.database.EventEntity
import com.norvilor.photobooth.data.database.SessionDao
import io.github.jan.supabase.SupabaseClient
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

    /** Brings the events' remote media down to this device. */
    val pathResolver = EventMediaFetcher()

    /** Brings every event's remote media down to local files; the number of files it resolved. */
    suspend fun materializeEventMedia(): Int = EventMediaSync(this).sync()

    /** The organization whose cloud events these are, or null without a known non-blank one. */
    fun currentOrgId(): String? = subscriptionRepository.subscriptionInfo.value?.orgId?.takeIf { it.isNotBlank() }

    /** The cloud revision (updatedAt) of the event [eventUuid], or null when the cloud has no such row. */
    private suspend fun cloudRevision(orgId: String, eventUuid: String): JsonObject? =
        supabase.from("cloud_events").select(columns = Columns.list("eventUuid", "updatedAt")) {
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
        val orgId = currentOrgId() ?: run {
            lastSyncError = "no_org"
            return false
        }
        return try {
            val remote = cloudRevision(orgId, eventUuid) ?: return true
            if (expected != null) {
                val revision = (remote["updatedAt"] as? JsonPrimitive)?.contentOrNull
                val baseline = BaselineJsonParser.parse(expected.cloudSyncBaselineJson)
                if (baseline != null && baseline.revision != revision) {
                    val conflict = buildJsonObject {
                        put("revision", revision)
                        put("local", baseline.local)
                        put("deleted", false)
                        put("pendingDelete", true)
                    }
                    eventDao.setSyncConflict(expected.id, conflict.toString())
                    lastSyncError = "event_revision_conflict"
                    return false
                }
            }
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
        val event = snapshot.event
        // Both this folder and each asset path are canonicalised, so the startsWith test compares
        // resolved locations rather than relative or symlinked spellings.
        val folder = File(event.localFolderPath).canonicalPath + File.separator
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
        return eventDao.completePendingDelete(event)
    }

    /**
     * The cloud copy of [eventUuid] is gone while the event stays on this device: it loses its
     * cloud link (baseline and conflict) and counts as unsynced, so a later sync uploads it anew.
     */
    suspend fun deleteCloudEventFiles(eventUuid: String) {
        val event = eventDao.getEventByUuid(eventUuid) ?: return
        eventDao.updateEvent(
            event.copy(isSynced = false, cloudSyncBaselineJson = null, cloudSyncConflictJson = null, pendingCloudDelete = false)
        )
    }
}
