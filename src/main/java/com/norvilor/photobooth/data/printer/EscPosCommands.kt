/*
 * Builds the bytes for one raster print: reset, FS . when the firmware is Chinese, a GS v 0 header
 * with little-endian width and height, the raw bits, then an ESC d feed. formFeed is a separate
 * single byte.
 */
package com.norvilor.photobooth.data.printer

import java.io.ByteArrayOutputStream

/**
 * ESC/POS byte sequences for printing a raster: ESC @ (reset), GS v 0 (raster bit image), line
 * feeds to move the image past the tear bar, and FF between labels. Printers with Chinese
 * firmware start in double-byte character mode, which FS . turns off before the image.
 */
class EscPosCommands(private val isChineseTarget: Boolean, private val feedLines: Int = 4) {
    fun bitImage(raster: MonoRaster): ByteArray {
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(ESC, '@'.code.toByte()))
        if (isChineseTarget) out.write(byteArrayOf(FS, '.'.code.toByte()))
        val xBytes = raster.bytesPerRow
        // Width is given in bytes and height in dots, each as low byte then high byte, so 48 bytes
        // by 300 dots gives 30 00 2C 01 in hex.
        out.write(
            byteArrayOf(
                GS, 'v'.code.toByte(), '0'.code.toByte(), 0,
                (xBytes and 0xff).toByte(), (xBytes shr 8 and 0xff).toByte(),
                (raster.heightDots and 0xff).toByte(), (raster.heightDots shr 8 and 0xff).toByte(),
            ),
        )
        out.write(raster.bits)
        // The feed count is sent as one byte, so it is kept within 0..255.
        out.write(byteArrayOf(ESC, 'd'.code.toByte(), feedLines.coerceIn(0, 255).toByte()))
        return out.toByteArray()
    }

    fun formFeed(): ByteArray = byteArrayOf(FF)

    private companion object {
        const val ESC: Byte = 0x1B
        const val GS: Byte = 0x1D
        const val FS: Byte = 0x1C
        const val FF: Byte = 0x0C
    }
}
