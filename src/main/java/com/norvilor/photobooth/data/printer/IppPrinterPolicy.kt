/*
 * Turns IPP attribute maps, keyed by attribute name, into printing decisions. These are candidate
 * endpoint URIs for a typed address, the document format to send, the raster resolution, a
 * PrinterStatus and whether borderless printing is possible. The functions hold no state and all
 * read the same Map<String, List<String>> shape. documentFormat calls rasterDpi, so a raster
 * format is chosen only when a usable resolution exists.
 */
package com.norvilor.photobooth.data.printer

import com.norvilor.photobooth.domain.printer.DeviceStatusCode
import com.norvilor.photobooth.domain.printer.PrinterStatus
import java.net.URI

internal object IppPrinterPolicy {
    private const val JPEG = "image/jpeg"
    private const val PWG = "image/pwg-raster"
    private const val URF = "image/urf"

    fun manualEndpoints(address: String): List<URI>? {
        val value = address.trim()
        // Each rejection throws IllegalArgumentException through reportError.
        if (value.isEmpty() || value.any(Char::isWhitespace)) {
            reportError("Enter a printer IP address or IPP URI")
            return null
        }
        val text = if ("://" in value) value else "ipp://$value"
        val uri = URI(text)
        val scheme = uri.scheme?.lowercase()
        // Accepts only ipp or ipps with a host and no user info, query or fragment. An explicit
        // port must be in 1..65535.
        if (scheme !in listOf("ipp", "ipps") || uri.host.isNullOrBlank() ||
            uri.userInfo != null || uri.query != null || uri.fragment != null ||
            (uri.port != -1 && uri.port !in 1..65535)
        ) {
            reportError("Use an IP address, hostname, or ipp(s):// printer URI")
            return null
        }
        // Without a port, 631 is used for both ipp and ipps.
        val port = uri.port.takeIf { it > 0 } ?: 631
        val paths = uri.path?.takeUnless { it.isBlank() || it == "/" }?.let { listOf(it) }
            ?: listOf("/ipp/print", "/ipp/printer", "/ipp")
        return paths.map { URI(scheme, null, uri.host, port, it, null, null) }
    }

    fun documentFormat(attributes: Map<String, List<String>>): String? {
        // Parameters after ';' and letter case are dropped before MIME types are compared.
        val supported = attributes["document-format-supported"].orEmpty()
            .map { it.substringBefore(';').trim().lowercase() }
        // The order of preference is JPEG first. Next is PWG raster with srgb_8 and a usable
        // resolution, then URF with an SRGB24 token and a usable resolution. Null means no format
        // fits.
        if (JPEG in supported) return JPEG
        if (PWG in supported &&
            "srgb_8" in attributes["pwg-raster-document-type-supported"].orEmpty() &&
            rasterDpi(attributes, PWG) != null
        ) {
            return PWG
        }
        if (URF in supported &&
            urfTokens(attributes).any { it.endsWith("SRGB24", ignoreCase = true) } &&
            rasterDpi(attributes, URF) != null
        ) {
            return URF
        }
        return null
    }

    fun rasterDpi(attributes: Map<String, List<String>>, format: String): Int? {
        // URF resolutions come from RS tokens, so "RS300-600" gives 300 and 600. PWG entries count
        // only when square, so "600x300dpi" is skipped.
        val values = if (format == URF) {
            urfTokens(attributes).filter { it.startsWith("RS", ignoreCase = true) }
                .flatMap { token ->
                    token.substring(2).split('-').mapNotNull(String::toIntOrNull)
                }
        } else {
            attributes["pwg-raster-document-resolution-supported"].orEmpty().mapNotNull { value ->
                Regex("""(\d+)x(\d+)dpi""").matchEntire(value)?.let {
                    val x = it.groupValues[1].toIntOrNull()
                    val y = it.groupValues[2].toIntOrNull()
                    if (x != null && y != null && x == y) x else null
                }
            }
        }.filter { it in 72..1200 }.distinct().sorted()
        // Picks the lowest resolution of at least 300, or else the highest one available. [150,
        // 300, 600] gives 300 and [150, 200] gives 200. The result is null when nothing lies in
        // 72..1200.
        return values.firstOrNull { it >= 300 } ?: values.lastOrNull()
    }

    fun status(attributes: Map<String, List<String>>): PrinterStatus {
        val state = attributes["printer-state"]?.firstOrNull()?.toIntOrNull()
        val accepting = attributes["printer-is-accepting-jobs"]?.firstOrNull()?.toBooleanStrictOrNull()
        val reasons = attributes["printer-state-reasons"].orEmpty().filterNot { it == "none" }
        // State reasons are matched by prefix and take priority over printer-state. With several
        // reasons, the order of checks decides: paper first, then ink, then jam, then cover.
        val code = when {
            reasons.any { it.startsWith("media-needed") || it.startsWith("media-empty") } ->
                DeviceStatusCode.NO_PAPER
            reasons.any { it.startsWith("marker-supply-empty") || it.startsWith("toner-empty") } ->
                DeviceStatusCode.NO_INK
            reasons.any { it.startsWith("media-jam") } -> DeviceStatusCode.PAPER_JAM
            reasons.any { it.startsWith("cover-open") || it.startsWith("door-open") } ->
                DeviceStatusCode.COVER_OPEN
            // A printer that refuses jobs is reported as BUSY only when its state is not 5 or 4.
            state == 5 -> DeviceStatusCode.ERROR
            state == 4 -> DeviceStatusCode.PRINTING
            accepting == false -> DeviceStatusCode.BUSY
            state == 3 -> DeviceStatusCode.READY
            else -> DeviceStatusCode.UNKNOWN
        }
        val message = when {
            accepting == false && code == DeviceStatusCode.BUSY ->
                "Printer is not accepting new jobs"
            reasons.isNotEmpty() -> reasons.joinToString(", ")
            code == DeviceStatusCode.READY -> "Ready"
            code == DeviceStatusCode.PRINTING -> "Processing"
            code == DeviceStatusCode.ERROR -> "Stopped"
            else -> "Status unknown"
        }
        // errorDetail is null for READY and PRINTING; otherwise it repeats the message.
        return PrinterStatus(code, message, errorDetail = message
            .takeIf { code != DeviceStatusCode.READY && code != DeviceStatusCode.PRINTING })
    }

    /**
     * Borderless printing needs media-size and all four margin members in media-col-supported, and
     * a supported margin value of 0 for every side.
     */
    fun supportsZeroMargins(attributes: Map<String, List<String>>): Boolean {
        val collection = attributes["media-col-supported"].orEmpty()
        return "media-size" in collection && listOf("bottom", "left", "right", "top").all { side ->
            "media-$side-margin" in collection &&
                attributes["media-$side-margin-supported"].orEmpty().any { it.toIntOrNull() == 0 }
        }
    }

    /**
     * Splits comma-separated urf-supported values into trimmed tokens.
     */
    private fun urfTokens(attributes: Map<String, List<String>>): List<String> =
        attributes["urf-supported"].orEmpty()
            .flatMap { it.split(',') }
            .map(String::trim)

    /** A manual address the policy cannot use; the search reports it as its failure. */
    private fun reportError(message: String): Nothing = throw IllegalArgumentException(message)
}
