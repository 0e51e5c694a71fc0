package unnamed

/** What the operator did to an event's frame selection (see [EventFrameSelection.applySelection]). */
sealed interface FrameSelectionEvent

/** Custom frames off: the event falls back to its curated frames. */
data object DisableCustomFrames : FrameSelectionEvent

/** Custom frames on. */
data object EnableCustomFrames : FrameSelectionEvent

/** A downloaded frame becomes the event's only (default) frame. */
data class SelectDownloadedFrame(@JvmField val frameId: Int?) : FrameSelectionEvent
