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
)
