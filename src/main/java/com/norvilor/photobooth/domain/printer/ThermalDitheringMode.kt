package com.norvilor.photobooth.domain.printer

/**
 * Metode konversi gambar ke hitam-putih (dithering).
 *
 *  - [FLOYD_STEINBERG] : error-diffusion klasik. Halus & natural.
 *  - [ATKINSON]        : lebih cerah & tajam untuk wajah.
 *  - [ORDERED]         : Bayer. Kontras merata, pola rapi.
 *  - [THRESHOLD]       : ambang batas tunggal. Tegas, bagus untuk teks/logo.
 */
enum class ThermalDitheringMode(
    /** ID stabil yang dipakai oleh [fromId]. */
    val id: String,
    val displayName: String,
    val description: String,
) {
    FLOYD_STEINBERG(
        id = "floyd_steinberg",
        displayName = "Floyd–Steinberg",
        description = "Halus & natural",
    ),
    ATKINSON(
        id = "atkinson",
        displayName = "Atkinson",
        description = "Lebih cerah & tajam untuk wajah",
    ),
    ORDERED(
        id = "ordered",
        displayName = "Ordered (Bayer)",
        description = "Pola rapi, kontras merata",
    ),
    THRESHOLD(
        id = "threshold",
        displayName = "Threshold",
        description = "Hitam-putih tegas (teks/logo)",
    );

    companion object {
        /**
         * ATKINSON is returned whenever fromId gets null or an unrecognised id, and it is also the
         * dithering in ThermalImageSettings.DEFAULT.
         */
        val DEFAULT: ThermalDitheringMode = ATKINSON

        /**
         * Matching is exact against id, not the enum name or displayName, so "FLOYD_STEINBERG" or
         * "Floyd–Steinberg" both return DEFAULT.
         */
        fun fromId(id: String?): ThermalDitheringMode =
            entries.firstOrNull { it.id == id } ?: DEFAULT
    }
}
