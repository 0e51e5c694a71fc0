package com.norvilor.photobooth.domain.printer

/**
 * Ukuran kertas yang didukung printer thermal.
 */
enum class ThermalPaperSize(
    val id: String,
    val displayName: String,
    /** Lebar kertas fisik di rol/label. */
    val paperWidthMm: Float,
    /** Lebar area cetak. */
    val printableWidthMm: Float,
    /** Lebar raster target dalam dots. */
    val widthDots: Int,
    /** Tinggi raster target dalam dots. `null` = mode struk/roll. */
    val heightDots: Int?,
) {
    // ── Roll 58 mm: printable ≈ 48 mm (384 px @203dpi) ──────────────────
    MM58(
        id = "THERMAL_58",
        displayName = "58 mm (struk)",
        paperWidthMm = 58f,
        printableWidthMm = 48f,
        widthDots = 384,
        heightDots = null,
    ),

    // ── Roll 80 mm: printable ≈ 72 mm (576 px @203dpi) ──────────────────
    MM80(
        id = "THERMAL_80",
        displayName = "80 mm (struk)",
        paperWidthMm = 80f,
        printableWidthMm = 72f,
        widthDots = 576,
        heightDots = null,
    ),

    // ── Label 4R ──────────
    // Ukuran cetak 100x150 mm (800x1200 px).
    R4_LABEL(
        id = "THERMAL_4R",
        displayName = "4R Label (100×150 mm)",
        paperWidthMm = 100f,
        printableWidthMm = 100f,
        widthDots = 800,
        heightDots = 1200,
    );

    /** True bila ukuran ini punya tinggi tetap (label). */
    fun isLabel(): Boolean = heightDots != null

    /**
     * Every size works out to 8 dots per mm (384/48, 576/72, 800/100), so 1200 dots is 150 mm and
     * 1600 is 200 mm.
     */
    companion object {
        /** Default = 58 mm. */
        val DEFAULT: ThermalPaperSize = MM58

        /**
         * Unlike the other printer enums, an unknown or null id gives null rather than DEFAULT, so
         * the caller picks the fallback.
         */
        fun fromId(id: String?): ThermalPaperSize? =
            entries.firstOrNull { it.id == id }

        /**
         * Tinggi maksimal (dots) untuk mode continuous roll.
         * 1600 dots = 200 mm.
         */
        const val MAX_CONTINUOUS_HEIGHT_DOTS: Int = 1600
    }
}
