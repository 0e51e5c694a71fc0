package com.norvilor.photobooth.domain.printer

/** Penempatan area gambar [PrintBleedGeometry] pada kanvas, dengan geser tambahan. */
data class PrintPreviewPlacement(
    val geometry: PrintBleedGeometry,
    /** Geser horizontal tambahan. */
    val offsetX: Int = 0,
    /** Geser vertikal tambahan. */
    val offsetY: Int = 0,
) {
    /** Jarak tepi kanvas → tepi area gambar, sesudah offset. */
    val top: Int get() = geometry.drawY + offsetY
    val left: Int get() = geometry.drawX + offsetX
    /**
     * Bottom and right are the remaining margins, so an offset moves opposite edges in opposite
     * directions. For example, height 1800, drawY 0, drawHeight 1800 and offsetY 10 give top 10
     * and bottom -10.
     */
    val bottom: Int get() = geometry.targetHeight - top - geometry.drawHeight
    val right: Int get() = geometry.targetWidth - left - geometry.drawWidth
}
