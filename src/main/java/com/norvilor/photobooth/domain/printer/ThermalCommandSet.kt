package com.norvilor.photobooth.domain.printer

/**
 * Pilihan kode kendali raster yang dikirim ke printer termal.
 *
 * - [GS_V0]  : perintah raster modern `GS v 0`. Standar untuk printer termal masa kini.
 * - [ESC_STAR]: fallback lama `ESC *`. Dipakai bila kertas tidak keluar sama sekali.
 */
enum class ThermalCommandSet(
    val id: String,
    val displayName: String,
    val description: String,
) {
    GS_V0(
        id = "gs_v0",
        displayName = "Standar (GS v 0)",
        description = "Raster modern — printer masa kini",
    ),
    ESC_STAR(
        id = "esc_star",
        displayName = "Kompatibilitas (ESC *)",
        description = "Pakai jika kertas tidak keluar sama sekali",
    );

    companion object {
        val DEFAULT: ThermalCommandSet = GS_V0
        /**
         * Null or unrecognised ids fall back to DEFAULT, so lookup never fails; changing an id
         * string here stops it matching older values.
         */
        fun fromId(id: String?): ThermalCommandSet =
            entries.firstOrNull { it.id == id } ?: DEFAULT
    }
}
