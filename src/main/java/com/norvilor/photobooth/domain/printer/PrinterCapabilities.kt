package com.norvilor.photobooth.domain.printer

/**
 * Immutable value; change it through copy(). Defaults describe a single-copy, JPEG-only printer
 * without status polling. Each current* field is nullable and is not checked against its option
 * list, and borderless defaults to true regardless of supportsBorderless.
 */
data class PrinterCapabilities(
    val printerModel: String,
    val connectionType: ConnectionType,
    val paperSizes: List<PaperSizeOption>,
    val currentPaperSize: PaperSizeOption? = null,
    val supportsCopies: Boolean = false,
    val maxCopies: Int = 1,
    val supportsStatusPolling: Boolean = false,
    val supportsAccessoryStatus: Boolean = false,
    val deviceStatus: DeviceStatusInfo = DeviceStatusInfo(),
    val accessoryStatus: AccessoryStatusInfo? = null,
    /** Resolusi cetak printer, per kunci kertas. */
    val printResolutions: Map<String, PrintResolution> = emptyMap(),
    /** Tipe file yang didukung printer (default JPEG). */
    val supportedFileTypes: List<String> = listOf("JPEG"),
    /** Printer mendukung cetak tanpa border. */
    val supportsBorderless: Boolean = false,
    /** Cetak tanpa border. Default true. */
    val borderless: Boolean = true,
    val mediaTypes: List<PrinterMediaTypeOption> = emptyList(),
    val currentMediaTypeId: String? = null,
    val printQualities: List<PrinterQualityOption> = emptyList(),
    val currentQualityId: String? = null,
    val paperSources: List<PrinterPaperSourceOption> = emptyList(),
    val currentPaperSourceId: String? = null,
    val colorModes: List<PrinterColorModeOption> = emptyList(),
    val currentColorModeId: String? = null,
    val capabilitySource: CapabilitySource = CapabilitySource.UNKNOWN,
) {
    /**
     * The capabilities as the SELPHY USB plugin reports them; it prints in colour (there is no
     * field for that) and takes copies up to [maxCopies].
     */
    constructor(
        supportsColor: Boolean,
        modelName: String,
        connectionType: ConnectionType,
        supportedPaperSizes: List<PaperSizeOption>,
        currentPaperSize: PaperSizeOption?,
        maxCopies: Int,
        supportsStatusQuery: Boolean,
        supportsInkLevel: Boolean,
        deviceStatus: DeviceStatusInfo,
        accessoryStatus: AccessoryStatusInfo?,
        printResolutions: Map<String, PrintResolution>,
        imageFormats: List<String>,
    ) : this(
        modelName, connectionType, supportedPaperSizes, currentPaperSize, maxCopies > 1, maxCopies,
        supportsStatusQuery, supportsInkLevel, deviceStatus, accessoryStatus, printResolutions, imageFormats,
    )
}
