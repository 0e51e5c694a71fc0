package com.norvilor.photobooth.data.printer.ipp

import java.io.IOException
import java.io.OutputStream


/**
 * Pure-Kotlin encoder for the **PWG Raster (`image/pwg-raster`)** document
 * format. It turns an ARGB bitmap + target paper geometry into a
 * `pwg-raster` document.
 *
 * Each page is one [HEADER_LEN]-byte big-endian header followed by one
 * raster line per pixel row: a line repeat byte, then that row's pixels as
 * 8-bit sRGB (`BitsPerColor=8`, `BitsPerPixel=24`, chunky) in within-line
 * repeat form (no cross-line runs).
 *
 * Pure Kotlin + `ByteArray`/`java.io` only — no `android.*` — so it runs in
 * JVM unit tests. The Android layer owns bitmap→ARGB extraction and the IPP
 * transport; this class owns the byte layout.
 */
object PwgRasterEncoder {

    /** IPP `document-format` for this encoder. */
    const val MIME = "image/pwg-raster"

    /** PWG header length in bytes. */
    const val HEADER_LEN = 1796

    // ---- PWG header byte offsets (big-endian) ----
    private const val OFF_HW_RESOLUTION = 276      // resolution, u32,u32
    private const val OFF_IMAGING_BBOX = 284
    private const val OFF_PAGE_SIZE = 292          // media size in points, u32,u32
    private const val OFF_BITS_PER_COLOR = 384
    private const val OFF_BITS_PER_PIXEL = 388
    private const val OFF_BYTES_PER_LINE = 392
    private const val OFF_COLOR_ORDER = 396
    private const val OFF_COLOR_SPACE = 400
    private const val OFF_COMPRESSION = 404
    private const val OFF_NUM_COLORS = 420
    private const val OFF_BORDERLESS_SCALING = 424 // f32
    private const val OFF_CUPS_PAGE_SIZE = 428     // f32,f32 (point size)
    private const val OFF_CUPS_IMAGING_BBOX = 436  // f32*4
    private const val OFF_CUPS_WIDTH = 472
    private const val OFF_CUPS_HEIGHT = 476

    // ---- cups_mode_t (cupsColorOrder) ----
    private const val CUPS_ORDER_CHUNKED = 0
    // ---- cups_cspace_t (cupsColorSpace) ----
    private const val CUPS_CSPACE_SRGB = 19

    /**
     * Big-endian helpers. We write into a plain `ByteArray` so we control
     * every offset explicitly.
     */
    private fun writeIntBe(b: ByteArray, off: Int, value: Int) {
        b[off] = (value ushr 24).toByte()
        b[off + 1] = (value ushr 16).toByte()
        b[off + 2] = (value ushr 8).toByte()
        b[off + 3] = value.toByte()
    }

    private fun writeFloatBe(b: ByteArray, off: Int, value: Float) {
        writeIntBe(b, off, java.lang.Float.floatToRawIntBits(value))
    }

    /**
     * Build the [HEADER_LEN]-byte page header. Only the fields needed to
     * describe an unpacked-sRGB, chunky photo page are filled; the rest stay
     * zero.
     *
     * @param widthPx/heightPx    target raster size in device pixels.
     * @param dpiX/dpiY           raster resolution (dots per inch).
     * @param quality             print-quality value.
     * @param widthPts/heightPts  the media size in PostScript points (1/72").
     */
    internal fun buildHeader(
        widthPx: Int,
        heightPx: Int,
        dpiX: Int,
        dpiY: Int,
        quality: Int,
        widthPts: Int,
        heightPts: Int,
    ): ByteArray {
        val h = ByteArray(HEADER_LEN)

        writeIntBe(h, OFF_HW_RESOLUTION, dpiX)
        writeIntBe(h, OFF_HW_RESOLUTION + 4, dpiY)
        writeIntBe(h, OFF_IMAGING_BBOX, 0)
        writeIntBe(h, OFF_IMAGING_BBOX + 4, 0)

        // Media size in points.
        writeIntBe(h, OFF_PAGE_SIZE, widthPts)
        writeIntBe(h, OFF_PAGE_SIZE + 4, heightPts)
        writeIntBe(h, 352, widthPts)
        writeIntBe(h, 356, heightPts)

        // Raster size in pixels.
        writeIntBe(h, 372, widthPx)
        writeIntBe(h, 376, heightPx)

        // Pixel layout: 8-bit sRGB, chunky, 24 bits/pixel, uncompressed.
        writeIntBe(h, OFF_BITS_PER_COLOR, 8)
        writeIntBe(h, OFF_BITS_PER_PIXEL, 24)
        writeIntBe(h, OFF_BYTES_PER_LINE, widthPx * 3)
        writeIntBe(h, OFF_COLOR_ORDER, CUPS_ORDER_CHUNKED)
        writeIntBe(h, OFF_COLOR_SPACE, CUPS_CSPACE_SRGB)
        writeIntBe(h, OFF_COMPRESSION, 0)

        // 3 colour components per pixel (what each raster line holds).
        writeIntBe(h, OFF_NUM_COLORS, 3)
        // Borderless scaling factor of 1.
        writeFloatBe(h, OFF_BORDERLESS_SCALING, 1.0f)

        // cupsPageSize = point size (floats), cupsImagingBBox = full page.
        writeFloatBe(h, OFF_CUPS_PAGE_SIZE, widthPts.toFloat())
        writeFloatBe(h, OFF_CUPS_PAGE_SIZE + 4, heightPts.toFloat())
        writeFloatBe(h, OFF_CUPS_IMAGING_BBOX, 0f)
        writeFloatBe(h, OFF_CUPS_IMAGING_BBOX + 4, 0f)
        writeFloatBe(h, OFF_CUPS_IMAGING_BBOX + 8, widthPts.toFloat())
        writeFloatBe(h, OFF_CUPS_IMAGING_BBOX + 12, heightPts.toFloat())

        writeIntBe(h, 452, 1)
        writeIntBe(h, 456, 1)
        writeIntBe(h, 460, 1)
        writeIntBe(h, 464, 0)

        writeIntBe(h, OFF_CUPS_WIDTH, widthPx)
        writeIntBe(h, OFF_CUPS_HEIGHT, heightPx)
        writeIntBe(h, 480, 0xFFFFFF)

        // Print-quality value.
        writeIntBe(h, 484, quality)
        return h
    }

    /**
     * Encode one source row as PWG Raster run-length data (within-line repeat
     * form: `count-1` byte + 3 colour bytes per run, repeats clamped to 128).
     */
    @Throws(IOException::class)
    internal fun encodeLineRepeatForm(out: OutputStream, line: ByteArray, width: Int) {
        var x = 0
        while (x < width) {
            val i = x * 3
            val r = line[i]
            val g = line[i + 1]
            val b = line[i + 2]
            var run = 1
            while (x + run < width && run < 128) {
                val j = (x + run) * 3
                if (line[j] != r || line[j + 1] != g || line[j + 2] != b) break
                run++
            }
            out.write(run - 1) // uint8 repeatCount-1
            out.write(r.toInt() and 0xFF)
            out.write(g.toInt() and 0xFF)
            out.write(b.toInt() and 0xFF)
            x += run
        }
    }

    /**
     * Geometry helper: convert a millimetre paper size + a chosen resolution
     * into the (widthPx, heightPx) raster the encoder needs.
     */
    fun pixelsForPaper(widthMm: Float, heightMm: Float, dpiX: Int, dpiY: Int): Pair<Int, Int> {
        val wPx = Math.round(widthMm / 25.4f * dpiX)
        val hPx = Math.round(heightMm / 25.4f * dpiY)
        return Pair(wPx, hPx)
    }

    /** Convert millimetres to PostScript points (1 pt = 1/72"), rounded. */
    fun pointsForPaper(widthMm: Float, heightMm: Float): Pair<Int, Int> {
        val wPt = Math.round(widthMm / 25.4f * 72f)
        val hPt = Math.round(heightMm / 25.4f * 72f)
        return Pair(wPt, hPt)
    }

    /**
     * Nearest-neighbour scale the source ARGB to (widthPx,heightPx) and stream
     * one RLE raster line per target row.
     */
    @Throws(IOException::class)
    internal fun streamRasterBody(
        out: OutputStream,
        srcArgb: IntArray,
        srcW: Int,
        srcH: Int,
        widthPx: Int,
        heightPx: Int,
    ) {
        val line = ByteArray(widthPx * 3)
        for (dy in 0 until heightPx) {
            val sy = if (heightPx <= 1) 0
                     else (dy.toLong() * (srcH - 1) / (heightPx - 1)).toInt()
            val srcRow = sy * srcW
            var o = 0
            for (dx in 0 until widthPx) {
                val sx = if (widthPx <= 1) 0
                         else (dx.toLong() * (srcW - 1) / (widthPx - 1)).toInt()
                val argb = srcArgb[srcRow + sx]
                line[o] = ((argb shr 16) and 0xFF).toByte()     // R
                line[o + 1] = ((argb shr 8) and 0xFF).toByte()  // G
                line[o + 2] = (argb and 0xFF).toByte()           // B
                o += 3
            }
            out.write(0) // repeatCount - 1 (=> 1)
            encodeLineRepeatForm(out, line, widthPx)
        }
    }

    /**
     * Write a complete single-page `pwg-raster` document to [out]: the `RaS2`
     * sync word, the page header, then the RLE raster lines.
     *
     * @param srcArgb     the image's ARGB_8888 pixels (row-major).
     * @param srcW/srcH   the source image pixel size.
     * @param widthPx/heightPx the target raster size (paper geometry).
     * @param dpiX/dpiY   raster resolution.
     * @param quality     print-quality value.
     * @param widthPts/heightPts media size in points.
     */
    fun writePage(
        out: OutputStream,
        srcArgb: IntArray,
        srcW: Int,
        srcH: Int,
        widthPx: Int,
        heightPx: Int,
        dpiX: Int,
        dpiY: Int,
        quality: Int,
        widthPts: Int,
        heightPts: Int,
    ) {
        require(srcW > 0 && srcH > 0 && srcArgb.size >= srcW * srcH) { "bad source dims" }
        require(widthPx > 0 && heightPx > 0) { "bad target dims" }

        out.write("RaS2".toByteArray(Charsets.US_ASCII))

        // Page header (big-endian).
        out.write(buildHeader(widthPx, heightPx, dpiX, dpiY, quality, widthPts, heightPts))

        // Raster lines.
        streamRasterBody(out, srcArgb, srcW, srcH, widthPx, heightPx)
    }
}
