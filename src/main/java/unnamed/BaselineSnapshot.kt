package unnamed

import kotlinx.serialization.json.JsonObject

/**
 * An event's cloud sync baseline: the server's and this device's copies of the event at the
 * server revision the device last saw, and whether that snapshot holds the whole event.
 */
data class BaselineSnapshot(
    @JvmField val revision: String,
    @JvmField val server: JsonObject,
    @JvmField val local: JsonObject,
    @JvmField val snapshotComplete: Boolean,
)
