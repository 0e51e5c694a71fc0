/*
 * Brackets IPv6 hosts for URIs, so fe80::1 becomes [fe80::1], and compares MIME types ignoring
 * case and any parameters after ';'.
 */
package com.norvilor.photobooth.data.printer

internal fun formatHostForUri(hostAddress: String): String =
    if (hostAddress.contains(':') && !hostAddress.startsWith("[")) {
        "[$hostAddress]"
    } else {
        hostAddress
    }

private fun String.mimeEquals(expected: String): Boolean =
    substringBefore(';').trim().equals(expected, ignoreCase = true)
