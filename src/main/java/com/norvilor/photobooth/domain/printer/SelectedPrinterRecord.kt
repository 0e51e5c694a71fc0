/*
 * Keeps a chosen printer's identity and connection data, and turns it back into a DetectedPrinter
 * whose readiness the caller sets.
 */
package com.norvilor.photobooth.domain.printer

data class SelectedPrinterRecord(
	val id: String,
	val name: String,
	val pluginId: String,
	val connectionType: ConnectionType,
	val connectionDetail: String,
	val serialNumber: String? = null,
	val extraInfo: Map<String, String> = emptyMap(),
	val lastSeenAt: Long = 0,
) {
	/**
	 * lastSeenAt is not carried over, and isReady defaults to false.
	 */
	fun toDetectedPrinter(isReady: Boolean = false): DetectedPrinter = DetectedPrinter(
		id = id,
		name = name,
		pluginId = pluginId,
		connectionType = connectionType,
		connectionDetail = connectionDetail,
		serialNumber = serialNumber,
		isReady = isReady,
		extraInfo = extraInfo,
	)
}
