/*
 * Lists four completion certainty values, with UNSPECIFIED first.
 */
package com.norvilor.photobooth.domain.printer

enum class PrintCompletionCertainty {
    UNSPECIFIED,
    CONFIRMED,
    SENT,
    ACCEPTED,
}
