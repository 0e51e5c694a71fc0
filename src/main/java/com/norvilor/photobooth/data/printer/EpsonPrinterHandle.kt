package com.norvilor.photobooth.data.printer

import java.net.URI

/**
 * An Epson printer found on the network, together with its IPP attributes.
 */
internal data class EpsonPrinterHandle(
    val id: String,
    val name: String,
    val model: String?,
    val ipAddress: String,
    val hostname: String?,
    val ippUri: URI?,
    val openPorts: List<Int>,
    val txt: Map<String, String>,
    val attributes: IppAttributes,
)
