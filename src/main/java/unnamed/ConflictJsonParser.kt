/*
 * Turns a stored conflict string into an EventConflictReceipt and tolerates bad input. Blank text,
 * unparsable JSON, a root that isn't an object, or a missing local object all give null instead of
 * an exception.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull

/**
 * Reads the conflict JSON stored in events.cloudSyncConflictJson, as the cloud save writes it:
 * {"revision", "local", "deleted", "pendingDelete"} (EventConflictReceipt's companion).
 */
class ConflictJsonParser {
    companion object {
        /** Null for a missing or malformed conflict, or one without its local copy. */
        @JvmStatic
        fun parse(json: String?): EventConflictReceipt? {
            if (json.isNullOrBlank()) return null
            // runCatching absorbs the parser's exception, and a valid array or primitive root
            // fails the as? cast, so both give null.
            val obj = runCatching { Json.parseToJsonElement(json) }.getOrNull() as? JsonObject ?: return null
            val local = obj["local"] as? JsonObject ?: return null
            // revision is null when absent or when it isn't a primitive, and a number keeps its
            // text, so 7 gives "7". deleted and pendingDelete fall back to false when missing or
            // not a boolean, so "deleted":"yes" gives false.
            return EventConflictReceipt(
                (obj["revision"] as? JsonPrimitive)?.contentOrNull,
                local,
                (obj["deleted"] as? JsonPrimitive)?.booleanOrNull ?: false,
                (obj["pendingDelete"] as? JsonPrimitive)?.booleanOrNull ?: false,
            )
        }
    }
}
