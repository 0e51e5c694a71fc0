package com.norvilor.photobooth.domain.printer

/**
 * Pure print-layout math for edge-to-edge output. Android-free, testable.
 */
object PrintInsetPolicy {

    const val CANON_DEFAULT_OFFSET_X = -2
    const val CANON_DEFAULT_OFFSET_Y = 3

    const val EPSON_ESCPR_PLUGIN_ID = "epson_escp_raw"
    const val EPSON_IPP_PLUGIN_ID = "epson_ipp_network"

    /** Which print backend a plugin id maps to. */
    enum class Backend {
        CANON_SELPHY, EPSON_ESCPR, EPSON_IPP, OTHER;

        companion object {
            fun of(pluginId: String?): Backend = when {
                pluginId == null -> OTHER
                // Prefix match: every id starting with canon_selphy maps to SELPHY, while the
                // Epson ids must match exactly. Null is checked first so the string tests never
                // see it.
                pluginId.startsWith("canon_selphy") -> CANON_SELPHY
                pluginId == EPSON_ESCPR_PLUGIN_ID -> EPSON_ESCPR
                pluginId == EPSON_IPP_PLUGIN_ID -> EPSON_IPP
                else -> OTHER
            }
        }
    }

    /**
     * Why the applied [Applied.inset] has its value — inset is 0.0 for several reasons, so
     * mode and inset alone cannot tell.
     */
    enum class InsetSource {
        /** The operator-configured margin or correction. */
        OPERATOR,
        /** The SELPHY consumed fraction, derived from the print resolution. */
        CASSETTE_PRINTABLE_AREA,
        /** The image is already exact printable size, so there is nothing to correct. */
        EXACT_SIZE,
        /** Backend/mode owns edge behaviour — our inset is zero by design. */
        PRINTER_OWNS,
    }

    /** [inset] with its reason attached. */
    data class Applied(
        val inset: Float,
        val source: InsetSource,
        val registration: Registration?,
        /** The media quality requested for the job, or null when unset. */
        val mediaQuality: PrintMediaQuality? = null,
        /** The canvas the preview renders for this backend, or null. */
        val previewCanvas: PrintCanvasReference? = null,
        /** The preview mode for this print, or null. */
        val previewMode: String? = null,
    )

    /**
     * Zero inset with no registration, media quality or preview data.
     */
    val NEUTRAL = Applied(0f, InsetSource.PRINTER_OWNS, null)

    fun applied(
        printMode: String,
        pluginId: String?,
        prefs: PrinterPreferences,
        epsonAutoMarginFraction: Float,
        systemMarginFraction: Float,
        assistantMarginFraction: Float,
        capabilities: PrinterCapabilities?,
        imageAlreadyExactPrintableSize: Boolean,
    ): Applied = Applied(
        inset = inset(
            printMode, pluginId, prefs, epsonAutoMarginFraction, systemMarginFraction,
            assistantMarginFraction, capabilities, imageAlreadyExactPrintableSize,
        ),
        source = insetSource(printMode, pluginId, imageAlreadyExactPrintableSize),
        registration = if (printMode == "sdk") {
            /**
             * Registration is computed only in sdk mode; system and assistant jobs carry null.
             */
            registration(pluginId, prefs)
        } else null,
    )

    /**
     * Must mirror the branches of inset and sdkInset so the reported source matches the value.
     */
    fun insetSource(
        printMode: String,
        pluginId: String?,
        imageAlreadyExactPrintableSize: Boolean,
    ): InsetSource = when (printMode) {
        "sdk" -> when (Backend.of(pluginId)) {
            // An exact-size SELPHY image still gets a nonzero consumed fraction from sdkInset, so
            // it reports CASSETTE_PRINTABLE_AREA rather than EXACT_SIZE.
            Backend.CANON_SELPHY ->
                if (imageAlreadyExactPrintableSize) InsetSource.CASSETTE_PRINTABLE_AREA
                else InsetSource.OPERATOR
            Backend.EPSON_ESCPR ->
                if (imageAlreadyExactPrintableSize) InsetSource.EXACT_SIZE
                else InsetSource.OPERATOR
            // Unknown or null plugin ids land in OTHER and are treated as printer-owned.
            Backend.EPSON_IPP, Backend.OTHER -> InsetSource.PRINTER_OWNS
        }
        // An exact-size image carries no inset; otherwise the operator's margin applies.
        "system",
        "assistant" ->
            if (imageAlreadyExactPrintableSize) InsetSource.EXACT_SIZE else InsetSource.OPERATOR
        else -> InsetSource.PRINTER_OWNS
    }

    /**
     * In system mode a NaN or infinite margin falls back to 0.0195; finite values clamp to
     * 0..0.10, so 0.25 becomes 0.10 and -0.01 becomes 0. Unknown modes get 0.
     */
    fun inset(
        printMode: String,
        pluginId: String?,
        prefs: PrinterPreferences,
        epsonAutoMarginFraction: Float,
        systemMarginFraction: Float,
        assistantMarginFraction: Float,
        capabilities: PrinterCapabilities?,
        imageAlreadyExactPrintableSize: Boolean,
    ): Float = when (printMode) {
        "sdk" ->
            sdkInset(
                pluginId,
                prefs,
                epsonAutoMarginFraction,
                capabilities,
                imageAlreadyExactPrintableSize,
            )
        "system" ->
            if (imageAlreadyExactPrintableSize) 0f
            else systemMarginFraction.takeIf { it.isFinite() }
                ?.coerceIn(0f, 0.10f) ?: 0.0195f
        "assistant" ->
            if (imageAlreadyExactPrintableSize) 0f
            else AssistantBleedPolicy.normalize(assistantMarginFraction)
        else -> 0f
    }

    fun sdkInset(
        pluginId: String?,
        prefs: PrinterPreferences,
        epsonAutoMarginFraction: Float,
        capabilities: PrinterCapabilities?,
        imageAlreadyExactPrintableSize: Boolean,
    ): Float = when (Backend.of(pluginId)) {
        // Paper size from the capabilities, else the saved preference, else PHOTO_4R.
        Backend.CANON_SELPHY -> {
            val sizeId = capabilities?.currentPaperSize?.id
                ?: prefs.paperSizeId
                ?: "PHOTO_4R"
            val resolution = SelphyPrintableInset.resolutionFor(
                capabilities?.printResolutions, sizeId,
            )
            // An exact-size image is already within the printable area, so the saved
            // bleed adjustment is not applied on top of it.
            val fraction = if (imageAlreadyExactPrintableSize) {
                SelphyPrintableInset.consumedFractionFor(resolution)
            } else {
                // With no saved bleed adjustment, 0.027 is used.
                prefs.bleedAdjustFraction
                    ?: 0.027f
            }
            // Both branches pass through effectiveFraction with the same resolution.
            SelphyPrintableInset.effectiveFraction(resolution, fraction)
        }
        // An exact-size image needs no margin; otherwise the normalized auto margin applies.
        Backend.EPSON_ESCPR ->
            if (imageAlreadyExactPrintableSize) 0f
            else EpsonBorderlessCalibration.normalizeMargin(epsonAutoMarginFraction)
        // These backends get no inset.
        Backend.EPSON_IPP, Backend.OTHER -> 0f
    }

    /**
     * Print position offset correction along x and y. SELPHY offsets are clamped to ±20;
     * Epson offsets are normalized by [EpsonBorderlessCalibration]; OTHER takes none.
     */
    data class Registration(val offsetX: Int, val offsetY: Int)

    fun registration(pluginId: String?, prefs: PrinterPreferences): Registration? = when (Backend.of(pluginId)) {
        /**
         * Unset offsets default to -2 and 3; values clamp to -20..20, so 35 becomes 20.
         */
        Backend.CANON_SELPHY -> Registration(
            (prefs.printOffsetX ?: CANON_DEFAULT_OFFSET_X).coerceIn(-20, 20),
            (prefs.printOffsetY ?: CANON_DEFAULT_OFFSET_Y).coerceIn(-20, 20),
        )
        /**
         * ESCPR defaults an unset vertical offset to -9 and IPP defaults it to 0; both go through
         * normalizeOffset.
         */
        Backend.EPSON_ESCPR -> Registration(
            EpsonBorderlessCalibration.normalizeOffset(prefs.printOffsetX ?: 0),
            EpsonBorderlessCalibration.normalizeOffset(
                prefs.printOffsetY ?: -9,
            ),
        )
        /**
         * IPP still gets a registration although its inset is zero and its source is PRINTER_OWNS.
         */
        Backend.EPSON_IPP -> Registration(
            EpsonBorderlessCalibration.normalizeOffset(prefs.printOffsetX ?: 0),
            EpsonBorderlessCalibration.normalizeOffset(prefs.printOffsetY ?: 0),
        )
        Backend.OTHER -> null
    }

}
