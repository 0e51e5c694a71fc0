package unnamed

import com.norvilor.photobooth.PrintActivity
import com.norvilor.photobooth.data.printer.PrintableBitmapDecodePolicy
import com.norvilor.photobooth.data.printer.PrintableBitmapDecoder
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
