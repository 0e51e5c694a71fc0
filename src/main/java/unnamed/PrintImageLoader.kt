package unnamed

import com.norvilor.photobooth.PrintActivity
import com.norvilor.photobooth.data.printer.PrintableBitmapDecodePolicy
import com.norvilor.photobooth.data.printer.PrintableBitmapDecoder
import com.norvilor.photobooth.data.printer.DecodedPrintableBitmap
import com.norvilor.photobooth.data.printer.PrintableImageResolver
import com.norvilor.photobooth.domain.printer.PrintableImageResult
import com.norvilor.photobooth.domain.printer.PrintableImageSourceParser

internal suspend fun PrintActivity.loadPrintImage(source: String, targetSize: Int): PrintableImageResult<*>? {
    // A failure from parsing or resolving is returned unchanged and nothing is decoded.
    return when (val parsed = PrintableImageSourceParser.parse(source)) {
        is PrintableImageResult.Success -> when (
            val resolved = printableImageResolver.resolve(parsed.value)
        ) {
            is PrintableImageResult.Success -> resolved.value.use {
                PrintableBitmapDecoder.decode(it, targetSize.printableDecodePolicy())
            }
            is PrintableImageResult.Failure -> resolved
        }
        is PrintableImageResult.Failure -> parsed
    }
}

private fun Int.printableDecodePolicy(): PrintableBitmapDecodePolicy {
    // Squaring as Long avoids Int overflow for sizes above 46,340.
    val targetPixels = toLong() * toLong()
    return PrintableBitmapDecodePolicy(
        this,
        this,
        maxOf(12_000_000L, targetPixels),
    )
}

/** The activity's resolver, under the name [loadPrintImage] reads. */
internal val PrintActivity.printableImageResolver get() = imageResolver

/** Loads the photo that [PrintActivity] hands to Android's print dialog. */
object PrintImageLoader {
    /**
     * Resolves [source] with the activity's own resolver ([resolver]) and decodes it for a long edge of about
     * [targetSize] pixels; a failure comes back unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadForPrint(
        activity: PrintActivity,
        resolver: PrintableImageResolver,
        source: String,
        targetSize: Int,
    ): PrintableImageResult<DecodedPrintableBitmap> {
        return activity.loadPrintImage(source, targetSize) as PrintableImageResult<DecodedPrintableBitmap>
    }
}
