package com.norvilor.photobooth.domain.printer

/** Status kertas printer yang relevan untuk Photobooth. */
enum class PaperStatus(val displayName: String) {
    /**
     * Only POST and L carry a size in their label.
     */
    POST("Postcard (4×6\")"),
    L("L-Size (3.5×5\")"),
    CARD("Card"),
    NONE("Tidak Terpasang"),
    NOT_SUPPORTED("Kaset tidak didukung"),
    UNKNOWN("Tidak Diketahui"),
}
