/*
 * Holds the cloud-event steps that run inside a Room transaction. ApplyCloudEvent and
 * RepositoryTransactionBlock are suspend lambdas handed to runInTransaction: the first builds a
 * CloudEventSyncJob on each call, and the second archives an event only if its row is still the
 * one read earlier. The DAO extension and the baseline parser are thin guards around the calls
 * they delegate to.
 */
package unnamed

import androidx.room.withTransaction
import com.norvilor.photobooth.data.database.AppDatabase
import com.norvilor.photobooth.data.database.EventDao
import com.norvilor.photobooth.data.database.EventEntity
import com.norvilor.photobooth.data.repository.CloudEventDto
import kotlin.coroutines.Continuation
import kotlinx.serialization.json.JsonObject

/** A cloud media upload: its storage key and public URL. */
data class UploadedMediaResult(val remoteKey: String, val url: String)

/** Applies a cloud copy of an event here, in the caller's transaction ([CloudEventSyncJob]). */
class ApplyCloudEvent(
    private val cloudEvent: CloudEventDto,
    private val repository: EventSyncRepository,
    private val localEvent: EventEntity?,
    private val overwriteLocal: Boolean,
    private val clientConfig: JsonObject?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean =
        CloudEventSyncJob(cloudEvent, repository, localEvent, overwriteLocal, clientConfig).run()
}

/**
 * The cloud side of a conflict kept for an event the cloud no longer has (case 8): the event is
 * archived here, counted synced, its conflict cleared; unless its row changed meanwhile
 * (event_revision_conflict).
 */
class RepositoryTransactionBlock(
    private val repository: EventSyncRepository,
    private val event: EventEntity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") index: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val eventDao = repository.eventDao
        // EventEntity equality compares every field, so any change since the event was read, or a
        // deleted row (null), throws. Thrown inside withTransaction, this skips the update below
        // and rolls the transaction back.
        if (eventDao.getEventById(event.id) != event) error("event_revision_conflict")
        eventDao.updateEvent(
            event.copy(isActive = false, isArchived = true, isSynced = true, cloudSyncConflictJson = null, pendingCloudDelete = false)
        )
    }
}

/** Stores [remoteKey] only while the background is still [mediaPath]; with neither, nothing changes. */
suspend fun EventDao.setBackgroundRemoteKeyIfSameMedia(eventId: Long, mediaPath: String?, remoteKey: String?): Int =
    if (mediaPath == null || remoteKey == null) 0 else setBackgroundRemoteKeyIfSameMedia(eventId, mediaPath, remoteKey)

/** Runs [block] in one Room transaction of [database]. */
suspend fun <R> runInTransaction(block: suspend () -> R, database: AppDatabase): R = database.withTransaction(block)

/** The sync baseline stored on an event, or null for none or a malformed one. */
fun parseCloudSyncBaseline(json: String?): BaselineSnapshot? = BaselineJsonParser.parse(json)
