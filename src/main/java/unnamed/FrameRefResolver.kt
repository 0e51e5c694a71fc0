package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * Reads an event's frame references back from the JSON that [EventFrameReferences.toJson] writes.
 */
object FrameRefResolver {
    /** Null for a missing, blank or malformed value, or one without a selected id list. */
    @JvmStatic
    fun parse(json: String?): EventFrameReferences? {
        if (json.isNullOrBlank()) return null
        val obj = runCatching { Json.parseToJsonElement(json) }.getOrNull() as? JsonObject ?: return null
        val ids = obj["selected_frame_sync_ids"] as? JsonArray ?: return null
        return EventFrameReferences(
            ids.mapNotNull { (it as? JsonPrimitive)?.contentOrNull },
            (obj["default_frame_sync_id"] as? JsonPrimitive)?.contentOrNull
        )
    }
}
