/*
 * Builds EventFrameReferences either from a JSON string (parse) or from an already parsed config
 * object with a fallback (resolve); FrameConfigMerger uses resolve on the client, server and
 * merged configs. Both read selected_frame_sync_ids as a list of strings and default_frame_sync_id
 * as an optional string.
 */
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
        // runCatching turns a syntax error into null, and a top level that is not an object, such
        // as an array, also gives null.
        val obj = runCatching { Json.parseToJsonElement(json) }.getOrNull() as? JsonObject ?: return null
        val ids = obj["selected_frame_sync_ids"] as? JsonArray ?: return null
        // JSON nulls and non-primitive entries in the id list are dropped, and numbers become
        // strings: ["a", null, 3] gives ["a", "3"].
        return EventFrameReferences(
            ids.mapNotNull { (it as? JsonPrimitive)?.contentOrNull },
            (obj["default_frame_sync_id"] as? JsonPrimitive)?.contentOrNull
        )
    }

    /**
     * The frame references held in an event config object. A key the config lacks is taken from
     * [fallback]; null when the selected ids are neither in the config nor in a fallback.
     */
    @JvmStatic
    fun resolve(config: JsonObject, fallback: EventFrameReferences?): EventFrameReferences? {
        val ids = (config["selected_frame_sync_ids"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull }
            ?: fallback?.selectedSyncIds
            ?: return null
        // Only an absent key uses the fallback; a key that is present but null or non-primitive
        // clears the default instead.
        val defaultSyncId = if ("default_frame_sync_id" in config) {
            (config["default_frame_sync_id"] as? JsonPrimitive)?.contentOrNull
        } else {
            fallback?.defaultSyncId
        }
        return EventFrameReferences(ids, defaultSyncId)
    }
}
