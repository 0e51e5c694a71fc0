package com.norvilor.photobooth.domain.printer

/**
 * Every status defaults to UNKNOWN; queryFailed separates a failed query from that.
 */
data class AccessoryStatusInfo(
    val inkStatus: InkStatus = InkStatus.UNKNOWN,
    val paperStatus: PaperStatus = PaperStatus.UNKNOWN,
    val powerStatus: PowerSourceStatus = PowerSourceStatus.UNKNOWN,
    val queryFailed: Boolean = false
) {
    /** The accessories as the SELPHY USB plugin reports them; cannotSeeAccessory is a failed query. */
    constructor(
        cannotSeeAccessory: Boolean,
        inkLevel: InkStatus = InkStatus.UNKNOWN,
        paperLevel: PaperStatus = PaperStatus.UNKNOWN,
        powerSource: PowerSourceStatus = PowerSourceStatus.UNKNOWN,
    ) : this(inkLevel, paperLevel, powerSource, cannotSeeAccessory)
}
