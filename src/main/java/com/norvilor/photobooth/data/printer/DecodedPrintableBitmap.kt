package com.norvilor.photobooth.data.printer

import android.graphics.Bitmap
import java.io.Closeable
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Owned-bitmap handle for the transfer/print path.
 *
 * - [close] recycles the decoded bitmap exactly once.
 * - [detachBitmap] transfers the bitmap out for use outside a `use` block.
 */
class DecodedPrintableBitmap(
    val bitmap: Bitmap,
    val metadata: PrintableBitmapDecodeMetadata
) : Closeable {

    private val closed = AtomicBoolean(false)

    override fun close() {
        // The flag makes close idempotent across threads; after detachBitmap the flag is already
        // set, so nothing is recycled.
        if (closed.compareAndSet(false, true) && !bitmap.isRecycled) {
            bitmap.recycle()
        }
    }

    /**
     * Transfers native bitmap ownership to the caller. The caller becomes responsible for
     * recycling the returned bitmap; after detaching, [close] no longer recycles anything.
     */
    fun detachBitmap(): Bitmap {
        // The bitmap can be handed out at most once, and never after close.
        check(closed.compareAndSet(false, true)) {
            "Bitmap lease is already closed or detached"
        }
        return bitmap
    }
}
