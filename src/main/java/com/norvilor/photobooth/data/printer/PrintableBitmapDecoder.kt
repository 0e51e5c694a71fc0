/*
 * Turns a resolved print image file into an upright ARGB_8888 bitmap sized for a print target.
 * decode first reads the EXIF orientation. When that orientation turns the image sideways, it
 * swaps the recorded width and height. It then picks a power-of-two sample size from those
 * oriented dimensions and the policy, decodes with BitmapFactory, and rotates or mirrors the
 * pixels into a new bitmap. decodeFile builds the ResolvedPrintableImage itself from a header-only
 * bounds probe, for callers that hold a plain file. Every failure becomes a non-retryable
 * PrintableImageResult.Failure, while coroutine cancellation is rethrown instead of reported.
 */
package com.norvilor.photobooth.data.printer

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import com.norvilor.photobooth.domain.printer.PrintableImageFailure
import com.norvilor.photobooth.domain.printer.PrintableImageFailureCategory
import com.norvilor.photobooth.domain.printer.PrintableImageResult
import com.norvilor.photobooth.domain.printer.PrintableImageSourceType
import java.io.File
import java.util.concurrent.CancellationException
import androidx.exifinterface.media.ExifInterface

internal object PrintableBitmapDecoder {

    /**
     * Takes the image dimensions from resolved.metadata rather than probing the file again, so
     * they must describe the stored, unrotated pixels. The result reports those source dimensions
     * together with the sample size, the EXIF value and the final bitmap size. The bitmap in a
     * successful result is not recycled here.
     */
    fun decode(
        resolved: ResolvedPrintableImage,
        policy: PrintableBitmapDecodePolicy
    ): PrintableImageResult<DecodedPrintableBitmap> {
        val safeSource = resolved.safeSource
        val sourceFile = resolved.file
        // The file is checked again because it can disappear between resolution and decoding, for
        // instance after a resolver-owned copy has been cleaned up. A missing file is reported as
        // not found rather than as a decode error.
        if (!sourceFile.exists()) {
            return failure(
                category = PrintableImageFailureCategory.IMAGE_SOURCE_NOT_FOUND,
                safeSource = safeSource,
                detail = "source_disappeared_before_decode"
            )
        }

        val orientation = readExifOrientation(resolved)
        val swappedAxes = isAxisSwapped(orientation)
        // The sample size is judged on the image as it will be printed. For orientations 5 to 8, a
        // stored 4000x3000 image counts as 3000x4000, so a portrait target is compared against a
        // portrait size.
        val orientedWidth =
            if (swappedAxes) resolved.metadata.heightPx else resolved.metadata.widthPx
        val orientedHeight =
            if (swappedAxes) resolved.metadata.widthPx else resolved.metadata.heightPx
        val sampleSize = calculateSampleSize(
            sourceWidth = orientedWidth,
            sourceHeight = orientedHeight,
            targetWidth = policy.targetWidthPx,
            targetHeight = policy.targetHeightPx,
            maxDecodedPixels = policy.maxDecodedPixels
        )

        // OutOfMemoryError is an Error, not an Exception, so it needs its own catch to become
        // IMAGE_MEMORY_INSUFFICIENT. A null return means BitmapFactory could not decode the data.
        val sampledBitmap = try {
            val options = BitmapFactory.Options().apply {
                inSampleSize = sampleSize
                inPreferredConfig = Bitmap.Config.ARGB_8888
                inMutable = false
            }
            BitmapFactory.decodeFile(sourceFile.absolutePath, options)
                ?: return failure(
                    category = PrintableImageFailureCategory.IMAGE_DECODE_FAILED,
                    safeSource = safeSource,
                    detail = "bitmap_factory_returned_null"
                )
        } catch (throwable: OutOfMemoryError) {
            return failure(
                category = PrintableImageFailureCategory.IMAGE_MEMORY_INSUFFICIENT,
                safeSource = safeSource,
                detail = "bitmap_decode_out_of_memory",
                cause = throwable
            )
        } catch (throwable: CancellationException) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being turned into
            // a decode failure. This catch must stay above the general Exception catch, which
            // would otherwise swallow it.
            throw throwable
        } catch (throwable: Exception) {
            return failure(
                category = PrintableImageFailureCategory.IMAGE_DECODE_FAILED,
                safeSource = safeSource,
                detail = "bitmap_decode_exception",
                cause = throwable
            )
        }

        val orientedBitmap = try {
            val oriented = applyExifOrientation(sampledBitmap, orientation)
            // applyExifOrientation can return its input unchanged, and Bitmap.createBitmap may
            // also hand back the same instance. The sampled bitmap is therefore recycled only when
            // a separate oriented copy exists, since recycling a shared instance would invalidate
            // the result.
            if (oriented !== sampledBitmap && !sampledBitmap.isRecycled) {
                sampledBitmap.recycle()
            }
            oriented
        } catch (throwable: OutOfMemoryError) {
            // On any failure while orienting, the sampled bitmap is recycled before returning,
            // because no result will carry it.
            if (!sampledBitmap.isRecycled) {
                sampledBitmap.recycle()
            }
            return failure(
                category = PrintableImageFailureCategory.IMAGE_MEMORY_INSUFFICIENT,
                safeSource = safeSource,
                detail = "bitmap_decode_out_of_memory",
                cause = throwable
            )
        } catch (throwable: CancellationException) {
            if (!sampledBitmap.isRecycled) {
                sampledBitmap.recycle()
            }
            throw throwable
        } catch (throwable: Exception) {
            if (!sampledBitmap.isRecycled) {
                sampledBitmap.recycle()
            }
            return failure(
                category = PrintableImageFailureCategory.IMAGE_DECODE_FAILED,
                safeSource = safeSource,
                detail = "bitmap_decode_exception",
                cause = throwable
            )
        }

        // The reported size is that of the oriented bitmap. For orientation 6, a 1000x750 sample
        // ends with finalWidthPx 750 and finalHeightPx 1000, while sourceWidthPx and
        // sourceHeightPx keep the stored values.
        return try {
            PrintableImageResult.Success(
                DecodedPrintableBitmap(
                    bitmap = orientedBitmap,
                    metadata = PrintableBitmapDecodeMetadata(
                        sourceWidthPx = resolved.metadata.widthPx,
                        sourceHeightPx = resolved.metadata.heightPx,
                        sampleSize = sampleSize,
                        exifOrientation = orientation,
                        finalWidthPx = orientedBitmap.width,
                        finalHeightPx = orientedBitmap.height
                    )
                )
            )
        } catch (throwable: OutOfMemoryError) {
            failure(
                category = PrintableImageFailureCategory.IMAGE_MEMORY_INSUFFICIENT,
                safeSource = safeSource,
                detail = "bitmap_decode_out_of_memory",
                cause = throwable
            )
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Exception) {
            failure(
                category = PrintableImageFailureCategory.IMAGE_DECODE_FAILED,
                safeSource = safeSource,
                detail = "bitmap_decode_exception",
                cause = throwable
            )
        }
    }

    /**
     * Reads the bounds of a caller-owned local file and decodes it through [decode].
     */
    fun decodeFile(
        file: File,
        safeSource: String,
        policy: PrintableBitmapDecodePolicy
    ): PrintableImageResult<DecodedPrintableBitmap> {
        // inJustDecodeBounds reads only the header, so no pixels are allocated. BitmapFactory
        // fills in only outWidth, outHeight and outMimeType.
        val bounds = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        try {
            BitmapFactory.decodeFile(file.absolutePath, bounds)
        } catch (throwable: Exception) {
            return failure(
                category = PrintableImageFailureCategory.IMAGE_DECODE_FAILED,
                safeSource = safeSource,
                detail = "file_bounds_decode_exception",
                cause = throwable
            )
        }
        // An undecodable file leaves the bounds at -1, and a zero size is equally unusable, so
        // both are rejected before decode runs.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return failure(
                category = PrintableImageFailureCategory.IMAGE_BOUNDS_INVALID,
                safeSource = safeSource,
                detail = "file_bounds_invalid"
            )
        }
        // The wrapper is CALLER-owned with an empty cleanup action, so this path never deletes the
        // file. file.length() supplies the encoded size recorded in the metadata.
        return decode(
            ResolvedPrintableImage(
                file = file,
                metadata = PrintableImageMetadata(
                    widthPx = bounds.outWidth,
                    heightPx = bounds.outHeight,
                    mimeType = bounds.outMimeType,
                    encodedSizeBytes = file.length()
                ),
                originalSourceType = PrintableImageSourceType.LOCAL_FILE,
                ownership = ResolvedPrintableImageOwnership.CALLER,
                safeSource = safeSource
            ) {
                // Nothing to clean up for a caller-owned file.
            },
            policy
        )
    }

    /**
     * Starts at 1 and doubles the sample size while the next halving still leaves both axes at or
     * above the target, or while the current sampled size exceeds maxDecodedPixels. Example:
     * 4000x3000 toward 1000x700 with a large pixel limit gives 2000x1500 at 2 and 1000x750 at 4; 8
     * would give 500x375, below target, so the result is 4. The memory rule alone can push the
     * size below the target.
     */
    internal fun calculateSampleSize(
        sourceWidth: Int,
        sourceHeight: Int,
        targetWidth: Int,
        targetHeight: Int,
        maxDecodedPixels: Long
    ): Int {
        // require throws IllegalArgumentException for any zero or negative size, and decode makes
        // this call outside its try blocks.
        require(sourceWidth > 0 && sourceHeight > 0)
        require(targetWidth > 0 && targetHeight > 0)
        require(maxDecodedPixels > 0)

        var sampleSize = 1
        // The bound keeps sampleSize * 2 from overflowing Int, and the sample size stays a power
        // of two throughout.
        while (sampleSize < Int.MAX_VALUE / 2) {
            // Sizes use ceiling division, so a 4001 px side at sample size 2 counts as 2001 px.
            val sampledWidth = ceilDiv(sourceWidth, sampleSize)
            val sampledHeight = ceilDiv(sourceHeight, sampleSize)
            val sampledPixels = sampledWidth.toLong() * sampledHeight.toLong()

            val nextSize = sampleSize * 2
            val nextWidth = ceilDiv(sourceWidth, nextSize)
            val nextHeight = ceilDiv(sourceHeight, nextSize)
            val canShrinkWithoutDropingBelowTarget =
                nextWidth >= targetWidth && nextHeight >= targetHeight
            val needsMemoryReduction = sampledPixels > maxDecodedPixels

            // Stops only when halving again would fall below the target and the current size
            // already fits the pixel limit.
            if (!canShrinkWithoutDropingBelowTarget && !needsMemoryReduction) {
                break
            }
            sampleSize = nextSize
        }
        return sampleSize.coerceAtLeast(1)
    }

    /**
     * Computes ceil(value / divisor) in Long so that value + divisor - 1 cannot overflow Int. It
     * never returns less than 1, for example ceilDiv(3, 8) = 1.
     */
    private fun ceilDiv(value: Int, divisor: Int): Int {
        val divisorLong = divisor.toLong()
        return ((value.toLong() + divisorLong - 1L) / divisorLong).toInt().coerceAtLeast(1)
    }

    /**
     * A failure to open or parse the EXIF data, or a missing tag, yields 1, the EXIF value for an
     * upright image, so decoding continues without rotation.
     */
    private fun readExifOrientation(resolved: ResolvedPrintableImage): Int {
        val orientation = runCatching {
            val exif = ExifInterface(resolved.file.absolutePath)
            exif.getAttributeInt("Orientation", 1)
        }.getOrDefault(1)
        return orientation
    }

    /**
     * EXIF orientations 5 to 8 include a quarter turn, so width and height trade places once the
     * orientation is applied.
     */
    private fun isAxisSwapped(orientation: Int): Boolean =
        orientation == 5 || orientation == 6 || orientation == 7 || orientation == 8

    private fun applyExifOrientation(source: Bitmap, orientation: Int): Bitmap {
        // 0 (undefined) and 1 (normal) need no transform. Values outside 2 to 8 reach the else
        // branch and also return the source unchanged.
        if (orientation == 0 || orientation == 1) return source
        val matrix = Matrix()
        when (orientation) {
            // 2 and 4 mirror horizontally and vertically, and 3 is a half turn that keeps the
            // axes.
            2 -> matrix.preScale(-1f, 1f)
            3 -> matrix.postRotate(180f)
            4 -> matrix.preScale(1f, -1f)
            // postScale is applied after the rotation, so the bitmap is rotated first and then
            // mirrored horizontally.
            5 -> {
                matrix.postRotate(90f)
                matrix.postScale(-1f, 1f)
            }
            // 6 and 8 are quarter turns clockwise and counter-clockwise. 7 applies the
            // counter-clockwise turn followed by the same horizontal mirror as 5.
            6 -> matrix.postRotate(90f)
            7 -> {
                matrix.postRotate(-90f)
                matrix.postScale(-1f, 1f)
            }
            8 -> matrix.postRotate(-90f)
            else -> return source
        }
        // Builds the transformed copy with filtering enabled. decode recycles the source
        // afterwards only if it is a different instance from this result.
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    /**
     * Every decoder failure is non-retryable and records only the cause's simple class name, never
     * its message.
     */
    private fun failure(
        category: PrintableImageFailureCategory,
        safeSource: String,
        detail: String,
        cause: Throwable? = null
    ): PrintableImageResult.Failure = PrintableImageResult.Failure(
        PrintableImageFailure(
            category = category,
            safeSource = safeSource,
            diagnosticDetail = detail,
            retryable = false,
            causeType = cause?.javaClass?.simpleName
        )
    )
}
