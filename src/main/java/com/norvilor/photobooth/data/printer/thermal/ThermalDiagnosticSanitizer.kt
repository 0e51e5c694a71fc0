/*
 * Scrubs printer diagnostic text before it is shown. sanitizeLabel redacts authorization values,
 * token, secret and api-key pairs and http, file or content URIs, and masks full hardware
 * addresses through maskBluetoothAddress. It then turns control characters into spaces and
 * collapses runs of spaces.
 */
package com.norvilor.photobooth.data.printer.thermal

import java.util.Locale
import java.util.regex.Pattern

object ThermalDiagnosticSanitizer {
    /**
     * The lookarounds stop a match inside a longer hex run, so only standalone six-octet addresses
     * are masked.
     */
    private val fullMac = Regex("(?i)(?<![0-9a-f])(?:[0-9a-f]{2}[:-]){5}[0-9a-f]{2}(?![0-9a-f])")
    private val uri = Regex("(?i)\\b(?:https?|file|content)://\\S+")
    private val authorizationCredential =
        Regex("(?i)\\bauthorization\\s*[:=]\\s*(?:[a-z]+\\s+)?[^\\s,;]+")
    private val namedCredential =
        Regex("(?i)\\b(token|secret|api[_-]?key)\\s*[:=]\\s*[^\\s,;]+")
    /**
     * Newline and tab are kept; every other control character becomes a space.
     */
    private val controlCharacters = Regex("[\\p{Cc}&&[^\\n\\t]]")

    // Shows only the last two octets of a 12-hex-digit address.
    fun maskBluetoothAddress(address: String?): String {
        val normalized = address.orEmpty()
            .filter { it.isDigit() || it.lowercaseChar() in 'a'..'f' }
            .uppercase(Locale.ROOT)
        // Separators are dropped first, so "aa:bb:cc:dd:ee:ff" becomes "AABBCCDDEEFF" and then
        // "**:**:**:**:EE:FF".
        if (normalized.length != 12) return "BT-unknown"
        return "**:**:**:**:${normalized.substring(8, 10)}:${normalized.substring(10, 12)}"
    }

    /**
     * Credentials are redacted before URIs, and the length cut comes after trimming. Null, blank
     * or fully stripped input returns fallback.
     */
    fun sanitizeLabel(
        value: String?,
        fallback: String = "unknown",
        maxLength: Int = 96
    ): String = value
        ?.takeIf(String::isNotBlank)
        ?.replace(authorizationCredential, "authorization=<redacted>")
        ?.replace(namedCredential) { match ->
            "${match.groupValues[1].lowercase(Locale.ROOT)}=<redacted>"
        }
        ?.replace(uri, "<redacted-uri>")
        ?.replace(fullMac) { match -> maskBluetoothAddress(match.value) }
        ?.replace(controlCharacters, " ")
        ?.let {
            Pattern.compile("[ \\t]{2,}").matcher(it).replaceAll(" ")
        }
        ?.trim()
        ?.take(maxLength)
        ?.takeIf(String::isNotBlank)
        ?: fallback
}
