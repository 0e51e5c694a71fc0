package com.norvilor.photobooth.domain.printer

/** Event streamed during printer detection. */
sealed class DetectionEvent {
    data class Scanning(val pluginId: String) : DetectionEvent()
    /**
     * Found carries the printer itself; every other event names only a plugin.
     */
    data class Found(val printer: DetectedPrinter) : DetectionEvent()
    data class Error(val pluginId: String, val message: String) : DetectionEvent()
    data class ScanComplete(val pluginId: String, val success: Boolean) : DetectionEvent()
    /** A printer reported earlier is gone from the network or the bus. */
    data class Disappeared(val pluginId: String, val printerId: String) : DetectionEvent()
}
