/*
 * Converts a decoded workspace payload into domain objects. snapshot checks the API version and
 * mode, then builds events, frames and submission quota into a WorkspaceDraft. gallery separately
 * maps the nested gallery page into a PhotoGallery. The selected event ID decides which event
 * receives the selected frame IDs and share links. Both methods read only this object's fields, so
 * they can be called in any order.
 */
package com.norvilor.photobooth.data.repository

import com.norvilor.photobooth.domain.wedding.WeddingFrame
import com.norvilor.photobooth.domain.wedding.WeddingMoment
import com.norvilor.photobooth.domain.wedding.WeddingSettings
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import unnamed.PhotoGallery
import unnamed.WeddingEvent
import unnamed.WorkspaceDraft
import unnamed.fail
import unnamed.formatLink
import unnamed.getJsonField
import unnamed.getMapValue

@Serializable
data class WeddingNativeWorkspace(
    val api_version: Int,
    val user_id: String,
    val org_id: String,
    val mode: String, // live | preview | archive
    val plus: WeddingNativePlus,
    val events: List<JsonObject>,
    val frames: List<WeddingNativeFrame>,
    val selected_event_id: String?,
    val selected_frame_ids: List<String>,
    val links: WeddingNativeLinks,
    val gallery: WeddingNativeGallery
) {
    fun snapshot(json: Json): WorkspaceDraft {
        // Only version 1 with one of the three known modes goes on; anything else returns the
        // result of fail.
        if (api_version != 1 || mode !in listOf("live", "preview", "archive")) {
            return fail("Studio memerlukan pembaruan aplikasi.")
        }
        // Preview returns a draft that carries only the mode, with no events, frames or quota.
        if (mode == "preview") return WorkspaceDraft(mode = "preview")

        val nativeEvents = events.map {
            val id = getMapValue("id", it).jsonPrimitive.content
            // A null selected_event_id matches no event, so every event then gets empty frame IDs
            // and null links.
            val isSelected = id == selected_event_id
            // Settings are decoded from the whole event object. A missing or non-integer
            // photo_count becomes 0.
            WeddingEvent(
                id = id,
                revision = getJsonField("updated_at", it).jsonPrimitive.content,
                status = getJsonField("status", it).jsonPrimitive.content,
                storagePolicy = getJsonField("storage_policy", it).jsonPrimitive.content,
                settings = json.decodeFromJsonElement(WeddingSettings.serializer(), it),
                frameIds = if (isSelected) selected_frame_ids else emptyList(),
                photoCount = it["photo_count"]?.jsonPrimitive?.intOrNull ?: 0,
                guestLink = if (isSelected) formatLink(links.guest_url) else null,
                albumLink = if (isSelected) formatLink(links.album_url) else null,
                wallLink = if (isSelected) formatLink(links.wall_url) else null,
                expiresAt = it["expires_at"]?.jsonPrimitive?.contentOrNull,
                photoWallUrl = it["welcome_image_url"]?.jsonPrimitive?.contentOrNull
            )
        }

        val mappedFrames = frames.map {
            WeddingFrame(it.id, it.name, it.paper_size, it.thumb_url, it.wedding_only)
        }
        // This is null when usage is absent. Otherwise it is the limit minus the amount used,
        // floored at zero: a limit of 50 with 53 used gives 0, and with 20 used gives 30.
        val remaining = plus.submissions_used?.let {
            (plus.submissions_limit - it.toInt()).coerceAtLeast(0)
        }

        return WorkspaceDraft(
            mode = mode,
            events = nativeEvents,
            frames = mappedFrames,
            submissionsRemaining = remaining,
            submissionsLimit = plus.submissions_limit
        )
    }

    fun gallery(): PhotoGallery {
        return PhotoGallery(
            items = gallery.items.map {
                // The arguments are positional, so their order must follow the WeddingMoment
                // constructor.
                WeddingMoment(
                    it.id,
                    it.status,
                    it.thumb_url,
                    it.photo_url,
                    it.audio_url,
                    it.guest_name,
                    it.guest_message,
                    it.created_at
                )
            },
            page = gallery.page,
            total = gallery.total
        )
    }
}
