/*
 * Names the three transports a DetectedPrinter's connectionType can report.
 */
package com.norvilor.photobooth.domain.printer

enum class ConnectionType {
    USB,
    WIFI,
    BLUETOOTH
}
