/*
 * Wraps a transfer failure and records whether the request may have gone out.
 */
package com.norvilor.photobooth.data.printer

import java.io.IOException

internal class IppTransferException(
    val mayHaveSent: Boolean,
    cause: Exception,
) : IOException(cause)
