/*
 * Lists the supported paper sizes with their physical size in millimetres and their canvas size in
 * pixels, and looks sizes up by id.
 */
package com.norvilor.photobooth.domain.printer

enum class PaperSize(
    val id: String,
    val displayName: String,
    val widthMm: Float,
    val heightMm: Float,
    val canvasWidthPx: Int,
    val canvasHeightPx: Int
) {
    FOUR_R  (
        id = "4R",
        displayName = "4×6 (10×15cm)",
        widthMm = 102f,
        heightMm = 152f,
        canvasWidthPx = 2400,
        canvasHeightPx = 3600
    ),
    A4      (
        id = "A4",
        displayName = "A4 (210×297mm)",
        widthMm = 210f,
        heightMm = 297f,
        canvasWidthPx = 2480,
        canvasHeightPx = 3508
    ),
    A3      (
        id = "A3",
        displayName = "A3 (297×420mm)",
        widthMm = 297f,
        heightMm = 420f,
        canvasWidthPx = 3508,
        canvasHeightPx = 4961
    );

    /**
     * Height divided by width, so FOUR_R gives 152 / 102 ≈ 1.49.
     */
    val aspectRatio: Float
        get() = heightMm / widthMm


    companion object {
        @JvmField val DEFAULT = FOUR_R

        /** The sizes by id, exactly as a frame row stores it ("4R"). */
        @JvmField val BY_NAME: Map<String, PaperSize> = entries.associateBy { it.id }
        /**
         * Matches the id ignoring case, so "a4" gives A4, while null or an unknown id gives
         * FOUR_R; BY_NAME is case-sensitive instead.
         */
        fun fromId(id: String?): PaperSize =
            entries.find { it.id.equals(id, ignoreCase = true) } ?: DEFAULT
    }
}
