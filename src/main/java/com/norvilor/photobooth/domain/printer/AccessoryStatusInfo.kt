package com.norvilor.photobooth.domain.printer

/**
 * Every status defaults to UNKNOWN; queryFailed separates a failed query from that.
 */
data class AccessoryStatusInfo(
    val inkStatus: InkStatus = InkStatus.UNKNOWN,
    val paperStatus: PaperStatus = PaperStatus.UNKNOWN,
    val powerStatus: PowerSourceStatus = PowerSourceStatus.UNKNOWN,
    val queryFailed: Boolean = false
)
