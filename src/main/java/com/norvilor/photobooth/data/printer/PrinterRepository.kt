package com.norvilor.photobooth.data.printer

/**
 * Checks run in this order, so a message naming several colours yields the first match.
 */
internal fun extractPrintPhase(message: String): String? = when {
    message.contains("Yellow", ignoreCase = true) || message.contains("Kuning", ignoreCase = true) -> "Yellow"
    message.contains("Magenta", ignoreCase = true) -> "Magenta"
    message.contains("Cyan", ignoreCase = true) -> "Cyan"
    message.contains("Overcoat", ignoreCase = true) || message.contains("Pelindung", ignoreCase = true) -> "Overcoat"
    else -> null
}
