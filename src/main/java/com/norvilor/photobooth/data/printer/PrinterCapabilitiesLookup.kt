/*
 * Builds PrinterCapabilities for an already detected printer by re-querying its IPP endpoint and
 * merging the answer with a local model profile. The fresh attributes replace those cached in
 * detectedHandles. Paper sizes come from IPP media keywords when any are recognized and otherwise
 * from the profile. Media types, qualities, paper sources, colour modes and borderless support
 * always come from the profile. A diagnostic event records what was loaded. Any lookup or network
 * failure yields null, while cancellation propagates.
 */
package com.norvilor.photobooth.data.printer

import com.norvilor.photobooth.domain.printer.CapabilitySource
import com.norvilor.photobooth.domain.printer.ConnectionType
import com.norvilor.photobooth.domain.printer.DeviceStatusCode
import com.norvilor.photobooth.domain.printer.DeviceStatusInfo
import com.norvilor.photobooth.domain.printer.DetectedPrinter
import com.norvilor.photobooth.domain.printer.PrinterCapabilities
import com.norvilor.photobooth.domain.printer.SelphyDeviceStatus
import java.util.Locale
import java.util.concurrent.CancellationException

internal suspend fun EpsonIppNetworkPlugin.capabilitiesFor(printer: DetectedPrinter): PrinterCapabilities? {
    // A missing cached handle or IPP URI means there is nothing to query, so the result is null.
    val handle = handleFor(printer) ?: return null
    val ippUri = handle.ippUri ?: return null
    val response = try {
        ippClient.getPrinterAttributes(ippUri)
    } catch (error: CancellationException) {
        throw error
    } catch (_: Exception) {
        return null
    }
    if (!response.protocolValid || !response.isSuccessful) return null

    val attributes = response.attributes
    // The profile is chosen from the handle's model, or from the printer name when the model is
    // null.
    detectedHandles[printer.id] = handle.copy(attributes = attributes)
    val profile = profileFor(handle.model ?: printer.name, attributes)
    // Unrecognized media keywords are dropped and duplicates are collapsed by paper id, so two
    // keywords mapping to the same id give one entry.
    val ippPaperSizes = attributes.values("media-supported")
        .mapNotNull(EpsonPhotoProfiles::paperFromIppKeyword)
        .distinctBy { paper -> paper.id }
    val paperSizes = ippPaperSizes.ifEmpty { profile.paperSizes }
    // Each format is reduced to its upper-cased MIME subtype; for example, image/jpeg becomes JPEG
    // and application/pdf becomes PDF.
    val fileTypes = attributes.values("document-format-supported")
        .map { format -> format.substringAfterLast('/').uppercase(Locale.US) }
    // The local profile fills in when IPP reports no known paper sizes or cannot print with zero margins.
    val capabilitySource = when {
        // If neither IPP nor the profile supplies paper sizes, the source stays IPP even though
        // paperSizes is empty.
        ippPaperSizes.isEmpty() && profile.paperSizes.isNotEmpty() ->
            CapabilitySource.IPP_WITH_LOCAL_PROFILE
        profile.forceMediaColBorderless && !IppPrinterPolicy.supportsZeroMargins(attributes.valuesByName) ->
            CapabilitySource.IPP_WITH_LOCAL_PROFILE
        else -> CapabilitySource.IPP
    }
    val rawStatus = mapIppStatus(attributes)
    diag("capabilities_loaded", mapOf(
        "printer_id" to printer.id,
        "model" to (handle.model ?: profile.displayName),
        "capability_source" to capabilitySource.name,
        "paper_count" to paperSizes.size.toString(),
        "paper_ids" to paperSizes.joinToString(",") { it.id },
        "paper_from_ipp" to ippPaperSizes.isNotEmpty().toString(),
        "media_types_count" to profile.mediaTypes.size.toString(),
        "supports_borderless" to profile.supportsBorderless.toString(),
        "supported_file_types" to fileTypes.joinToString(","),
        "printer_state_code" to rawStatus.statusCode.name,
        "printer_state_msg" to rawStatus.statusMessage,
    ))

    // ERROR and COVER_OPEN both collapse to PRINTER_ERROR, and any code not listed, such as
    // UNKNOWN, maps to UNKNOWN.
    val deviceStatus = when (rawStatus.statusCode) {
        DeviceStatusCode.READY -> SelphyDeviceStatus.IDLE
        DeviceStatusCode.PRINTING -> SelphyDeviceStatus.PRINTING
        DeviceStatusCode.BUSY -> SelphyDeviceStatus.BUSY
        DeviceStatusCode.NO_PAPER -> SelphyDeviceStatus.PAPER_END
        DeviceStatusCode.NO_INK -> SelphyDeviceStatus.INK_END
        DeviceStatusCode.PAPER_JAM -> SelphyDeviceStatus.PAPER_JAM
        DeviceStatusCode.ERROR, DeviceStatusCode.COVER_OPEN -> SelphyDeviceStatus.PRINTER_ERROR
        DeviceStatusCode.OFFLINE -> SelphyDeviceStatus.DISCONNECTED
        else -> SelphyDeviceStatus.UNKNOWN
    }

    // Copies are fixed at up to 99 regardless of printer attributes. currentPaperSize is null when
    // media-default is missing or unrecognized, and each blank profile default id becomes null
    // instead of an empty selection. The two unnamed arguments fill their constructor positions.
    return PrinterCapabilities(
        printerModel = handle.model ?: profile.displayName,
        connectionType = ConnectionType.WIFI,
        paperSizes = paperSizes,
        currentPaperSize = attributes.first("media-default")
            ?.let(EpsonPhotoProfiles::paperFromIppKeyword),
        supportsCopies = true,
        maxCopies = 99,
        supportsStatusPolling = true,
        false,
        deviceStatus = DeviceStatusInfo(
            deviceStatus,
            rawStatus.errorDetail,
            rawStatus.statusCode == DeviceStatusCode.PRINTING,
        ),
        null,
        printResolutions = profile.printResolutions,
        supportedFileTypes = fileTypes,
        supportsBorderless = profile.supportsBorderless,
        borderless = profile.supportsBorderless,
        mediaTypes = profile.mediaTypes,
        currentMediaTypeId = profile.defaultMediaTypeId.takeIf(String::isNotBlank),
        printQualities = profile.printQualities,
        currentQualityId = profile.defaultQualityId.takeIf(String::isNotBlank),
        paperSources = profile.paperSources,
        currentPaperSourceId = profile.defaultPaperSourceId.takeIf(String::isNotBlank),
        colorModes = profile.colorModes,
        currentColorModeId = profile.defaultColorModeId.takeIf(String::isNotBlank),
        capabilitySource = capabilitySource,
    )
}
