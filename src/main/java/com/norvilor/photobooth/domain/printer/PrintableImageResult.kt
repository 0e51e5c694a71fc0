/*
 * Either a successful value or a PrintableImageFailure explaining why it failed.
 */
package com.norvilor.photobooth.domain.printer

sealed interface PrintableImageResult<out T> {
    data class Success<T>(val value: T) : PrintableImageResult<T>
    data class Failure(val error: PrintableImageFailure) : PrintableImageResult<Nothing>
}
