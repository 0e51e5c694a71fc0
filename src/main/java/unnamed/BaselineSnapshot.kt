/*
 * Holds one event's sync baseline and writes it back in the JSON shape that BaselineJsonParser
 * reads, so parse(toJson()) gives an equal snapshot. ancestor and base are filled from local and
 * server at construction, so copy() keeps them in step.
 */
package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * An event's cloud sync baseline: the server's and this device's copies of the event at the
 * server revision the device last saw, and whether that snapshot holds the whole event.
 */
data class BaselineSnapshot(
    @JvmField val revision: String,
    @JvmField val server: JsonObject,
    @JvmField val local: JsonObject,
    @JvmField val snapshotComplete: Boolean,
) {
    /** The device's copy at the last sync: what local edits are told from (EventJsonMerger). */
    @JvmField
    val ancestor: JsonObject = local

    /** The server's copy at the last sync. */
    @JvmField
    val base: JsonObject = server

    /** The form BaselineJsonParser reads back. */
    fun toJson(): String = buildJsonObject {
        // The keys match what BaselineJsonParser reads, and revision is always written as a
        // string.
        put("revision", revision)
        put("server", server)
        put("local", local)
        put("snapshotComplete", snapshotComplete)
    }.toString()
}
