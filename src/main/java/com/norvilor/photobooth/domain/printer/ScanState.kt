package com.norvilor.photobooth.domain.printer

/**
 * Generic scanning state
 */
enum class ScanState {
	IDLE,
	SCANNING,
	COMPLETE,
	ERROR,
}
