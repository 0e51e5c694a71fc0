package com.norvilor.photobooth.data.database

/**
 * Kinds of asset a session produces, from raw capture to printed output.
 */
enum class AssetType {
    RAW,           // Foto mentah dari kamera
    LAYOUT,        // Foto komposit (filter, background, layout)
    COMPOSITE,
    PRINT_SHEET,
    GIF,           // Animated GIF
    LIVE_PHOTO,
    SLIDESHOW,     // Video slideshow
    ORIGINAL,      // Foto asli sebelum hapus background
    PAS_PHOTO_RESULT
}
