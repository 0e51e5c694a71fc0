/*
 * Turns the stored baseline string back into a BaselineSnapshot, returning null instead of
 * throwing for any input it cannot use.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull

/**
 * Reads the baseline JSON stored in events.cloudSyncBaselineJson, as FrameConfigMerger writes it:
 * {"revision", "server", "local", "snapshotComplete"}.
 */
object BaselineJsonParser {
    /** Null for a missing or malformed baseline, or one without a revision or either copy. */
    @JvmStatic
    fun parse(json: String?): BaselineSnapshot? {
        if (json.isNullOrBlank()) return null
        // A parse error and a root that is not an object both end in null.
        val obj = runCatching { Json.parseToJsonElement(json) }.getOrNull() as? JsonObject ?: return null
        val revision = (obj["revision"] as? JsonPrimitive)?.contentOrNull ?: return null
        val server = obj["server"] as? JsonObject ?: return null
        val local = obj["local"] as? JsonObject ?: return null
        // A missing or non-boolean snapshotComplete counts as false. Example:
        // {"revision":"7","server":{},"local":{}} gives revision 7 with snapshotComplete false.
        val complete = (obj["snapshotComplete"] as? JsonPrimitive)?.booleanOrNull ?: false
        return BaselineSnapshot(revision, server, local, complete)
    }
}
