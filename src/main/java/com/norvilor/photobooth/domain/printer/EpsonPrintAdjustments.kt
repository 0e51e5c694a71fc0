/*
 * Holds serializable tone adjustments and the media-confirmation state for Epson prints.
 */
package com.norvilor.photobooth.domain.printer

import kotlinx.serialization.Serializable

@Serializable
data class EpsonPrintAdjustments(
    val brightness: Int = 0,
    val contrast: Int = 0,
    val saturation: Int = 0,
    val mediaConfirmed: Boolean = false,
    val mediaConfirmedAtEpochMs: Long? = null,
) {
    /**
     * Clamps each tone value into -25..25, so 40 becomes 25, and leaves the media fields
     * unchanged.
     */
    fun normalized(): EpsonPrintAdjustments = copy(
        brightness = brightness.coerceIn(TONE_MIN, TONE_MAX),
        contrast = contrast.coerceIn(TONE_MIN, TONE_MAX),
        saturation = saturation.coerceIn(TONE_MIN, TONE_MAX),
    )

    companion object {
        const val TONE_MIN = -25
        const val TONE_MAX = 25
    }
}
