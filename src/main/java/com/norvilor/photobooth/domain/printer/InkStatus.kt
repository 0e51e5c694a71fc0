package com.norvilor.photobooth.domain.printer

/**
 * Status tinta printer yang relevan untuk Photobooth.
 */
enum class InkStatus(val displayName: String) {
    /**
     * Entry names match PaperStatus one to one.
     */
    POST("Postcard"),
    L("L-Size"),
    CARD("Card"),
    NONE("Tidak Terpasang"),
    NOT_SUPPORTED("Kaset tidak didukung"),
    UNKNOWN("Tidak Diketahui"),
}
