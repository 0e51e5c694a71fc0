package com.norvilor.photobooth.domain.printer

/**
 * Label kertas untuk ditampilkan: ukuran dari sumber bila tercatat, lalu label kertas
 * terkonfigurasi, lalu jawaban netral (ikut pengaturan printer).
 */
internal object PrintPaperLabelResolver {

    const val FOLLOW_PRINTER_SETTINGS = "Mengikuti pengaturan printer"

    fun resolve(sourcePaperSizeId: String?, configuredPaperLabel: String? = null): String {
        sourceLabel(sourcePaperSizeId)?.let { return it }
        // A blank configured label counts as absent.
        return configuredPaperLabel
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
            ?: FOLLOW_PRINTER_SETTINGS
    }

    /** Ukuran kertas spesifik bila tercatat; null bila id sumber kosong. */
    fun sourceLabel(sourcePaperSizeId: String?): String? {
        val id = sourcePaperSizeId?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        val parsed = FrameCanvasSpec.parse(id)
        // Use the canvas name only when the parsed id matches the input, ignoring case. Otherwise
        // try a canonical size, then the raw id.
        if (parsed.id.equals(id, ignoreCase = true)) return parsed.displayName
        CanonicalPaperSize.fromString(id)?.displayName?.let { return it }
        return id
    }
}
