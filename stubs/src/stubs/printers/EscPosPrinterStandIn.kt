/*
 * A daemon thread parses the stream until it ends; awaitRasters polls every 10 ms and stops
 * waiting once that thread dies.
 */
package stubs.printers

import java.io.DataInputStream
import java.io.EOFException
import java.io.InputStream
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

/**
 * Stand-in for an ESC/POS thermal receipt/label printer. It reads the byte stream the app sends
 * (over the Bluetooth socket or the USB bulk endpoint that the test wires to it), understands
 * ESC @, GS v 0 raster images, ESC d line feeds and FF, and keeps every raster it printed.
 */
class EscPosPrinterStandIn(input: InputStream) {
    class Raster(val widthDots: Int, val heightDots: Int, val bits: ByteArray) {
        fun blackDots(): Int = bits.sumOf { Integer.bitCount(it.toInt() and 0xff) }
    }

    val rasters = CopyOnWriteArrayList<Raster>()
    @Volatile var resets = 0
    @Volatile var formFeeds = 0
    @Volatile var fedLines = 0

    private val reader = thread(isDaemon = true, name = "escpos-stand-in") {
        val data = DataInputStream(input)
        try {
            while (true) {
                when (data.readUnsignedByte()) {
                    // Other ESC commands are taken as two bytes, though a real printer reads
                    // arguments after some of them, such as ESC a n.
                    0x1B -> when (data.readUnsignedByte()) {
                        '@'.code -> resets++
                        'd'.code -> fedLines += data.readUnsignedByte()
                        else -> Unit
                    }
                    0x1D -> if (data.readUnsignedByte() == 'v'.code) {
                        data.readUnsignedByte(); data.readUnsignedByte()
                        val xBytes = data.readUnsignedByte() or (data.readUnsignedByte() shl 8)
                        val height = data.readUnsignedByte() or (data.readUnsignedByte() shl 8)
                        val bits = ByteArray(xBytes * height).also { data.readFully(it) }
                        rasters.add(Raster(xBytes * 8, height, bits))
                    }
                    0x1C -> data.readUnsignedByte()
                    0x0C -> formFeeds++
                    else -> Unit
                }
            }
        } catch (_: EOFException) {
        } catch (_: java.io.IOException) {
        }
    }

    /** Waits until [count] rasters arrived (or [timeoutMs] passed) and returns what arrived. */
    fun awaitRasters(count: Int, timeoutMs: Long = 10_000): List<Raster> {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (rasters.size < count && reader.isAlive && System.currentTimeMillis() < deadline) Thread.sleep(10)
        return rasters.toList()
    }
}
