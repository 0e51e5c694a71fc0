/*
 * Holds an IPP status code, the attributes and whether the bytes parsed cleanly, and classifies
 * and names the status.
 */
package com.norvilor.photobooth.data.printer

data class IppResponse(
    val statusCode: Int,
    val attributes: IppAttributes,
    val protocolValid: Boolean = true,
) {
    /**
     * Codes 0x0000 to 0x0002 count as success.
     */
    val isSuccessful: Boolean get() = statusCode in 0x0000..0x0002

    /**
     * Unlisted codes fall back to their hex form, such as ipp-status-0x0401.
     */
    val statusMessage: String
        get() = when (statusCode) {
            0x0000 -> "successful-ok"
            0x0001 -> "successful-ok-ignored-or-substituted-attributes"
            0x0002 -> "successful-ok-conflicting-attributes"
            0x0400 -> "client-error-bad-request"
            0x0404 -> "client-error-not-found"
            0x0406 -> "client-error-not-possible"
            0x040a -> "client-error-document-format-not-supported"
            0x0500 -> "server-error-internal-error"
            0x0504 -> "server-error-busy"
            else -> "ipp-status-$statusHex"
        }

    /**
     * Pads to four hex digits, so 1025 becomes "0x0401".
     */
    val statusHex: String get() = "0x" + statusCode.toString(radix = 16).padStart(4, '0')
}
