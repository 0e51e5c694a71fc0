package com.norvilor.photobooth.domain.printer

/**
 * Fase cetak beserta label dan progresnya. Urutan kronologis:
 * PAPER_FEED → YELLOW → MAGENTA → CYAN → OVERCOAT.
 */
enum class PrintPhase(val displayName: String, val progress: Float) {
    /**
     * Progress rises in declaration order, from 0.0 to 1.0.
     */
    NONE("", 0.0f),
    PAPER_FEED("Ambil Kertas", 0.05f),
    YELLOW("Lapisan Kuning", 0.25f),
    MAGENTA("Lapisan Magenta", 0.50f),
    CYAN("Lapisan Cyan", 0.75f),
    OVERCOAT("Lapisan pelindung", 0.95f),
    COMPLETE("Selesai", 1.0f)
}
