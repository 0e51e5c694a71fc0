package com.norvilor.photobooth.domain.printer

/**
 * Structured device status with an optional error message and the current
 * print phase.
 */
data class DeviceStatusInfo(
    val status: SelphyDeviceStatus = SelphyDeviceStatus.UNKNOWN,
    val errorMessage: String? = null,
    val isPrinting: Boolean = false,
    val printPhase: PrintPhase = PrintPhase.NONE,
) {
    /** The status as the SELPHY USB plugin reports it, its message named details. */
    constructor(details: String?, status: SelphyDeviceStatus, isPrinting: Boolean = false, printPhase: PrintPhase = PrintPhase.NONE) :
        this(status, details, isPrinting, printPhase)
}
