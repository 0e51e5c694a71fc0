/*
 * Result of authorizing a print: not needed, granted with a server job id, or refused.
 */
package com.norvilor.photobooth.domain.printer

sealed class PrintAuthorization {
    data object NotRequired : PrintAuthorization()

    data class Granted(val serverJobId: String) : PrintAuthorization()

    data class Refused(val message: String) : PrintAuthorization()
}
