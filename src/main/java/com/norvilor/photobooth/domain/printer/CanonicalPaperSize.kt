package com.norvilor.photobooth.domain.printer

import java.util.Locale

/**
 * Canonical paper size catalog.
 *
 * Dimensions are in millimeters, stored as [Float].
 */
enum class CanonicalPaperSize(
    val widthMm: Float,
    val heightMm: Float,
    val displayName: String,
) {
    // === Photo Sizes ===
    PHOTO_L(89f, 127f, "L (3.5×5\")"),
    /**
     * Also reached by "POSTCARD_4R", which does not map to POSTCARD_HAGAKI.
     */
    PHOTO_4R(102f, 152f, "4R (4×6\")"),
    /**
     * Also the result for the "2L" and "PHOTO_2L" aliases.
     */
    PHOTO_5R(127f, 178f, "5R (5×7\")"),
    PHOTO_8R(203f, 254f, "8R (8×10\")"),

    // === Cards & Postcards ===
    POSTCARD_HAGAKI(100f, 148f, "Postcard / Hagaki"),
    BUSINESS_CARD(54f, 86f, "Card (54×86mm)"),

    // === Wide Formats ===
    HIVISION_16X9(102f, 181f, "16:9 Wide"),

    // === Standard Paper ===
    A4(210f, 297f, "A4"),
    A3(297f, 420f, "A3"),
    /**
     * The enum name has no "+", so "A3+" is matched only through the alias list.
     */
    A3_PLUS(329f, 483f, "A3+");

    companion object {
        /**
         * Parse a paper size string.
         *
         * Matches by enum name first, then by common aliases.
         *
         * @return matching [CanonicalPaperSize], or `null` if no match.
         */
        fun fromString(raw: String?): CanonicalPaperSize? {
            // Null, empty and whitespace-only input return null before any matching.
            if (raw.isNullOrBlank()) return null
            // Locale.US keeps case mapping stable under locales such as Turkish, where "i" maps to
            // a different capital.
            val normalized = raw.trim().uppercase(Locale.US)

            // 1. Exact enum name match
            entries.firstOrNull { it.name == normalized }?.let { return it }

            // 2. Common aliases
            return when (normalized) {
                // Standard sizes
                "A3+", "SUPER_B", "13X19", "A3NOBI" -> A3_PLUS

                // Photo sizes
                "L" -> PHOTO_L
                "2L", "PHOTO_2L" -> PHOTO_5R
                "4R", "POST", "PHOTO_4X6" -> PHOTO_4R
                "5R" -> PHOTO_5R
                "8R", "8X10" -> PHOTO_8R

                // Cards & postcards
                "HAGAKI", "POSTCARD" -> POSTCARD_HAGAKI
                "CARD" -> BUSINESS_CARD
                "POSTCARD_4R" -> PHOTO_4R

                // Wide formats
                "HIVISION", "16X9", "16:9" -> HIVISION_16X9

                else -> null
            }
        }
    }
}
