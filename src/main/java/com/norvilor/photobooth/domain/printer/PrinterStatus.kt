package com.norvilor.photobooth.domain.printer

/**
 * Paper and ink levels default to null when no reading is supplied.
 */
data class PrinterStatus(
	val statusCode: DeviceStatusCode,
	val statusMessage: String,
	val paperRemaining: Int? = null,
	val inkLevel: Int? = null,
	val errorDetail: String? = null,
) {
	/** The status as the SDK plugins report it: a code, its label and an error text. */
	constructor(status: DeviceStatusCode, message: String, error: String?) :
		this(statusCode = status, statusMessage = message, errorDetail = error)
}
