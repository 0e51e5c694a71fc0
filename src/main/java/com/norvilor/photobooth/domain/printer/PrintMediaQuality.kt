package com.norvilor.photobooth.domain.printer

/**
 * Rangkuman jenis media + kualitas cetak yang AKTIF untuk satu cetakan:
 * pilihan pengguna (preferensi tersimpan) → fallback status device → default per-plugin.
 * Lihat [PrintMediaQualityPolicy].
 */
data class PrintMediaQuality(
    /** ID jenis media efektif; null = tak dikenal. */
    val mediaId: String?,
    /** Label jenis media; null = tak dikenal. */
    val mediaLabel: String?,
    /** Apakah jenis media adalah media foto; null = tak dikenal. */
    val isPhotoMedia: Boolean?,
    /** ID kualitas cetak efektif (mis. `high`); null = tak dikenal. */
    val qualityId: String?,
    /** Label kualitas cetak; null = tak dikenal. */
    val qualityLabel: String?,
    /** Media mendukung borderless; **null = belum diketahui**. */
    val mediaSupportsBorderless: Boolean? = null,
    /** Toggle "Cetak tanpa tepi" pengguna. Default **true**. Resolusi efektif = [effectiveBorderless]. */
    val borderlessRequested: Boolean = true,
) {
    /** Borderless diminta, tetapi jenis media tidak mendukungnya. */
    val borderlessDroppedByMedia: Boolean
        get() = borderlessRequested && mediaSupportsBorderless == false

    /** Borderless diminta DAN tidak ditolak media (dukungan yang belum diketahui dianggap boleh). */
    val effectiveBorderless: Boolean
        get() = borderlessRequested && mediaSupportsBorderless != false

    /**
     * True only when the media is known to be non-photo; an unknown type (null) gives false.
     */
    val isNonPhotoMedia: Boolean
        get() = isPhotoMedia == false

    /**
     * Only a known quality other than "high" counts as reduced, compared ignoring case. An unknown
     * quality (null) is never reduced.
     */
    val isReducedQuality: Boolean
        get() = qualityId != null && !qualityId.equals(QUALITY_HIGH, ignoreCase = true)

    companion object {
        const val QUALITY_HIGH = "high"
    }
}
