/*
 * Decides whether a printer setup may be used for paid sessions, and builds the refusal message
 * and a printer type label.
 */
package com.norvilor.photobooth.domain.printer

/** Printer eligibility rules for paid event sessions. */
object PaidSessionPolicy {

    private val ALLOWED_SDK_PLUGINS = setOf(
        "canon_selphy_usb",
        "canon_selphy_wifi",
        "epson_escp_raw",
    )

    fun isPaidEventMode(paymentMode: String?): Boolean =
        !paymentMode.isNullOrBlank() && paymentMode !in setOf("FREE", "DEFAULT", "CASH")

    fun isPrinterAllowed(mode: String?, pluginId: String?): Boolean = when (mode) {
        "assistant" -> true
        "sdk" -> pluginId in ALLOWED_SDK_PLUGINS
        else -> false
    }

    fun ineligibleReason(
        mode: String?,
        pluginId: String?,
    ): String? = if (isPrinterAllowed(mode, pluginId)) {
        null
    } else {
        "Mode berbayar membutuhkan printer langsung atau OurBooth Assistant. Android Print tidak didukung untuk sesi berbayar."
    }

    fun printerTypeLabel(mode: String?, pluginId: String?): String = when (mode) {
        "assistant" -> "OURBOOTH_ASSISTANT"
        "system" -> "ANDROID_PRINT"
        else -> pluginId?.uppercase() ?: "UNKNOWN"
    }
}
