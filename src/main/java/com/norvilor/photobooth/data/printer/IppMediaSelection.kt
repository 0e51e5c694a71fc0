package com.norvilor.photobooth.data.printer

import com.norvilor.photobooth.domain.printer.CanonicalPaperSize

object IppMediaSelection {
    /** Preference-ordered PWG keyword fragments that identify media of this paper size */
    private fun matchers(paper: CanonicalPaperSize): List<String> = when (paper) {
        // Fragments match as substrings, so "4x6" also matches longer keywords that contain it.
        CanonicalPaperSize.PHOTO_4R -> listOf("4x6", "10x15", "oe_photo-4x6", "na_index-4x6")
        CanonicalPaperSize.PHOTO_5R -> listOf("5x7", "na_5x7", "oe_photo-5x7", "127x178")
        CanonicalPaperSize.PHOTO_8R -> listOf("8x10", "oe_photo-8x10", "na_govt-letter", "203x254")
        CanonicalPaperSize.PHOTO_L -> listOf("photo-l", "89x127", "3.5x5", "oe_l_3.5x5")
        CanonicalPaperSize.POSTCARD_HAGAKI -> listOf("jpn_hagaki", "hagaki", "100x148")
        // The trailing underscore matches only the plain size name, not hyphenated variants that
        // share the prefix.
        CanonicalPaperSize.A4 -> listOf("iso_a4_")
        CanonicalPaperSize.A3 -> listOf("iso_a3_")
        CanonicalPaperSize.A3_PLUS -> listOf("super-b", "13x19", "329x483")
        // no standard PWG keyword exists for 16:9
        CanonicalPaperSize.HIVISION_16X9 -> emptyList()
        // no standard PWG keyword exists for business cards
        CanonicalPaperSize.BUSINESS_CARD -> emptyList()
    }

    /** Whether the media keyword contains any of the fragments for this paper size, ignoring case */
    fun matches(keyword: String, paper: CanonicalPaperSize): Boolean =
        matchers(paper).any { keyword.contains(it, ignoreCase = true) }

    /**
     * The first of the endpoint's supported media keywords that matches the paper size, or the
     * standard PWG keyword as a fallback when none match. Null when no paper is given.
     */
    fun mediaKeyword(mediaSupported: List<String>, paper: CanonicalPaperSize?): String? {
        if (paper == null) return null
        val matchers = matchers(paper)
        // The order of mediaSupported decides which match wins, not the order of the fragments. An
        // empty or unmatched list falls back to pwgKeyword, which is null for sizes with no PWG
        // name.
        return mediaSupported.firstOrNull { keyword -> matchers.any { keyword.contains(it, ignoreCase = true) } }
            ?: pwgKeyword(paper)
    }

    /**
     * The standard PWG 5101.1 keyword for a paper size, or null for sizes with no standard PWG
     * naming at all
     */
    fun pwgKeyword(paper: CanonicalPaperSize): String? = when (paper) {
        CanonicalPaperSize.PHOTO_4R -> "oe_photo-4x6_4x6in"
        CanonicalPaperSize.PHOTO_5R -> "na_5x7_5x7in"
        CanonicalPaperSize.PHOTO_8R -> "oe_photo-8x10_8x10in"
        CanonicalPaperSize.PHOTO_L -> "oe_l_3.5x5in"
        CanonicalPaperSize.POSTCARD_HAGAKI -> "jpn_hagaki_100x148mm"
        CanonicalPaperSize.A4 -> "iso_a4_210x297mm"
        CanonicalPaperSize.A3 -> "iso_a3_297x420mm"
        CanonicalPaperSize.A3_PLUS -> "na_super-b_13x19in"
        CanonicalPaperSize.HIVISION_16X9 -> null
        CanonicalPaperSize.BUSINESS_CARD -> null
    }

    /**
     * The media size in hundredths of a millimetre, width then height. For example, 4x6 in is
     * 101.6 x 152.4 mm, which gives 10_160 x 15_240. Null for a null paper and for sizes not
     * listed.
     */
    fun pwgSizeHundredthsMm(paper: CanonicalPaperSize?): Pair<Int, Int>? = when (paper) {
        CanonicalPaperSize.PHOTO_4R -> 10_160 to 15_240
        CanonicalPaperSize.PHOTO_5R -> 12_700 to 17_780
        CanonicalPaperSize.PHOTO_8R -> 20_320 to 25_400
        CanonicalPaperSize.PHOTO_L -> 8_890 to 12_700
        CanonicalPaperSize.POSTCARD_HAGAKI -> 10_000 to 14_800
        CanonicalPaperSize.A4 -> 21_000 to 29_700
        CanonicalPaperSize.A3 -> 29_700 to 42_000
        CanonicalPaperSize.A3_PLUS -> 33_020 to 48_260
        else -> null
    }
}
