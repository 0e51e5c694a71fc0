/*
 * write appends each transfer to incoming until a 12-byte header and the JPEG length it names have
 * arrived. It then stores the JPEG, keeps any surplus bytes for the next job, and queues the phase
 * values 2, 4, 8, 16 and 32. status hands out one of these per read, then 1 once none are left.
 */
package stubs.printers

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for a Canon SELPHY on USB (vendor 0x04A9, product 0x3302; a printer interface, class 7
 * subclass 1, with a bulk OUT and a bulk IN pipe). It answers what the SDK sends over that
 * interface: the IEEE 1284 device id (class request GET_DEVICE_ID), a 12-byte status packet on
 * every bulk IN read (console status and error code, little-endian, then the cassettes byte: ink
 * in the low nibble, paper in the high one; a postcard set is loaded) and print jobs on bulk OUT (a
 * 12-byte header: ESC 'P' 'J' 1, cassette mode, 0, offset, the JPEG's length; then the JPEG). A job
 * takes the printer through paper feed, yellow, magenta, cyan and overcoat, one status read each,
 * before it is idle again; every JPEG printed is kept in [printed]. Tests wire it to the USB
 * connection of Robolectric's UsbManager.
 */
class SelphyUsbStandIn(val model: String = "SELPHY CP1500") {
    val printed = CopyOnWriteArrayList<ByteArray>()
    @Volatile var cassettes = 0x11

    private val incoming = ByteArrayOutputStream()
    private val phases = ArrayDeque<Int>()

    /** GET_DEVICE_ID: two length bytes (big-endian), then the id. */
    @Synchronized
    fun deviceId(buffer: ByteArray, length: Int): Int {
        val id = "MFG:Canon;CMD:SELPHY;MDL:$model;CLS:PRINTER;".toByteArray(Charsets.US_ASCII)
        val answer = ByteBuffer.allocate(id.size + 2).putShort((id.size + 2).toShort()).put(id).array()
        val count = minOf(length, answer.size)
        answer.copyInto(buffer, 0, 0, count)
        return count
    }

    @Synchronized
    fun status(buffer: ByteArray, length: Int): Int {
        val console = phases.removeFirstOrNull() ?: 1
        val packet = ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN)
            .putShort(console.toShort()).putShort(0).putShort(0).put(cassettes.toByte()).put(0).array()
        val count = minOf(length, packet.size)
        packet.copyInto(buffer, 0, 0, count)
        return count
    }

    @Synchronized
    fun write(data: ByteArray, offset: Int, length: Int): Int {
        incoming.write(data, offset, length)
        val bytes = incoming.toByteArray()
        if (bytes.size >= 12) {
            val header = ByteBuffer.wrap(bytes, 0, 12).order(ByteOrder.LITTLE_ENDIAN)
            check(header.get() == 0x1B.toByte() && header.get() == 'P'.code.toByte() && header.get() == 'J'.code.toByte())
            val size = header.getInt(8)
            if (bytes.size >= 12 + size) {
                printed.add(bytes.copyOfRange(12, 12 + size))
                incoming.reset()
                incoming.write(bytes, 12 + size, bytes.size - 12 - size)
                phases.addAll(listOf(2, 4, 8, 16, 32))
            }
        }
        return length
    }

    /** Waits until [count] photos were printed (or 30 s passed) and returns them. */
    fun awaitPrinted(count: Int): List<ByteArray> {
        val deadline = System.currentTimeMillis() + 30_000
        while (printed.size < count && System.currentTimeMillis() < deadline) Thread.sleep(20)
        return printed.toList()
    }
}
