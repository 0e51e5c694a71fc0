/*
 * Fits a bitmap onto a white canvas of the print size and turns each pixel into an adjusted grey
 * level from 0 to 255. It then dithers row by row into a packed 1-bit MonoRaster. The
 * error-diffusion modes push each pixel's rounding error onto neighbours not yet visited. The
 * ESC/POS raster header and payload rely on MonoRaster's row packing.
 */
package com.norvilor.photobooth.data.printer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import com.norvilor.photobooth.domain.printer.PrintParams
import com.norvilor.photobooth.domain.printer.ThermalDitheringMode
import com.norvilor.photobooth.domain.printer.ThermalImageSettings

/** A 1-bit image as thermal printers take it: rows of [bytesPerRow] bytes, MSB first, 1 = black dot. */
class MonoRaster(val widthDots: Int, val heightDots: Int, val bits: ByteArray) {
    /**
     * Rows are padded to whole bytes: 384 dots take 48 bytes, and 385 take 49 with seven unused
     * bits.
     */
    val bytesPerRow: Int get() = (widthDots + 7) / 8

    /**
     * For x = 10, this reads byte 1 of the row with mask 0x80 ushr 2, which is 0x20.
     */
    fun isBlack(x: Int, y: Int): Boolean =
        bits[y * bytesPerRow + x / 8].toInt() and (0x80 ushr (x % 8)) != 0
}

/** Turns a photo into the monochrome raster a thermal printer prints. */
object ThermalImageProcessor {
    /**
     * Scales [source] to the paper width (and, for labels, into the label height, centred on
     * white), applies brightness and contrast, then dithers to black and white.
     */
    fun rasterizePrintable(source: Bitmap, widthDots: Int, heightDots: Int?, params: PrintParams): MonoRaster {
        // Without a label height, the image fills the width. With one, it takes the smaller ratio
        // so it fits both ways: a 1200×800 source at 384 by 240 dots scales by 0.3 to 360×240 and
        // is drawn 12 dots from the left.
        val scale = if (heightDots == null) {
            widthDots.toFloat() / source.width
        } else {
            minOf(widthDots.toFloat() / source.width, heightDots.toFloat() / source.height)
        }
        val drawWidth = (source.width * scale).toInt().coerceIn(1, widthDots)
        val drawHeight = (source.height * scale).toInt().coerceAtLeast(1)
        // For continuous paper, the canvas height is the scaled image height.
        val height = heightDots ?: drawHeight
        val canvasBitmap = Bitmap.createBitmap(widthDots, height, Bitmap.Config.ARGB_8888)
        try {
            val left = (widthDots - drawWidth) / 2
            val top = (height - drawHeight) / 2
            Canvas(canvasBitmap).apply {
                drawColor(Color.WHITE)
                drawBitmap(source, null, Rect(left, top, left + drawWidth, top + drawHeight), Paint(Paint.FILTER_BITMAP_FLAG))
            }
            val pixels = IntArray(widthDots * height)
            canvasBitmap.getPixels(pixels, 0, widthDots, 0, 0, widthDots, height)
            val gray = FloatArray(pixels.size) { i -> adjust(luminance(pixels[i]), params.image) }
            return dither(gray, widthDots, height, params.image.dithering)
        } finally {
            // The canvas is recycled even when dithering throws.
            canvasBitmap.recycle()
        }
    }

    private fun luminance(argb: Int): Float =
        0.299f * Color.red(argb) + 0.587f * Color.green(argb) + 0.114f * Color.blue(argb)

    /** Brightness shifts and contrast stretches around mid-grey; both run from -100 to 100. */
    private fun adjust(value: Float, settings: ThermalImageSettings): Float {
        // The 1.28 factor maps ±100 to about ±128 grey levels. For example, contrast 50 gives
        // factor 1.5, so 200 becomes 236, and adding brightness 50 (+64) clamps the result to 255.
        val brightness = settings.brightness.coerceIn(ThermalImageSettings.ADJ_MIN, ThermalImageSettings.ADJ_MAX) * 1.28f
        val contrast = settings.contrast.coerceIn(ThermalImageSettings.ADJ_MIN, ThermalImageSettings.ADJ_MAX)
        val factor = (100f + contrast) / 100f
        return ((value - 128f) * factor + 128f + brightness).coerceIn(0f, 255f)
    }

    private val BAYER = intArrayOf(0, 8, 2, 10, 12, 4, 14, 6, 3, 11, 1, 9, 15, 7, 13, 5)

    private fun dither(gray: FloatArray, width: Int, height: Int, mode: ThermalDitheringMode): MonoRaster {
        val raster = MonoRaster(width, height, ByteArray(((width + 7) / 8) * height))
        fun set(x: Int, y: Int) {
            val index = y * raster.bytesPerRow + x / 8
            raster.bits[index] = (raster.bits[index].toInt() or (0x80 ushr (x % 8))).toByte()
        }
        fun spread(x: Int, y: Int, error: Float) {
            if (x in 0 until width && y in 0 until height) gray[y * width + x] += error
        }
        for (y in 0 until height) {
            for (x in 0 until width) {
                // gray is changed in place, so a value may already carry error pushed from earlier
                // pixels and can fall outside 0..255.
                val old = gray[y * width + x]
                val black = when (mode) {
                    // Ordered thresholds are (entry + 0.5) × 16, taken from the 4×4 table indexed
                    // by y and x modulo 4. They run from 8 for entry 0 to 248 for entry 15; every
                    // other mode cuts at 128.
                    ThermalDitheringMode.ORDERED -> old < (BAYER[(y % 4) * 4 + x % 4] + 0.5f) * 16f
                    else -> old < 128f
                }
                if (black) set(x, y)
                // The error is the gap to the printed level, 0 for black and 255 for white.
                // ORDERED and THRESHOLD compute it but never spread it.
                val error = old - if (black) 0f else 255f
                when (mode) {
                    ThermalDitheringMode.FLOYD_STEINBERG -> {
                        spread(x + 1, y, error * 7 / 16)
                        spread(x - 1, y + 1, error * 3 / 16)
                        spread(x, y + 1, error * 5 / 16)
                        spread(x + 1, y + 1, error * 1 / 16)
                    }
                    ThermalDitheringMode.ATKINSON -> {
                        // Only six eighths of the error are passed on.
                        val part = error / 8
                        spread(x + 1, y, part); spread(x + 2, y, part)
                        spread(x - 1, y + 1, part); spread(x, y + 1, part); spread(x + 1, y + 1, part)
                        spread(x, y + 2, part)
                    }
                    ThermalDitheringMode.ORDERED, ThermalDitheringMode.THRESHOLD -> Unit
                }
            }
        }
        return raster
    }
}
