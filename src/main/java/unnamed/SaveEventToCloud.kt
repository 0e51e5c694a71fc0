/*
 * Pushes one local event to the cloud with an optimistic revision check, then applies the row the
 * server returns. Starter templates are skipped, pending deletes are blocked unless a matching
 * cloud choice exists, and a conflict resolution is honoured only while the conflict it answered
 * is still current. Media is then uploaded, local and cloud payloads are merged against the stored
 * baseline, and a checked upsert RPC is called with the expected revision, retrying once on a
 * revision conflict. When a revision or deletion conflict ends the save, the local payload and the
 * cloud revision are written to the event as conflict JSON, which a later resolution is matched
 * against.
 */
package unnamed

import android.util.Log
import androidx.room.withTransaction
import com.norvilor.photobooth.data.database.EventEntity
import com.norvilor.photobooth.data.repository.CloudEventDto
import io.github.jan.supabase.postgrest.postgrest
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * entity is the event as read when the save started, resolution is an optional user choice that
 * may belong to another event, and repo supplies the DAO, database, client, helpers and the shared
 * lastSyncError.
 */
class SaveEventToCloud(
    private val entity: EventEntity,
    private val resolution: EventConflictResolution?,
    private val repo: EventSyncRepository
) {
    /**
     * Returns true when the event was saved, applied from the cloud or is local-only, and false
     * otherwise; every failure after the org check sets lastSyncError, while a missing org ID
     * leaves it untouched.
     */
    suspend operator fun invoke(): Boolean {
        val eventDao = repo.eventDao
        if (entity.isStarter) {
            Log.d("EventSyncRepo", "Skip cloud save for starter template '${entity.eventName}' (local-only)")
            return true
        }

        // A pending delete may only proceed when the user chose CLOUD for this exact event; any
        // other case stops with "event_delete_pending".
        if (entity.pendingCloudDelete) {
            val pendingResolution = resolution
            if (pendingResolution == null
                || pendingResolution.eventId != entity.id
                || pendingResolution.choice != ConflictChoice.CLOUD) {
                repo.lastSyncError = "event_delete_pending"
                return false
            }
        }

        val orgId = repo.currentOrgId()
        if (orgId == null) {
            Log.w("EventSyncRepo", "Cannot save event: no org ID")
            return false
        }

        // Declared outside the try so the catch block can record a conflict with the last payload
        // and cloud revision that were seen.
        var cloudEvent: CloudEventDto? = null
        var conflictPayload: JsonObject? = null
        return try {
            Log.d("EventSyncRepo", "☁️ Saving event to cloud: ${entity.eventName}")
            val payload = repo.buildEventPayload(entity, repo.buildLocalConfig(entity))
            conflictPayload = payload
            // A var because a revision conflict during the upsert refetches it, and the retry
            // merges against the fresh copy.
            var remote: CloudEventDto? = repo.fetchCloudEvent(orgId, entity.eventUuid)
            cloudEvent = remote
            val baseline = BaselineJsonParser.parse(entity.cloudSyncBaselineJson)

            // Only a resolution made for this event applies
            val activeResolution = resolution?.takeIf { it.eventId == entity.id }

            if (activeResolution != null) {
                val choice = activeResolution.choice
                val conflictJson = activeResolution.conflictJson
                val originalConflict = ConflictJsonParser.parse(conflictJson)
                // The resolution counts only if the conflict it answered is still the one stored
                // on the entity and the remote revision and local payload still match it; anything
                // that moved since the user chose raises a fresh conflict instead.
                if (entity.cloudSyncConflictJson == conflictJson && originalConflict != null
                    && originalConflict.matches(remote?.updatedAt, payload)) {
                    // A conflict recorded while a delete was pending can only be settled by taking
                    // the cloud copy.
                    if (originalConflict.pendingDelete && choice != ConflictChoice.CLOUD) {
                        throw IllegalStateException("event_revision_conflict")
                    }

                    // CLOUD returns early with no upload: a missing cloud row runs the transaction
                    // block with a null row, and an existing row is applied locally, where a false
                    // result counts as a revision conflict.
                    if (choice == ConflictChoice.CLOUD) {
                        val cloud = remote
                        if (cloud == null) {
                            repo.database.withTransaction(RepositoryTransactionBlock(repo, entity, null, 8))
                        } else {
                            val applied = repo.database.withTransaction(
                                ApplyCloudEvent(cloud, repo, entity, false, payload, null)
                            )
                            if (!applied) {
                                throw IllegalStateException("event_revision_conflict")
                            }
                        }
                        repo.lastSyncError = null
                        return true
                    }
                } else {
                    // If the cloud row is gone but a baseline exists, the event was deleted
                    // remotely; otherwise the revision moved.
                    throw IllegalStateException(
                        if (remote == null && baseline != null) "event_deleted_conflict" else "event_revision_conflict"
                    )
                }
            }

            // A synced event whose cloud row has vanished is a deletion conflict unless the user
            // chose LOCAL, in which case the save goes on and recreates it.
            if (baseline != null && remote == null && activeResolution?.choice != ConflictChoice.LOCAL) {
                throw IllegalStateException("event_deleted_conflict")
            }

            val bucket = repo.mediaBucket
            // Compared case-insensitively, so "Video" maps to video/mp4 and any other type,
            // including blank, maps to image/jpeg.
            val backgroundMime =
                if (entity.backgroundMediaType.lowercase(Locale.ROOT) == "video") "video/mp4" else "image/jpeg"
            val cardMediaType = entity.cardMediaType.lowercase(Locale.ROOT)
            val cardMime = if (cardMediaType == "video") {
                "video/mp4"
            } else if (cardMediaType == "gif") {
                "image/gif"
            } else {
                "image/jpeg"
            }
            val backgroundUpload = repo.uploadMedia(
                bucket, entity.eventUuid, "bg", entity.backgroundMediaPath, backgroundMime
            )
            val heroPath = entity.heroImagePath
            // A hero image that is the background itself reuses the background upload
            val heroUpload = if (heroPath != null && !heroPath.isBlank()
                && entity.heroImagePath == entity.backgroundMediaPath) {
                backgroundUpload
            } else {
                repo.uploadMedia(bucket, entity.eventUuid, "hero", entity.heroImagePath, "image/jpeg")
            }
            val logoUpload = repo.uploadMedia(bucket, entity.eventUuid, "logo", entity.logoPath, "image/png")
            val screensaverUpload = repo.uploadMedia(
                bucket, entity.eventUuid, "scrn", entity.screensaverVideoPath, "video/mp4"
            )
            val cardUpload = repo.uploadMedia(bucket, entity.eventUuid, "card", entity.cardMediaPath, cardMime)

            // Each URL is built from the upload result or, failing that, the local path.
            val heroUrl = repo.resolveMediaUrl("hero_image_url", repo.remoteUrlOf(heroUpload, entity.heroImagePath))
            val backgroundUrl = repo.resolveMediaUrl(
                "background_media_url", repo.remoteUrlOf(backgroundUpload, entity.backgroundMediaPath)
            )
            val logoUrl = repo.resolveMediaUrl("logo_url", repo.remoteUrlOf(logoUpload, entity.logoPath))
            val screensaverUrl = repo.resolveMediaUrl(
                "screensaver_video_url", repo.remoteUrlOf(screensaverUpload, entity.screensaverVideoPath)
            )
            val cardUrl = repo.resolveMediaUrl("card_media_url", repo.remoteUrlOf(cardUpload, entity.cardMediaPath))
            val screenBackgrounds = repo.uploadScreenBackgrounds(bucket, entity)

            val screenBackgroundsJson = ScreenBackgroundCodec.encode(screenBackgrounds)
            // The remote key from this run's upload wins; otherwise the stored key is kept, so the
            // DAO update below is skipped.
            val uploadedBackground = backgroundUpload as? UploadedMediaResult
            val backgroundKey = if (uploadedBackground != null) {
                uploadedBackground.remoteKey
            } else {
                entity.backgroundMediaRemoteKey
            }
            // Best effort: the path and JSON read at the start are passed along so the DAO can
            // compare against the current row, and a failure here is only logged.
            runCatching {
                if (backgroundKey != entity.backgroundMediaRemoteKey) {
                    repo.eventDao.setBackgroundRemoteKeyIfSameMedia(
                        entity.id, entity.backgroundMediaPath, backgroundKey
                    )
                }
                if (screenBackgrounds != ScreenBackgroundCodec.decode(entity)) {
                    repo.eventDao.setScreenBackgroundsIfUnchanged(
                        entity.id,
                        entity.screenBackgroundsJson,
                        ScreenBackgroundCodec.withBackgrounds(entity, screenBackgrounds).screenBackgroundsJson
                    )
                }
            }.exceptionOrNull()?.let {
                Log.w("EventSyncRepo", "could not persist media keys: " + it.message)
            }

            // getValue throws if the key is missing, and the outer catch turns that into a failed
            // save; the two frame keys from the local config override any same-named keys in the
            // cloud config.
            val localConfig = payload.getValue("config") as JsonObject
            val cloudConfig = repo.buildCloudConfig(
                entity, heroUrl, backgroundUrl, logoUrl, screensaverUrl, cardUrl, screenBackgroundsJson
            )
            val config = JsonObject(
                cloudConfig + mapOf(
                    "selected_frame_sync_ids" to localConfig.getValue("selected_frame_sync_ids"),
                    "default_frame_sync_id" to localConfig.getValue("default_frame_sync_id")
                )
            )

            // Prefer the stored row when it still matches what was read at the start
            val latest = eventDao.getEventById(entity.id)
            // The freshly stored row replaces the snapshot only if its payload and delete flag are
            // unchanged, so later local edits are not sent under this save's baseline.
            val current = latest?.takeIf {
                it.pendingCloudDelete == entity.pendingCloudDelete
                    && repo.buildEventPayload(it, repo.buildLocalConfig(it)) == payload
            } ?: entity

            var saved: CloudEventDto? = null
            // One retry with a fresh cloud copy after a revision conflict
            repeat(2) { attempt ->
                if (saved == null) {
                    val localPayload = repo.buildEventPayload(current, config)
                    val remoteForMerge = remote
                    val cloudPayload = if (remoteForMerge != null) repo.payloadFromCloud(remoteForMerge) else null
                    // A three-way merge of the baseline, the start payload, the local payload with
                    // cloud URLs and the cloud payload, with the last flag favouring local when
                    // the user chose LOCAL.
                    val merged = EventJsonMerger.resolveConflict(
                        baseline, payload, localPayload, cloudPayload,
                        activeResolution?.choice == ConflictChoice.LOCAL
                    )
                    val params = buildJsonObject {
                        put("p_org_id", orgId)
                        put("p_event_uuid", current.eventUuid)
                        put("p_event_name", merged.getValue("event_name"))
                        put("p_event_date", merged.getValue("event_date"))
                        put("p_config", merged.getValue("config"))
                        // Sends the revision last read, so the catch below treats a message
                        // containing event_revision_conflict as the cloud row having moved since
                        // then.
                        put("p_expected_updated_at", remote?.updatedAt)
                    }
                    try {
                        val result = repo.supabase.postgrest.rpc("upsert_cloud_event_checked", params)
                        saved = result.decodeList<CloudEventDto>().firstOrNull()
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        if ((e.message ?: "").contains("event_revision_conflict")) {
                            remote = repo.fetchCloudEvent(orgId, current.eventUuid)
                            cloudEvent = remote
                            if (remote == null) {
                                throw IllegalStateException("event_deleted_conflict")
                            }
                            if (attempt == 0 && activeResolution == null) {
                                // Leaves only this attempt; the next one merges against the
                                // refetched remote and expects its updatedAt.
                                return@repeat
                            }
                        }
                        // Other errors, a second conflict, or a conflict under a user resolution
                        // propagate to the outer catch.
                        throw e
                    }
                }
            }

            // If both attempts returned an empty list this throws, and the failure is recorded as
            // a normal sync error.
            val savedEvent = requireNotNull(saved)
            repo.database.withTransaction(ApplyCloudEvent(savedEvent, repo, current, true, payload, null))
            repo.lastSyncError = null
            Log.d("EventSyncRepo", "✅ Event saved to cloud: ${entity.eventName}")
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val message = e.message ?: "event_sync_failed"
            repo.lastSyncError = message
            // Only revision and deletion conflicts are recorded; other errors just leave their
            // message in lastSyncError.
            if (message.contains("event_revision_conflict")
                || (repo.lastSyncError ?: "").contains("event_deleted_conflict")) {
                // Null when the failure happened before the payload was built, in which case no
                // conflict is stored.
                val localPayload = conflictPayload
                if (localPayload != null) {
                    val id = entity.id
                    val revision = cloudEvent?.updatedAt
                    val isDeleted = (repo.lastSyncError ?: "").contains("event_deleted_conflict")
                    val isPendingDelete = entity.pendingCloudDelete
                        || ConflictJsonParser.parse(entity.cloudSyncConflictJson)?.pendingDelete == true
                    // This JSON is what the resolution check near the top compares against: the
                    // last cloud revision seen, the start payload, whether the cloud row was gone,
                    // and a pending delete kept from the entity or an earlier conflict.
                    val conflictJson = buildJsonObject {
                        put("revision", revision)
                        put("local", localPayload)
                        put("deleted", isDeleted)
                        put("pendingDelete", isPendingDelete)
                    }.toString()
                    eventDao.setSyncConflict(id, conflictJson)
                }
            }
            Log.e("EventSyncRepo", "❌ Failed to save event to cloud", e)
            false
        }
    }
}
