/*
 * Maps each EpsonFamily to one fixed Profile that lists its paper sizes, media types, borderless
 * support and default selections. The quality and color-mode tables are shared by every profile
 * through Profile's default parameters. rasterDimensions turns a profile's paper sizes into pixel
 * sizes using the raster360 table. Object properties are initialised top to bottom, and the
 * profiles read photoQualities and colorModes when they are built. So a profile declared above
 * those tables would pick up null. raster360 is only read when rasterDimensions is called, so its
 * position does not matter in the same way.
 */
package com.norvilor.photobooth.data.printer

import com.norvilor.photobooth.domain.printer.CanonicalPaperSize
import com.norvilor.photobooth.domain.printer.EpsonFamily
import com.norvilor.photobooth.domain.printer.PrinterColorModeOption
import com.norvilor.photobooth.domain.printer.PrinterMediaTypeOption
import com.norvilor.photobooth.domain.printer.PrinterQualityOption

/**
 * Catalog of printer models we know about.
 */
object EscpRProfiles {

    /**
     * rasterDimensions keys the map by enum name, and any size missing from raster360 falls back
     * to (0, 0). For example, the L3250 profile yields "PHOTO_4R" to (1512, 2272) and "A4" to
     * (2892, 4125), and every size in the shown profiles has an entry. defaultQualityId "high" and
     * defaultColorModeId "color" match ids in the shared tables. Nothing here checks that
     * defaultMediaTypeId appears in mediaTypes. Each shown profile uses "epson_premium_glossy",
     * which is present in its list, so new profiles need the same care.
     */
    data class Profile(
        val displayName: String,                     // human-friendly string for UI
        val paperSizes: List<CanonicalPaperSize>,
        val mediaTypes: List<PrinterMediaTypeOption>,
        val supportsBorderless: Boolean,
        val defaultPaperSize: CanonicalPaperSize,
        val defaultMediaTypeId: String,
        val defaultQualityId: String = "high",
        val defaultColorModeId: String = "color",
        val printQualities: List<PrinterQualityOption> = photoQualities,
        val colorModes: List<PrinterColorModeOption> = EscpRProfiles.colorModes,
    ) {
        /**
         * Raster dimensions at 360 DPI for each supported paper size, keyed by
         * the paper size's enum name; (0, 0) when no dimensions are known.
         */
        fun rasterDimensions(): Map<String, Pair<Int, Int>> = paperSizes.associate { size ->
            size.name to (raster360[size] ?: Pair(0, 0))
        }
    }
    // --- canonical paper/quality/media tables -----------------------------

    private val photoQualities = listOf(
        PrinterQualityOption("high", "Tinggi (Best Photo)", 5, "Kualitas terbaik, lebih lambat"),
        PrinterQualityOption("normal", "Normal (Photo)", 4, "Kualitas baik, lebih cepat"),
        PrinterQualityOption("draft", "Draft", 3, "Cepat, kualitas rendah"),
    )

    /**
     * The Profile parameter of the same name refers to this list as EscpRProfiles.colorModes so
     * the default does not point at the parameter itself. "mono" and "sepia" share the third value
     * "monochrome" and differ only by id and label.
     */
    private val colorModes = listOf(
        PrinterColorModeOption("color", "Warna (Color)", "color"),
        PrinterColorModeOption("mono", "Hitam Putih", "monochrome"),
        PrinterColorModeOption("sepia", "Sepia", "monochrome"),
    )

    /**
     * Order matters because L_GENERIC keeps only the first three entries: plain, Ultra Glossy and
     * Premium Glossy. Plain is the only entry with qualityMappingConfirmed false. Plain and Photo
     * Quality Ink Jet are the two with supportsBorderless false. Each entry groups several
     * systemMediaReadyNames under one id.
     */
    private val ecoTankMedia = listOf(
        PrinterMediaTypeOption(
            id = "plain",
            label = "Plain Paper",
            supportsBorderless = false,
            qualityMappingConfirmed = false,
            systemMediaReadyNames = listOf(
                "Plain paper",
                "Epson Bright White Ink Jet Paper",
                "Epson Iron-On Cool Peel Transfer Paper",
            ),
        ),
        PrinterMediaTypeOption(
            id = "epson_ultra_glossy",
            label = "Epson Ultra Glossy",
            supportsBorderless = true,
            qualityMappingConfirmed = true,
            systemMediaReadyNames = listOf(
                "Epson Ultra Glossy Photo Paper",
                "Epson Ultra Glossy",
            ),
        ),
        PrinterMediaTypeOption(
            id = "epson_premium_glossy",
            label = "Epson Premium Glossy",
            supportsBorderless = true,
            qualityMappingConfirmed = true,
            systemMediaReadyNames = listOf(
                "Epson Premium Glossy Photo Paper",
                "Epson Value Glossy Photo Paper",
                "Epson Premium Glossy",
            ),
        ),
        PrinterMediaTypeOption(
            id = "epson_premium_semigloss",
            label = "Epson Premium Semigloss",
            supportsBorderless = true,
            qualityMappingConfirmed = true,
            systemMediaReadyNames = listOf(
                "Epson Premium Semigloss Photo Paper",
                "Epson Premium Semigloss",
            ),
        ),
        PrinterMediaTypeOption(
            id = "epson_photo_paper_glossy",
            label = "Photo Paper Glossy",
            supportsBorderless = true,
            qualityMappingConfirmed = true,
            systemMediaReadyNames = listOf(
                "Epson Photo Paper Glossy",
                "Photo Paper Glossy",
            ),
        ),
        PrinterMediaTypeOption(
            id = "epson_matte",
            label = "Epson Matte",
            supportsBorderless = true,
            qualityMappingConfirmed = true,
            systemMediaReadyNames = listOf(
                "Epson Matte Paper-Heavyweight",
                "Epson Double-Sided Matte Paper",
                "Handmade Photo Book",
                "Epson Matte",
            ),
        ),
        PrinterMediaTypeOption(
            id = "epson_photo_quality_inkjet",
            label = "Epson Photo Quality Ink Jet",
            supportsBorderless = false,
            qualityMappingConfirmed = true,
            systemMediaReadyNames = listOf(
                "Epson Photo Quality Ink Jet Paper",
                "Epson Photo Quality Ink Jet",
            ),
        ),
    )

    /**
     * These entries pass no systemMediaReadyNames, so they take the constructor's default for it.
     * Plain is again the only unconfirmed quality mapping.
     */
    private val l3250Media = listOf(
        PrinterMediaTypeOption("epson_premium_glossy", "Epson Premium Glossy", true, qualityMappingConfirmed = true),
        PrinterMediaTypeOption("epson_premium_semigloss", "Epson Premium Semigloss", true, qualityMappingConfirmed = true),
        PrinterMediaTypeOption("plain", "Plain Paper", false, qualityMappingConfirmed = false),
    )

    /**
     * Same ids and values as l3250Media, but it is a separate list, so editing one leaves the
     * other model unchanged.
     */
    private val l11050Media = listOf(
        PrinterMediaTypeOption("epson_premium_glossy", "Epson Premium Glossy", true, qualityMappingConfirmed = true),
        PrinterMediaTypeOption("epson_premium_semigloss", "Epson Premium Semigloss", true, qualityMappingConfirmed = true),
        PrinterMediaTypeOption("plain", "Plain Paper", false, qualityMappingConfirmed = false),
    )

    /**
     * Raster dimensions at 360 DPI per paper size.
     */
    private val raster360: Map<CanonicalPaperSize, Pair<Int, Int>> = mapOf(
        CanonicalPaperSize.PHOTO_4R to Pair(1512, 2272),
        CanonicalPaperSize.PHOTO_L to Pair(1332, 1912),
        CanonicalPaperSize.PHOTO_5R to Pair(1872, 2634),
        CanonicalPaperSize.PHOTO_8R to Pair(2952, 3712),
        CanonicalPaperSize.POSTCARD_HAGAKI to Pair(1489, 2210),
        CanonicalPaperSize.HIVISION_16X9 to Pair(1512, 2672),
        CanonicalPaperSize.A4 to Pair(2892, 4125),
        CanonicalPaperSize.A3 to Pair(3588, 5053),
        CanonicalPaperSize.A3_PLUS to Pair(3965, 5798),
    )

    // --- concrete profiles -----------------------------------------------

    private val L18050 = Profile(
        displayName = "Epson L18050",
        paperSizes = listOf(
            CanonicalPaperSize.PHOTO_4R,
            CanonicalPaperSize.PHOTO_5R,
            CanonicalPaperSize.PHOTO_8R,
            CanonicalPaperSize.PHOTO_L,
            CanonicalPaperSize.POSTCARD_HAGAKI,
            CanonicalPaperSize.A4,
            CanonicalPaperSize.A3,
            CanonicalPaperSize.A3_PLUS,
        ),
        mediaTypes = ecoTankMedia,
        supportsBorderless = true,
        defaultPaperSize = CanonicalPaperSize.PHOTO_4R,
        defaultMediaTypeId = "epson_premium_glossy",
    )

    /**
     * Same paper sizes as L18050 but only the three media types from l11050Media, so it has no
     * Ultra Glossy, Matte or Photo Paper Glossy entries.
     */
    private val L11050 = Profile(
        displayName = "Epson L11050",
        paperSizes = listOf(
            CanonicalPaperSize.PHOTO_4R,
            CanonicalPaperSize.PHOTO_5R,
            CanonicalPaperSize.PHOTO_8R,
            CanonicalPaperSize.PHOTO_L,
            CanonicalPaperSize.POSTCARD_HAGAKI,
            CanonicalPaperSize.A4,
            CanonicalPaperSize.A3,
            CanonicalPaperSize.A3_PLUS,
        ),
        mediaTypes = l11050Media,
        supportsBorderless = true,
        defaultPaperSize = CanonicalPaperSize.PHOTO_4R,
        defaultMediaTypeId = "epson_premium_glossy",
    )

    /**
     * This is the only profile offering HIVISION_16X9. Its largest size is A4, so raster lookups
     * for A3 or A3_PLUS never occur for this model.
     */
    private val L8050 = Profile(
        displayName = "Epson L8050",
        paperSizes = listOf(
            CanonicalPaperSize.PHOTO_4R,
            CanonicalPaperSize.PHOTO_5R,
            CanonicalPaperSize.PHOTO_8R,
            CanonicalPaperSize.PHOTO_L,
            CanonicalPaperSize.POSTCARD_HAGAKI,
            CanonicalPaperSize.HIVISION_16X9,
            CanonicalPaperSize.A4,
        ),
        mediaTypes = ecoTankMedia,
        supportsBorderless = true,
        defaultPaperSize = CanonicalPaperSize.PHOTO_4R,
        defaultMediaTypeId = "epson_premium_glossy",
    )

    /**
     * Shares the four-size list with L_GENERIC but uses l3250Media, which has no Ultra Glossy
     * entry.
     */
    private val L3250 = Profile(
        displayName = "Epson L3250",
        paperSizes = listOf(
            CanonicalPaperSize.PHOTO_4R,
            CanonicalPaperSize.PHOTO_L,
            CanonicalPaperSize.POSTCARD_HAGAKI,
            CanonicalPaperSize.A4,
        ),
        mediaTypes = l3250Media,
        supportsBorderless = true,
        defaultPaperSize = CanonicalPaperSize.PHOTO_4R,
        defaultMediaTypeId = "epson_premium_glossy",
    )

    /**
     * Fallback for unrecognised Epson models; uses the first three EcoTank media types.
     */
    private val L_GENERIC = Profile(
        displayName = "Epson Photo (Generic L-series)",
        paperSizes = listOf(
            CanonicalPaperSize.PHOTO_4R,
            CanonicalPaperSize.PHOTO_L,
            CanonicalPaperSize.POSTCARD_HAGAKI,
            CanonicalPaperSize.A4,
        ),
        mediaTypes = ecoTankMedia.take(3),
        supportsBorderless = true,
        defaultPaperSize = CanonicalPaperSize.PHOTO_4R,
        defaultMediaTypeId = "epson_premium_glossy",
    )

    /**
     * Returns the same shared instance on every call, so callers all see one Profile per family.
     * The when has no else branch, so a new EpsonFamily value will not compile until it is mapped
     * here.
     */
    fun forFamily(family: EpsonFamily): Profile = when (family) {
        EpsonFamily.L18050 -> L18050
        EpsonFamily.L11050 -> L11050
        EpsonFamily.L8050 -> L8050
        EpsonFamily.L3250 -> L3250
        EpsonFamily.L_GENERIC -> L_GENERIC
        // SL_D530 and UNKNOWN have no profile of their own and get the generic fallback, the same
        // object returned for L_GENERIC.
        EpsonFamily.SL_D530,
        EpsonFamily.UNKNOWN -> L_GENERIC
    }
}
