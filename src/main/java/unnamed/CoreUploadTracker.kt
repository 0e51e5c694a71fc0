/*
 * Holds one shared counter as a state flow, starting at 0, which collectors can observe.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Count of sessions whose required (core) assets are uploading right now, across workers. */
object CoreUploadTracker {
    val inFlight = MutableStateFlow(0)
}
