/*
 * A job's defaults use the default image settings, the GS_V0 raster command, a cut after printing
 * and 4 feed lines.
 */
package com.norvilor.photobooth.domain.printer

/**
 * How a thermal printer renders one image: the tone and dithering of the monochrome raster, the
 * raster command the printer understands, and how far the paper is fed after the image.
 */
data class PrintParams(
    val image: ThermalImageSettings = ThermalImageSettings.DEFAULT,
    val commandSet: ThermalCommandSet = ThermalCommandSet.GS_V0,
    val autoCut: Boolean = true,
    val feedLines: Int = 4,
) {
    /**
     * Each unset preference falls back to the constructor's default (brightness and contrast 0,
     * autoCut true, feedLines 4), while dithering and command set always come from their fromId
     * lookups, whatever the stored id.
     */
    companion object {
        /** The thermal options the operator saved for the printer family. */
        fun from(prefs: PrinterPreferences): PrintParams = PrintParams(
            image = ThermalImageSettings(
                ThermalDitheringMode.fromId(prefs.thermalDithering),
                prefs.thermalBrightness ?: 0,
                prefs.thermalContrast ?: 0,
            ),
            commandSet = ThermalCommandSet.fromId(prefs.thermalCommandSet),
            autoCut = prefs.thermalAutoCut ?: true,
            feedLines = prefs.thermalFeedLines ?: 4,
        )
    }
}
