/*
 * Carries asset-change events from publish to every collector of sessionAssetEvents. The flow
 * lives in the companion object, so all instances in the process read one stream and publish needs
 * no instance.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

enum class AssetEventType { ASSET_UPDATED }

/** A change to one of a session's upload assets. */
data class AssetEvent(val sessionId: String, val type: AssetEventType)

/**
 * The gallery's view of session assets: [sessionAssetEvents] tells of every asset change in this
 * process (a generated file recorded on its row), so a waiting upload can go on at once.
 */
@Suppress("UNUSED_PARAMETER")
class GalleryRepository(context: Context) {
    val sessionAssetEvents: SharedFlow<AssetEvent> get() = events.asSharedFlow()

    companion object {
        // There is no replay, so a collector sees only events published after it starts, and
        // events published while nobody collects are lost.
        private val events = MutableSharedFlow<AssetEvent>(extraBufferCapacity = 64)

        fun publish(event: AssetEvent) {
            // tryEmit never suspends; when 64 events already wait for the slowest collector it
            // returns false and the event is dropped.
            events.tryEmit(event)
        }
    }
}
