/*
 * Holds printer settings as an immutable serializable data class: every scalar field is nullable
 * and defaults to null, while per-profile Epson adjustments sit in a map that defaults to empty,
 * and changes are made through the data-class copy.
 */
package com.norvilor.photobooth.domain.printer

import kotlinx.serialization.Serializable

/**
 * The kotlinx.serialization plugin generates the serializer, so fields with defaults may be
 * missing from decoded input and then take those defaults.
 */
@Serializable
data class PrinterPreferences(
    val paperSizeId: String? = null,
    val mediaTypeId: String? = null,
    val qualityId: String? = null,
    val paperSourceId: String? = null,
    val colorModeId: String? = null,
    val borderless: Boolean? = null,
    val copies: Int? = null,
    val bleedAdjustFraction: Float? = null,
    val printOffsetX: Int? = null,
    val printOffsetY: Int? = null,
    val epsonJpegQuality: Int? = null,
    /** Adjustment per profile, dengan ID profile sebagai key. */
    val epsonPrintProfiles: Map<String, EpsonPrintAdjustments> = emptyMap(),
    val thermalAutoCut: Boolean? = null,
    val thermalFeedLines: Int? = null,
    val thermalDithering: String? = null,
    val thermalBrightness: Int? = null,
    val thermalContrast: Int? = null,
    val thermalCommandSet: String? = null,
) {
    companion object {
        /**
         * Shared all-default instance; data-class equality makes it equal to any new
         * PrinterPreferences(), so it can be compared against to detect untouched settings.
         */
        val EMPTY = PrinterPreferences()
    }
}
