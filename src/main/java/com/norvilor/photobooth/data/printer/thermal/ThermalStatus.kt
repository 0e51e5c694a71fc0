package com.norvilor.photobooth.data.printer.thermal

/**
 * ESC/POS real-time status bytes (`DLE EOT n`, `10 04 n`).
 *
 * The printer answers with exactly ONE byte per query:
 *  - bit 2 (0x04) of `n=2` = cover open
 *  - bit 5/6 (0x60) of `n=4` = paper end
 *
 * All `is*` functions here are pure.
 */
internal object ThermalStatus {
    /** `DLE EOT 1`: printer transmission status. */
    const val N_PRINTER = 0x01

    /** `DLE EOT 2`: offline cause (bit 2 = cover open). */
    const val N_OFFLINE_CAUSE = 0x02

    /** `DLE EOT 4`: paper sensor (bit 5/6 = paper end). */
    const val N_PAPER = 0x04

    /**
     * Cover open.
     * Valid for the response of `DLE EOT 2` (bit 2 of that byte).
     */
    fun isCoverOpen(offlineCause: Int): Boolean = (offlineCause and 0x04) != 0

    /** Paper end (bit 5 or bit 6). Valid for the response of `DLE EOT 4`. */
    fun isPaperOut(paperStatus: Int): Boolean = (paperStatus and 0x60) != 0

    /**
     * A real-time-status response must be bit0=0, bit1=1, bit4=1, bit7=0
     * (mask 0x93 == value 0x12).
     */
    fun isValidStatusByte(b: Int): Boolean = (b and 0x93) == 0x12
}
