/*
 * Turns an image Uri into a JPEG print file for one of three fixed SELPHY tray sizes. prepare
 * checks the size, reads the image bounds, decodes at a power-of-two sample and lays the bitmap
 * out with PhotoLayout. It then writes the result into a cache spool folder, first deleting files
 * there older than six hours. writeJpeg encodes the file and, when a minimum size is given, grows
 * it with JPEG COM segments. Both bitmaps are recycled whatever the outcome, and the caller owns
 * the returned file and calls cleanup.
 */
package com.norvilor.photobooth.data.printer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import unnamed.Failures
import unnamed.PhotoLayout

/**
 * Prepares JPEG print files for Canon SELPHY printers in a private cache spool.
 */
internal object CanonSelphyPrintFilePreparer {
    /** Default registration offset applied when laying out the print. */
    const val DEFAULT_REGISTRATION_OFFSET_X: Int = -2
    const val DEFAULT_REGISTRATION_OFFSET_Y: Int = 3

    /** Minimum JPEG file size for the CP1200. */
    const val MIN_FILE_BYTES_CP1200: Int = 278_528

    const val MODEL_NAME_CP1200: String = "SELPHY CP1200"

    /**
     * The COM length field is 16 bits and counts its own two bytes, so it must stay within
     * 2..65535.
     */
    private const val MARKER_BYTES: Int = 2
    private const val MIN_COM_LENGTH_FIELD: Int = 2
    private const val MAX_COM_LENGTH_FIELD: Int = 65_535
    private const val SPOOL_RETENTION_MS: Long = 21_600_000L

    data class PreparedFile(
        val uri: Uri,
        val file: File?,
    ) {
        /**
         * Delete failures are ignored, and a null file leaves nothing to delete.
         */
        fun cleanup() {
            runCatching { file?.delete() }
        }
    }

    private fun isSupportedTraySize(width: Int, height: Int): Boolean =
        width == 1184 && height == 1752 ||
            width == 1054 && height == 1409 ||
            width == 1018 && height == 640

    /** Grow undersized JPEG files only with COM segments inserted after SOI; image data stays unchanged. */
    internal fun withCommentPadding(jpeg: ByteArray, minBytes: Int): ByteArray {
        // Returns the same array reference when no padding is done, and padToMinimumSize relies on
        // that identity.
        if (jpeg.size >= minBytes ||
            jpeg.size < MARKER_BYTES ||
            jpeg[0] != 0xFF.toByte() ||
            jpeg[1] != 0xD8.toByte()
        ) {
            return jpeg
        }

        var remaining = minBytes - jpeg.size
        val segments = mutableListOf<ByteArray>()
        while (remaining > 0) {
            // Example: a 100-byte JPEG with minBytes 110 leaves remaining 10, giving a length
            // field of 8 and one 10-byte segment. With remaining 1 the field is raised to 2, so
            // the output overshoots by 3 bytes.
            val dataBytes = (remaining - MARKER_BYTES)
                .coerceIn(MIN_COM_LENGTH_FIELD, MAX_COM_LENGTH_FIELD)
            // Only the marker and the length bytes are set, so the comment body stays zero-filled.
            segments += ByteArray(MARKER_BYTES + dataBytes).also { segment ->
                segment[0] = 0xFF.toByte()
                segment[1] = 0xFE.toByte()
                segment[2] = ((dataBytes shr 8) and 0xFF).toByte()
                segment[3] = (dataBytes and 0xFF).toByte()
            }
            remaining -= MARKER_BYTES + dataBytes
        }

        val output = ByteArray(jpeg.size + segments.sumOf { it.size })
        // SOI must stay first, so the segments go between it and the rest of the original bytes.
        output[0] = jpeg[0]
        output[1] = jpeg[1]
        var position = MARKER_BYTES
        segments.forEach { segment ->
            segment.copyInto(output, position)
            position += segment.size
        }
        jpeg.copyInto(
            destination = output,
            destinationOffset = position,
            startIndex = MARKER_BYTES,
        )
        return output
    }

    private fun pruneStaleFiles(dir: File) {
        runCatching {
            val cutoff = System.currentTimeMillis() - SPOOL_RETENTION_MS
            // listFiles returns null for an unreadable folder, and any error during pruning is
            // swallowed.
            dir.listFiles()?.forEach { file ->
                if (file.isFile && file.lastModified() < cutoff) file.delete()
            }
        }
    }

    /**
     * Renders [sourceUri] into a JPEG sized for a supported SELPHY tray and returns its file:// Uri.
     * Reports the problem and returns null when the size is unsupported or the image cannot be decoded.
     */
    fun prepare(
        context: Context,
        sourceUri: Uri,
        targetWidth: Int,
        targetHeight: Int,
        namePrefix: String,
        marginFraction: Float = 0f,
        offsetX: Int = DEFAULT_REGISTRATION_OFFSET_X,
        offsetY: Int = DEFAULT_REGISTRATION_OFFSET_Y,
        minFileBytes: Int = 0,
    ): PreparedFile? {
        if (!isSupportedTraySize(targetWidth, targetHeight)) {
            Log.w("CanonSelphyPrint", "Ukuran JPEG ${targetWidth}x$targetHeight tidak dikenal Canon " +
                    "SELPHY (harus 1184x1752 Postcard, 1054x1409 L, atau 1018x640 Card)")
            return null
        }

        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // Decode errors are ignored here. The bounds then stay non-positive and the check below
        // returns null.
        runCatching { context.contentResolver.openInputStream(sourceUri).use { BitmapFactory.decodeStream(it, null, bounds) } }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            Log.w("CanonSelphyPrint", "JPEG tidak bisa dibaca untuk Canon SELPHY")
            return null
        }

        val decode = BitmapFactory.Options().apply {
            inPreferredConfig = Bitmap.Config.ARGB_8888
            // Keeps the decoded bitmap at least as large as the target in both dimensions.
            inSampleSize = calculateInSampleSize(
                bounds.outWidth,
                bounds.outHeight,
                targetWidth,
                targetHeight,
            )
        }
        val source = runCatching {
            context.contentResolver.openInputStream(sourceUri).use {
                BitmapFactory.decodeStream(it, null, decode)
            }
        }.getOrNull() ?: run {
            Log.w("CanonSelphyPrint", "JPEG tidak bisa diproses untuk Canon SELPHY")
            return null
        }

        var rendered: Bitmap? = null
        // Exceptions from layout or writeJpeg reach the caller rather than turning into null.
        return try {
            rendered = PhotoLayout.layout(
                source,
                targetWidth,
                targetHeight,
                marginFraction,
                offsetX,
                offsetY,
            ).bitmap

            val spoolDir = File(context.cacheDir, "canon_selphy_print").apply { mkdirs() }
            pruneStaleFiles(spoolDir)
            val out = File(
                spoolDir,
                "${namePrefix}_${targetWidth}x${targetHeight}_${System.currentTimeMillis()}.jpg",
            )
            // rendered was assigned just above, so the non-null assertion holds here.
            writeJpeg(out, minFileBytes) { stream -> rendered!!.compress(Bitmap.CompressFormat.JPEG, 100, stream) }
            PreparedFile(uri = Uri.fromFile(out), file = out)
        } finally {
            // Runs on success and failure alike, so neither bitmap outlives this call.
            runCatching { if (!source.isRecycled) source.recycle() }
            runCatching { rendered?.takeIf { !it.isRecycled }?.recycle() }
        }
    }

    /**
     * On any failure the partial file is deleted and the error is rethrown.
     */
    internal fun writeJpeg(file: File, minBytes: Int = 0, encode: (OutputStream) -> Boolean) {
        try {
            val stream = FileOutputStream(file)
            val ok = stream.use(encode)
            if (!ok || file.length() == 0L) {
                throw IOException("Could not encode the SELPHY print image")
            }
            padToMinimumSize(file, minBytes)
            // Checked again after padding, because withCommentPadding leaves files that do not
            // start with SOI unchanged.
            if (file.length() < minBytes) {
                throw IOException("SELPHY print image does not meet the required file size")
            }
        } catch (error: Throwable) {
            runCatching { file.delete() }
            throw error
        }
    }

    private fun padToMinimumSize(file: File, minBytes: Int) {
        // The default of 0 turns padding off.
        if (minBytes <= 0 || file.length() >= minBytes) return
        val original = file.readBytes()
        val padded = withCommentPadding(original, minBytes)
        // The file is only rewritten when padding actually produced a new array.
        if (padded !== original) file.writeBytes(padded)
    }

    internal fun calculateInSampleSize(
        sourceWidth: Int,
        sourceHeight: Int,
        targetWidth: Int,
        targetHeight: Int,
    ): Int {
        if (targetWidth <= 0 || targetHeight <= 0) return 1
        var sample = 1
        // Doubles while half the sampled size still covers the target. Example: 4000x6000 to
        // 1184x1752 gives 2, then stops because 1000 is less than 1184. A 4000x3000 source stays
        // at 1 because 1500 is less than 1752.
        while (sourceWidth / 2 / sample >= targetWidth && sourceHeight / 2 / sample >= targetHeight) {
            sample *= 2
        }
        return sample
    }
}
