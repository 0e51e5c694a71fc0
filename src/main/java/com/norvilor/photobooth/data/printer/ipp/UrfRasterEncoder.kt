package com.norvilor.photobooth.data.printer.ipp

import java.io.OutputStream

/**
 * Pure-Kotlin encoder for **AirPrint URF (`image/urf`)**. It writes a 32-byte
 * page header and then the same nearest-neighbour scaled RLE raster body as
 * [PwgRasterEncoder].
 *
 * The page geometry is chosen by the caller, not here — this class only owns
 * the byte layout, like [PwgRasterEncoder].
 */
object UrfRasterEncoder {

    /** IPP `document-format` for this encoder. */
    const val MIME = "image/urf"

    // urf_duplex_t
    private const val URF_DUPLEX_NONE = 1

    // urf_color_space_t
    private const val URF_CS_SRGB = 1

    /** Big-endian u32 into a plain array. */
    private fun writeIntBe(b: ByteArray, off: Int, value: Int) {
        b[off] = (value ushr 24).toByte()
        b[off + 1] = (value ushr 16).toByte()
        b[off + 2] = (value ushr 8).toByte()
        b[off + 3] = value.toByte()
    }

    /**
     * Build the 32-byte URF page header (byte-packed, big-endian u32s):
     *  0  BitsPerPixel
     *  1  ColorSpace      (sRGB)
     *  2  Duplex          (none)
     *  3  Quality
     * 12-15 Width
     * 16-19 Height
     * 20-23 Resolution
     * All other bytes stay zero.
     */
    internal fun buildPageHeader(widthPx: Int, heightPx: Int, dpi: Int, quality: Int): ByteArray {
        val h = ByteArray(32)
        h[0] = 24                     // BitsPerPixel (8 bits per colour * 3 planes)
        h[1] = URF_CS_SRGB.toByte()
        h[2] = URF_DUPLEX_NONE.toByte()
        h[3] = quality.toByte()
        writeIntBe(h, 12, widthPx)
        writeIntBe(h, 16, heightPx)
        writeIntBe(h, 20, dpi)
        return h
    }

    /**
     * Write a complete single-page URF document to [out]: the `UNIRAST` file
     * header with a page count of 1, a 32-byte page header, then the RLE
     * raster scaled to the target raster size.
     */
    fun writeDocument(
        out: OutputStream,
        srcArgb: IntArray,
        srcW: Int,
        srcH: Int,
        widthPx: Int,
        heightPx: Int,
        dpi: Int,
        quality: Int,
    ) {
        require(srcW > 0 && srcH > 0 && srcArgb.size >= srcW * srcH) { "bad source dims" }
        require(widthPx > 0 && heightPx > 0) { "bad target dims" }

        out.write("UNIRAST\u0000".toByteArray(Charsets.US_ASCII))
        out.write(byteArrayOf(0, 0, 0, 1))

        // Page header.
        out.write(buildPageHeader(widthPx, heightPx, dpi, quality))

        // RLE raster, scaled to the target raster size (same nearest-neighbour
        // mapping as PWG).
        PwgRasterEncoder.streamRasterBody(out, srcArgb, srcW, srcH, widthPx, heightPx)
    }
}
