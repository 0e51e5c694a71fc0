/*
 * Reads and toggles the share row for an event gallery in event_gallery_shares, keyed by
 * organization and event name. Enabling first attempts an insert that skips existing rows, then
 * falls back to an update, which also handles disabling.
 */
package unnamed

import com.norvilor.photobooth.data.repository.EventGalleryShare

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns

import java.time.Instant
import java.util.UUID

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class GalleryShareStore(private val client: SupabaseClient) {
    companion object {
        /**
         * Only the token and active flag are returned, so decoded shares carry just these two
         * fields.
         */
        val SHARE_COLUMNS = Columns.list("share_token", "is_active")
    }

    suspend fun findShare(orgId: String, eventName: String): EventGalleryShare {
        return client.from("event_gallery_shares").select(columns = SHARE_COLUMNS) {
            filter {
                eq("org_id", orgId)
                eq("event_name", eventName)
            }
            // When no row matches, a default EventGalleryShare is returned instead of null.
            limit(1)
        }.decodeList<EventGalleryShare>().firstOrNull() ?: EventGalleryShare()
    }

    suspend fun setShareActive(orgId: String, eventName: String, active: Boolean): EventGalleryShare? {
        if (active) {
            // Try to create a new share first; an existing row is left untouched and yields no result.
            val candidates = listOf(buildJsonObject {
                put("org_id", orgId)
                put("event_name", eventName)
                // A UUID with its dashes removed gives a 32-character hex token.
                put("share_token", UUID.randomUUID().toString().replace("-", ""))
                put("is_active", true)
            })
            val inserted = client.from("event_gallery_shares").upsert(candidates) {
                onConflict = "org_id,event_name"
                // On an org_id/event_name conflict nothing is written and the list comes back
                // empty, so inserted is null.
                ignoreDuplicates = true
                select(columns = SHARE_COLUMNS)
            }
                .decodeList<EventGalleryShare>()
                .firstOrNull()
            if (inserted != null) return inserted
        }
        return client.from("event_gallery_shares").update(
            buildJsonObject {
                put("is_active", active)
                // Reactivating clears deactivated_at, while deactivating stamps the current UTC
                // instant in ISO-8601 form.
                put("deactivated_at", if (active) JsonNull else JsonPrimitive(Instant.now().toString()))
            }
        ) {
            filter {
                eq("org_id", orgId)
                eq("event_name", eventName)
            }
            // singleOrNull yields null when no row matched, for example when disabling a share
            // that was never created.
            select(columns = SHARE_COLUMNS)
        }.decodeList<EventGalleryShare>().singleOrNull()
    }
}
