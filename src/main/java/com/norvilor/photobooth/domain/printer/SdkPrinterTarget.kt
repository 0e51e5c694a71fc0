/*
 * Resolves a requested plugin and optional device to a printer, preferring a detected match over
 * the saved record, and decides whether a printer can print directly.
 */
package com.norvilor.photobooth.domain.printer

/** Shared resolution rules for printer lookup. */
object SdkPrinterTarget {
	private fun resolveMatches(
		requestedPluginId: String,
		requestedDeviceId: String?,
		candidateId: String?,
		candidatePluginId: String?,
	): Boolean {
		if (candidatePluginId != requestedPluginId) return false
		// A null or blank device id matches any printer of the requested plugin.
		return requestedDeviceId.isNullOrBlank() || candidateId == requestedDeviceId
	}

	fun canPrintDirectly(printer: DetectedPrinter): Boolean {
		// ESC/P printers are always considered direct-print ready
		if (printer.pluginId.equals("escp", ignoreCase = true)) return true

		// Epson: require an IPP endpoint
		if (printer.pluginId.equals("epson", ignoreCase = true) || printer.name.equals("epson", ignoreCase = true)) {
			val ippUri = printer.extraInfo["ippUri"]
			// A printer matched as Epson by plugin id or name cannot print directly when its
			// ippUri is missing or blank.
			if (ippUri.isNullOrBlank()) return false
		}

		return true
	}

	fun resolve(
		pluginId: String?,
		deviceId: String?,
		detected: List<DetectedPrinter>,
		saved: SelectedPrinterRecord?,
	): DetectedPrinter? {
		val requestedPluginId = pluginId?.takeIf { it.isNotBlank() } ?: return null
		val requestedDeviceId = deviceId?.takeIf { it.isNotBlank() }

		detected.firstOrNull { candidate ->
			resolveMatches(requestedPluginId, requestedDeviceId, candidate.id, candidate.pluginId)
		}?.let { return it }


		// Reached only when no detected printer matches; a matching saved record is returned
		// marked not ready.
		return saved
			?.takeIf { resolveMatches(requestedPluginId, requestedDeviceId, it.id, it.pluginId) }
			?.toDetectedPrinter(isReady = false)
	}
}
