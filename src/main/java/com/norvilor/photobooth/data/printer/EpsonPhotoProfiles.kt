/*
 * Holds built-in paper, media, quality, source and color-mode tables for a few Epson photo
 * printers and picks a profile by matching substrings in an upper-cased model string.
 * isTargetModel checks the same five model tokens that match branches on, so a true result always
 * leads to a populated profile. Any other string gets an empty profile named after the input.
 * paperFromIppKeyword maps an IPP media keyword back to one of the known paper options.
 */
package com.norvilor.photobooth.data.printer

import com.norvilor.photobooth.domain.printer.CanonicalPaperSize
import com.norvilor.photobooth.domain.printer.PaperSizeOption
import com.norvilor.photobooth.domain.printer.PrinterColorModeOption
import com.norvilor.photobooth.domain.printer.PrinterMediaTypeOption
import com.norvilor.photobooth.domain.printer.PrinterPaperSourceOption
import com.norvilor.photobooth.domain.printer.PrinterQualityOption
import com.norvilor.photobooth.domain.printer.toOption

import java.util.Locale

internal object EpsonPhotoProfiles {
    /**
     * Each paper option is built once and shared by every profile that lists it, so profiles and
     * paperFromIppKeyword hand out the same instances.
     */
    private val common4R = CanonicalPaperSize.PHOTO_4R.toOption(1200, 1800)
    private val common5R = CanonicalPaperSize.PHOTO_5R.toOption(1500, 2100)
    private val common8R = CanonicalPaperSize.PHOTO_8R.toOption(2400, 3000)

    private val a4 = CanonicalPaperSize.A4.toOption(2480, 3508)

    private val a3 = CanonicalPaperSize.A3.toOption(3508, 4961)

    private val a3Plus = CanonicalPaperSize.A3_PLUS.toOption(3886, 5705)

    private val lSize = CanonicalPaperSize.PHOTO_L.toOption(1051, 1500)

    private val hagaki = CanonicalPaperSize.POSTCARD_HAGAKI.toOption(1181, 1748)

    /**
     * Media list for the EcoTank profiles. Each entry carries the IPP media-type keyword sent for
     * it, and several Epson papers share photographic-glossy. Plain paper is the only entry
     * flagged as non-photo, and the class default epson_premium_glossy is one of these ids.
     */
    private val ecoTankPhotoMedia = listOf(
        PrinterMediaTypeOption("epson_photo_glossy", "Epson Photo Paper Glossy", true, ippMediaType = "photographic-glossy", isPhotoMedia = true),
        PrinterMediaTypeOption("epson_premium_glossy", "Epson Premium Glossy Photo Paper", true, ippMediaType = "photographic-glossy", isPhotoMedia = true),
        PrinterMediaTypeOption("epson_ultra_glossy", "Epson Ultra Glossy Photo Paper", true, ippMediaType = "photographic-high-gloss", isPhotoMedia = true),
        PrinterMediaTypeOption("epson_premium_semigloss", "Epson Premium Semigloss Photo Paper", true, ippMediaType = "photographic-semi-gloss", isPhotoMedia = true),
        PrinterMediaTypeOption("epson_value_glossy", "Epson Value Glossy Photo Paper", true, ippMediaType = "photographic-glossy", isPhotoMedia = true),
        PrinterMediaTypeOption("epson_matte_heavyweight", "Epson Matte Paper-Heavyweight", true, ippMediaType = "photographic-matte", isPhotoMedia = true),
        PrinterMediaTypeOption("epson_photo_quality_inkjet", "Epson Photo Quality Ink Jet Paper", true, ippMediaType = "photographic", isPhotoMedia = true),
        PrinterMediaTypeOption("plain", "Plain / Copy Paper", false, ippMediaType = "stationery", isPhotoMedia = false),
    )

    /**
     * Has no entry with the class default media id, so the SureLab profile overrides
     * defaultMediaTypeId with surelab_photo_gloss_250.
     */
    private val sureLabMedia = listOf(
        PrinterMediaTypeOption("surelab_photo_gloss_250", "SureLab Photo Paper Gloss (250)", true, ippMediaType = "photographic-glossy", isPhotoMedia = true),
        PrinterMediaTypeOption("surelab_photo_luster_250", "SureLab Photo Paper Luster (250)", true, ippMediaType = "photographic-satin", isPhotoMedia = true),
        PrinterMediaTypeOption("surelab_photo_gloss_ds_225", "SureLab Photo Paper Gloss DS (225)", true, ippMediaType = "photographic-glossy", isPhotoMedia = true),
        PrinterMediaTypeOption("surelab_photo_luster_ds_225", "SureLab Photo Paper Luster DS (225)", true, ippMediaType = "photographic-satin", isPhotoMedia = true),
    )

    /**
     * Reaches profiles only through defaultPrintQualities, and the class default quality id high
     * is the last entry here.
     */
    private val photoQualities = listOf(
        PrinterQualityOption("draft", "Draft", 3, "Lebih cepat, kualitas turun"),
        PrinterQualityOption("normal", "Normal", 4, "Standar"),
        PrinterQualityOption("high", "High Quality", 5, "Prioritas kualitas foto"),
    )

    /**
     * Used by the EcoTank profiles, whose default source id rear is the first entry.
     */
    private val rearOnlySources = listOf(
        PrinterPaperSourceOption("rear", "Rear Paper Feeder", ippKeyword = "rear"),
        PrinterPaperSourceOption("auto", "Auto", ippKeyword = "auto"),
    )

    /**
     * The main entry has no IPP keyword; the SureLab profile selects it by overriding
     * defaultPaperSourceId to main.
     */
    private val cassetteSources = listOf(
        PrinterPaperSourceOption("auto", "Auto", ippKeyword = "auto"),
        PrinterPaperSourceOption("main", "Cassette / Main Tray", ippKeyword = null),
    )

    /**
     * Returned by defaultColorModes; its color id is the class default color mode.
     */
    private val colorModes = listOf(
        PrinterColorModeOption("color", "Color", "color"),
        PrinterColorModeOption("mono", "Monochrome", "monochrome"),
    )

    fun isTargetModel(identity: String): Boolean {
        // Upper-casing with Locale.US keeps the result independent of the device locale, so "epson
        // l8050 series" becomes "EPSON L8050 SERIES" and contains L8050.
        val id = identity.uppercase(Locale.US)
        // Any substring hit counts, so text around the model token does not matter.
        return listOf("L8050", "L18050", "ET-18100", "SL-D530", "SL-D500").any { id.contains(it) }
    }

    /**
     * Never returns null; the fallback keeps the caller's original string as displayName and has
     * empty lists with supportsBorderless false.
     */
    fun match(model: String): EpsonLocalProfile {
        val id = model.uppercase(Locale.US)
        // Branches are tried in order and the first matching token wins. ET-18100 shares the
        // L18050 profile and SL-D500 shares the SL-D530 profile, each keeping the other model's
        // displayName.
        return when {
            // Only profile with A3 and A3+. Quality, color modes and the glossy, high, rear and
            // color defaults come from the class defaults.
            id.contains("L18050") || id.contains("ET-18100") -> EpsonLocalProfile(
                displayName = "Epson L18050",
                paperSizes = listOf(common4R, common5R, common8R, lSize, hagaki, a4, a3, a3Plus),
                supportsBorderless = true,
                mediaTypes = ecoTankPhotoMedia,
                paperSources = rearOnlySources,
            )
            // SureLab models, fed from the cassette
            id.contains("SL-D530") || id.contains("SL-D500") -> EpsonLocalProfile(
                displayName = "Epson SL-D530",
                paperSizes = listOf(lSize, common4R),
                supportsBorderless = true,
                mediaTypes = sureLabMedia,
                paperSources = cassetteSources,
                defaultMediaTypeId = "surelab_photo_gloss_250",
                defaultPaperSourceId = "main",
                forceMediaColBorderless = true, // always borderless
            )
            // Same lists as the L18050 profile but without A3 and A3+, so the first and therefore
            // current size is still 4R.
            id.contains("L8050") -> EpsonLocalProfile(
                displayName = "Epson L8050",
                paperSizes = listOf(common4R, common5R, common8R, lSize, hagaki, a4),
                supportsBorderless = true,
                mediaTypes = ecoTankPhotoMedia,
                paperSources = rearOnlySources,
            )
            else -> EpsonLocalProfile(
                displayName = model,
                paperSizes = emptyList(),
                supportsBorderless = false, // bukan model dikenal
                mediaTypes = emptyList(),
                printQualities = emptyList(),
                paperSources = emptyList(),
                colorModes = emptyList(),
            )
        }
    }

    /**
     * Checks all eight known sizes in this order and returns the first whose canonical size
     * IppMediaSelection.matches accepts for the keyword, or null when none does.
     */
    fun paperFromIppKeyword(keyword: String): PaperSizeOption? =
        listOf(common4R, common5R, common8R, lSize, hagaki, a4, a3, a3Plus).firstOrNull { option ->
            CanonicalPaperSize.fromString(option.id)?.let {
                // An option id that CanonicalPaperSize.fromString cannot resolve gives null, which
                // the elvis turns into false, so that option is skipped rather than stopping the
                // search.
                IppMediaSelection.matches(keyword, it)
            } ?: false
        }
    /**
     * A getter with no backing field reads photoQualities at call time, after the object's
     * initializers have run, and returns the same list on each call.
     */
    val defaultPrintQualities: List<PrinterQualityOption> get() = photoQualities
    /**
     * Same pattern for color modes. The fallback profile passes emptyList explicitly, so these
     * defaults reach only the three known profiles.
     */
    val defaultColorModes: List<PrinterColorModeOption> get() = colorModes
}
