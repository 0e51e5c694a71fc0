/*
 * Defines the two frame kinds with their canvas size in pixels, slot limit and suggested category
 * names, plus photographer canvas specs in both orientations.
 */
package unnamed

import com.norvilor.photobooth.domain.printer.FrameCanvasSpec

enum class FrameType(
    val canvasWidth: Int,
    val canvasHeight: Int,
    val maxSlots: Int
) {
    PHOTOBOOTH(1200, 1800, 99),
    PHOTOGRAPHER(3600, 2400, 2);

    /**
     * The when has no else, so a new constant needs its own branch here.
     */
    fun getCategorySuggestions(): List<String> = when (this) {
        PHOTOBOOTH -> listOf("Grid", "Strip", "Newspaper")
        PHOTOGRAPHER -> listOf("Wedding", "Studio", "Event", "Party")
    }

    companion object {
        /** Landscape photographer canvas, 3600×2400 px. */
        val PHOTOGRAPHER_LANDSCAPE_CANVAS: FrameCanvasSpec =
            FrameCanvasSpec.custom(widthPx = 3600, heightPx = 2400)

        /** Portrait photographer canvas, 2400×3600 px. */
        val PHOTOGRAPHER_PORTRAIT_CANVAS: FrameCanvasSpec =
            FrameCanvasSpec.custom(widthPx = 2400, heightPx = 3600)

        /**
         * Landscape comes first, matching PHOTOGRAPHER's own 3600×2400 size.
         */
        val PHOTOGRAPHER_CANVASES: List<FrameCanvasSpec> = listOf(
            PHOTOGRAPHER_LANDSCAPE_CANVAS,
            PHOTOGRAPHER_PORTRAIT_CANVAS
        )
    }
}
