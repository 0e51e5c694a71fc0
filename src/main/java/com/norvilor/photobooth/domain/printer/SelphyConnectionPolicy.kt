package com.norvilor.photobooth.domain.printer

object SelphyConnectionPolicy {
	/**
	 * Only IDLE and NO_ERROR allow submission; BUSY and every printing phase block it.
	 */
	fun canSubmit(status: SelphyDeviceStatus) =
		status == SelphyDeviceStatus.IDLE || status == SelphyDeviceStatus.NO_ERROR

	// Prefers the submission's own error/busy status; otherwise falls back to the
	// device snapshot.
	fun failedJobStatus(jobStatus: SelphyDeviceStatus, snapshot: SelphyDeviceStatus) =
		if (jobStatus.isError || jobStatus == SelphyDeviceStatus.BUSY) jobStatus else snapshot

	// These values mean no live device report was received.
	fun hasDeviceResponse(status: SelphyDeviceStatus) =
		status !in setOf(
			SelphyDeviceStatus.UNKNOWN,
			SelphyDeviceStatus.DISCONNECTED,
			SelphyDeviceStatus.USB_COMMUNICATION_ERROR,
			SelphyDeviceStatus.PERMISSION_REQUIRED,
		)

	// A match on either the USB hash or the serial proves identity; blank expected
	// values never match.
	fun matchesUsbIdentity(
		expectedHash: String?,
		expectedSerial: String?,
		foundHash: String?,
		foundSerial: String?,
	) = (!expectedHash.isNullOrBlank() && expectedHash == foundHash) ||
		(!expectedSerial.isNullOrBlank() && expectedSerial == foundSerial)

	// Allows 90 s per copy (clamped to 1..99) plus 90 s of slack.
	fun terminalTimeoutMs(copies: Int): Long {
		// Zero or negative copies count as one sheet, and more than 99 count as 99.
		val sheetCount = copies.coerceIn(1, 99)
		// For example, 3 copies give 3 × 90,000 + 90,000 = 360,000 ms, and 150 copies cap at
		// 9,000,000 ms.
		return sheetCount * 90_000L + 90_000L
	}

	// For a responsive device, a latched error wins over a non-error current status.
	// Disconnected / communication statuses are never hidden.
	fun usbStatus(current: SelphyDeviceStatus, latched: SelphyDeviceStatus): SelphyDeviceStatus =
		if (hasDeviceResponse(current) && !current.isError && latched.isError) latched else current
}
