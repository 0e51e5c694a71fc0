/*
 * Closed set of printer device states, from READY through fault conditions to UNKNOWN.
 */
package com.norvilor.photobooth.domain.printer

/** Abstract device status. */
enum class DeviceStatusCode {
    READY,
    BUSY,
    PRINTING,
    ERROR,
    OFFLINE,
    NO_PAPER,
    NO_INK,
    PAPER_JAM,
    COVER_OPEN,
    UNKNOWN,
}
