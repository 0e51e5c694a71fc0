package com.norvilor.photobooth.domain.printer

import android.graphics.Bitmap

/** An already-decoded bitmap supplied by a caller. */
data class BitmapSource(
    val bitmap: Bitmap,
    val label: String? = null,
) : PrintableImageSource {
    /**
     * Always BITMAP for this class; it cannot be set through the constructor.
     */
    override val type: PrintableImageSourceType = PrintableImageSourceType.BITMAP
}
