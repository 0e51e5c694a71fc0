/*
 * Lists three failure certainty values, with UNSPECIFIED first.
 */
package com.norvilor.photobooth.domain.printer

enum class PrintFailureCertainty {
    UNSPECIFIED,
    SAFE_TO_RETRY,
    UNKNOWN_RESULT,
}
