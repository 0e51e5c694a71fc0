package com.norvilor.photobooth.domain.printer

/**
 * Pengaturan tampilan gambar sebelum dikonversi ke monokrom.
 * - [brightness] : -100..100. 0 = kecerahan asli.
 * - [contrast]   : -100..100. 0 = kontras asli.
 */
data class ThermalImageSettings(
    val dithering: ThermalDitheringMode = ThermalDitheringMode.DEFAULT,
    val brightness: Int = 0,
    val contrast: Int = 0,
) {
    companion object {
        /**
         * Bounds for brightness and contrast; the constructor itself neither clamps nor checks
         * them.
         */
        const val ADJ_MIN = -100
        const val ADJ_MAX = 100
        val DEFAULT = ThermalImageSettings()
    }
}
