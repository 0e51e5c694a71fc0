/*
 * Describes one Epson printer model from built-in data and turns it into a PrinterCapabilities
 * snapshot marked as coming from the local profile. Instances are built by
 * EpsonPhotoProfiles.match, which fills the model-specific lists and leaves the quality and
 * color-mode lists to fall back to that object's shared defaults. toCapabilities then takes the
 * first paper size, and the default ids with blank ones turned into null, as the current
 * selections.
 */
package com.norvilor.photobooth.data.printer

import com.norvilor.photobooth.domain.printer.CapabilitySource
import com.norvilor.photobooth.domain.printer.ConnectionType
import com.norvilor.photobooth.domain.printer.PrinterCapabilities
import com.norvilor.photobooth.domain.printer.PaperSizeOption
import com.norvilor.photobooth.domain.printer.PrintResolution
import com.norvilor.photobooth.domain.printer.PrinterColorModeOption
import com.norvilor.photobooth.domain.printer.PrinterMediaTypeOption
import com.norvilor.photobooth.domain.printer.PrinterPaperSourceOption
import com.norvilor.photobooth.domain.printer.PrinterQualityOption

/**
 * Local fallback profile for the Epson photo models known to this app.
 */
internal data class EpsonLocalProfile(
    val displayName: String,
    val paperSizes: List<PaperSizeOption>,
    val supportsBorderless: Boolean,
    val mediaTypes: List<PrinterMediaTypeOption>,
    val printQualities: List<PrinterQualityOption> = EpsonPhotoProfiles.defaultPrintQualities,
    val paperSources: List<PrinterPaperSourceOption>,
    val colorModes: List<PrinterColorModeOption> = EpsonPhotoProfiles.defaultColorModes,

    val defaultMediaTypeId: String = "epson_premium_glossy",
    val defaultQualityId: String = "high",
    val defaultPaperSourceId: String = "rear",
    val defaultColorModeId: String = "color",
    val forceMediaColBorderless: Boolean = false,
) {
    /**
     * Built once when the instance is constructed, mapping each paper size id to a PrintResolution
     * made from that option's jpegWidth and jpegHeight, so the L8050 profile yields six entries
     * keyed by its six size ids. Because it is declared in the class body, it is not part of
     * equals, hashCode or the copy parameters, but a copy recomputes it from its own paperSizes.
     * An empty size list gives an empty map, and a repeated id keeps the last option.
     */
    val printResolutions: Map<String, PrintResolution> = paperSizes.associate { option ->
        option.id to PrintResolution(
            option.id,
            option.jpegWidth,
            option.jpegHeight,
        )
    }

    /** Capabilities from this profile alone, for a printer whose IPP attributes are not known yet. */
    fun toCapabilities(): PrinterCapabilities = PrinterCapabilities(
        printerModel = displayName,
        connectionType = ConnectionType.WIFI,
        paperSizes = paperSizes,
        currentPaperSize = paperSizes.firstOrNull(),
        supportsCopies = true,
        maxCopies = 99,
        printResolutions = printResolutions,
        supportsBorderless = supportsBorderless,
        borderless = supportsBorderless,
        mediaTypes = mediaTypes,
        currentMediaTypeId = defaultMediaTypeId.takeIf(String::isNotBlank),
        printQualities = printQualities,
        currentQualityId = defaultQualityId.takeIf(String::isNotBlank),
        paperSources = paperSources,
        currentPaperSourceId = defaultPaperSourceId.takeIf(String::isNotBlank),
        colorModes = colorModes,
        currentColorModeId = defaultColorModeId.takeIf(String::isNotBlank),
        capabilitySource = CapabilitySource.LOCAL_PROFILE,
    )
}
