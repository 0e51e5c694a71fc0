/*
 * Renders a ThermalDiagnosticReport as a plain-text report with five sections: device, printer,
 * DLE EOT status, image and print, separated by blank lines. format makes one pass over the report
 * and writes into a local StringBuilder. appendEndpoint adds the transport-specific printer lines,
 * and formatProbe and formatReason turn each status probe into one line. Free-text values pass
 * through ThermalDiagnosticSanitizer.sanitizeLabel, either directly or through safe with a
 * 96-character cap, and absent optional values print as "unavailable". The object holds no state,
 * so separate calls never affect each other.
 */
package com.norvilor.photobooth.data.printer.thermal

import java.util.Locale

object ThermalDiagnosticFormatter {
    fun format(report: ThermalDiagnosticReport): String {
        val builder = StringBuilder()
        // The header lines are fixed text, and each later section starts after a blank line from a
        // bare appendLine().
        builder.appendLine("OURBOOTH THERMAL DIAGNOSTICS")
        builder.appendLine("Privacy: sanitized; DLE EOT readings are advisory only")
        builder.appendLine()
        builder.appendLine("DEVICE")
        builder.appendLine("Brand: ${ThermalDiagnosticSanitizer.sanitizeLabel(report.device.brand)}")
        builder.appendLine("Manufacturer: ${ThermalDiagnosticSanitizer.sanitizeLabel(report.device.manufacturer)}")
        builder.appendLine("Model: ${ThermalDiagnosticSanitizer.sanitizeLabel(report.device.model)}")
        builder.appendLine(
            "Android: ${ThermalDiagnosticSanitizer.sanitizeLabel(report.device.androidVersion)} " +
                "(API ${report.device.apiLevel})",
        )
        builder.appendLine(
            "App: ${ThermalDiagnosticSanitizer.sanitizeLabel(report.device.appVersion)} " +
                "(${report.device.appVersionCode})",
        )
        // joinToString uses ", " as the separator, so ["arm64-v8a", "armeabi-v7a"] prints as
        // "arm64-v8a, armeabi-v7a". An empty list joins to "", and ifBlank turns that into
        // "unknown".
        builder.appendLine(
            "ABIs: ${report.device.supportedAbis.joinToString().ifBlank { "unknown" }}",
        )
        builder.appendLine(
            "Memory: ${report.device.availableMemoryMb} MB available / " +
                "${report.device.totalMemoryMb} MB total; low=${report.device.lowMemory}",
        )
        builder.appendLine()
        builder.appendLine("PRINTER")
        builder.appendLine("Name: ${ThermalDiagnosticSanitizer.sanitizeLabel(report.printerName)}")
        // The printer name is always printed, followed by lines that depend on the endpoint kind.
        appendEndpoint(builder, report.endpoint)
        builder.appendLine()
        builder.appendLine("DLE EOT STATUS (ADVISORY ONLY)")
        // Probes are printed in ascending query order, whatever order the list holds. sortedBy is
        // stable, so probes with the same query keep their relative order. Each probe gives one
        // line such as "n=2: 0x12".
        report.statusProbes.sortedBy { it.query }.forEach { probe ->
            builder.append("n=").append(probe.query).append(": ")
            builder.appendLine(formatProbe(probe))
        }
        builder.appendLine()
        builder.appendLine("IMAGE DIAGNOSTICS")
        builder.appendLine("Source type: ${safe(report.image.sourceType)}")
        builder.appendLine("URI scheme: ${safe(report.image.uriScheme)}")
        // A null MIME type prints "unavailable". Any other value is sanitized with the
        // 96-character cap.
        builder.appendLine("MIME type: ${report.image.mimeType?.let(::safe) ?: "unavailable"}")
        builder.appendLine("File exists: ${formatBoolean(report.image.fileExists)}")
        builder.appendLine(
            "File size: ${report.image.fileSizeBytes?.let { "$it bytes" } ?: "unavailable"}",
        )
        builder.appendLine(
            "Bitmap dimensions: ${formatDimensions(
                report.image.bitmapWidthPx,
                report.image.bitmapHeightPx,
            )}",
        )
        builder.appendLine("Decode result: ${safe(report.image.decodeResult)}")
        builder.appendLine(
            "Rotation: ${report.image.rotationDegrees
                ?.let { "$it degrees" } ?: "unavailable"}",
        )
        builder.appendLine(
            "Final print dimensions: ${formatDimensions(
                report.image.finalPrintWidthPx,
                report.image.finalPrintHeightPx,
            )}",
        )
        builder.appendLine(
            "Estimated payload: ${report.image.estimatedPayloadBytes
                ?.let { "$it bytes" } ?: "unavailable"}",
        )
        builder.appendLine()
        builder.appendLine("PRINT DIAGNOSTICS")
        builder.appendLine("Connection opened: ${formatBoolean(report.print.connectionOpened)}")
        builder.appendLine("Interface claimed: ${formatBoolean(report.print.interfaceClaimed)}")
        builder.appendLine("Endpoint selected: ${report.print.endpointSelected?.let(::safe) ?: "unavailable"}")
        // The elvis operator makes the template print "unavailable" for a null count. A real count
        // of 0 still prints "0".
        builder.appendLine("Bytes prepared: ${report.print.bytesPrepared ?: "unavailable"}")
        builder.appendLine("Bytes sent: ${report.print.bytesSent ?: "unavailable"}")
        builder.appendLine("Number of chunks: ${report.print.numberOfChunks ?: "unavailable"}")
        builder.appendLine("Partial writes: ${report.print.partialWrites ?: "unavailable"}")
        builder.appendLine(
            "Duration: ${report.print.durationMs?.let { "$it ms" } ?: "unavailable"}",
        )
        builder.append("Final state: ").appendLine(safe(report.print.finalState))
        // trimEnd drops the line break left by the last appendLine, so the text ends without a
        // trailing newline.
        return builder.toString().trimEnd()
    }

    /**
     * The when is the function's value, so it must cover every endpoint kind. Adding a new
     * ThermalDiagnosticEndpoint kind needs a branch here.
     */
    private fun appendEndpoint(
        builder: StringBuilder,
        endpoint: ThermalDiagnosticEndpoint,
    ) = when (endpoint) {
        is ThermalDiagnosticEndpoint.Usb -> {
            builder.appendLine("Transport: USB")
            builder.appendLine(
                "VID/PID: ${safe(endpoint.vendorIdHex)}/${safe(endpoint.productIdHex)}",
            )
            builder.appendLine("Product: ${ThermalDiagnosticSanitizer.sanitizeLabel(endpoint.productName)}")
            builder.appendLine(
                "Attached: ${endpoint.attached}; permission=${endpoint.permissionGranted}",
            )
            builder.appendLine(
                "Selected interface: ${endpoint.selectedInterfaceIndex ?: "none"}",
            )
            // An empty interface list gets one placeholder line rather than no interface lines at
            // all.
            if (endpoint.interfaces.isEmpty()) {
                builder.appendLine("Interfaces: unavailable")
            } else {
                // Each interface gets one line, e.g. "Interface 0 (id=0, class=…, subclass=…,
                // protocol=…, selected)", with its endpoints indented two spaces beneath it. These
                // fields are appended as they are, without sanitizing.
                endpoint.interfaces.forEach { interfaceInfo ->
                    builder.append("Interface ").append(interfaceInfo.index)
                        .append(" (id=")
                        .append(interfaceInfo.id)
                        .append(", class=")
                        .append(interfaceInfo.classCodeHex)
                        .append(", ")
                        .append("subclass=")
                        .append(interfaceInfo.subclassCodeHex)
                        .append(", protocol=")
                        .append(interfaceInfo.protocolCodeHex)
                        .apply {
                            if (interfaceInfo.selectedForPrinting) {
                                append(", selected")
                            }
                        }
                        .appendLine(")")
                    interfaceInfo.endpoints.forEach { endpointInfo ->
                        val roles = buildString {
                            if (endpointInfo.selectedAsOutput) append(" [selected print OUT]")
                            if (endpointInfo.selectedAsStatusInput) append(" [selected status IN]")
                        }
                        builder.append("  Endpoint ")
                            .append(endpointInfo.addressHex)
                            .append(": ")
                            .append(endpointInfo.transferType)
                            .append(" ")
                            .append(endpointInfo.direction)
                            .append(", maxPacket=")
                            .append(endpointInfo.maxPacketSize)
                            .appendLine(roles)
                    }
                }
            }
        }
        is ThermalDiagnosticEndpoint.Bluetooth -> {
            builder.appendLine("Transport: Bluetooth Classic")
            builder.appendLine("Identity: ${safe(endpoint.maskedAddress)}")
            builder.appendLine("Bond: ${endpoint.bondState.name}")
            builder.appendLine("SPP UUID: ${safe(endpoint.sppUuid)}")
            // sppAdvertised is three-state, and null means the advertisement could not be
            // determined.
            builder.appendLine(
                "SPP advertised: ${when (endpoint.sppAdvertised) {
                    true -> "yes"
                    false -> "no"
                    null -> "unknown"
                }}",
            )
        }
        is ThermalDiagnosticEndpoint.Unsupported -> builder.appendLine(
            "Transport: unsupported (" +
                ThermalDiagnosticSanitizer.sanitizeLabel(endpoint.connectionType) +
                ")",
        )
    }

    /**
     * A Response prints its byte as two uppercase hex digits and may add a note. A Timeout prints
     * a fixed phrase, and Unavailable prints the mapped reason. Locale.ROOT keeps the hex output
     * in ASCII digits whatever the device locale is.
     */
    private fun formatProbe(probe: ThermalStatusProbe): String = when (val outcome = probe.outcome) {
        is ThermalStatusProbeOutcome.Response -> {
            // The and 0xFF step widens the signed byte without sign extension. A raw byte of -1
            // becomes 255 and prints "0xFF" instead of a negative value.
            val value = outcome.rawByte.toInt() and 0xFF
            // Query 2 may flag an open cover, query 4 an empty roll
            val note = when {
                // The note only appears for queries 2 and 4, and only when the ThermalStatus check
                // on the unsigned value returns true.
                probe.query == 2 && ThermalStatus.isCoverOpen(value) ->
                    " [cover-open bit set?]"
                probe.query == 4 && ThermalStatus.isPaperOut(value) ->
                    " [paper-end bit set?]"
                else -> ""
            }
            "0x%02X%s".format(Locale.ROOT, value, note)
        }
        // Timeout is matched without is, so it is a single instance rather than a class with data.
        ThermalStatusProbeOutcome.Timeout -> "timeout/no response"
        is ThermalStatusProbeOutcome.Unavailable -> "unavailable (${formatReason(outcome.reason)})"
    }

    /**
     * Every reason maps to a fixed phrase. Because the when is exhaustive, adding a new reason
     * needs a new entry here.
     */
    private fun formatReason(reason: ThermalStatusUnavailableReason): String = when (reason) {
        ThermalStatusUnavailableReason.DEVICE_NOT_ATTACHED -> "device not attached"
        ThermalStatusUnavailableReason.USB_IDENTITY_AMBIGUOUS -> "multiple matching USB attachments; rescan required"
        ThermalStatusUnavailableReason.USB_PERMISSION_MISSING -> "USB permission missing"
        ThermalStatusUnavailableReason.NO_INPUT_ENDPOINT -> "no readable input endpoint"
        ThermalStatusUnavailableReason.BLUETOOTH_PERMISSION_MISSING -> "Bluetooth permission missing"
        ThermalStatusUnavailableReason.BLUETOOTH_DISABLED -> "Bluetooth disabled"
        ThermalStatusUnavailableReason.NOT_BONDED -> "device not bonded"
        ThermalStatusUnavailableReason.TRANSPORT_OPEN_FAILED -> "transport open failed"
        ThermalStatusUnavailableReason.STATUS_CHANNEL_CLOSED -> "status channel closed"
        ThermalStatusUnavailableReason.UNSUPPORTED_ENDPOINT -> "unsupported endpoint"
    }

    /**
     * Report fields use this capped variant. Device and product labels call sanitizeLabel with its
     * default limit instead.
     */
    private fun safe(value: String): String = ThermalDiagnosticSanitizer.sanitizeLabel(value, maxLength = 96)

    /**
     * Both values are needed, so if either is null the result is "unavailable". Width 384 and
     * height 600 give "384x600 px".
     */
    private fun formatDimensions(width: Int?, height: Int?): String = if (width == null || height == null) {
        "unavailable"
    } else {
        "${width}x$height px"
    }

    /**
     * Three-state formatting keeps "no" apart from "not measured", which prints "unavailable".
     */
    private fun formatBoolean(value: Boolean?): String = when (value) {
        true -> "yes"
        false -> "no"
        null -> "unavailable"
    }
}
