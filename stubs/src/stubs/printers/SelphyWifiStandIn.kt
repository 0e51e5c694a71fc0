/*
 * The UDP thread answers each datagram in turn and, on session start, raises the session id and
 * names the TCP port. Each TCP connection runs on its own thread with its own Copy and reads
 * 16-byte headers, taking the payload length from bytes 12 to 15; reply echoes the request with
 * 0x80 set on byte 4. Data writes pile up in the Copy's stream until whole messages can be
 * handled. A start message asks for the first 1024 bytes; each data message adds its bytes and
 * asks for the next ones, at most 64 KiB, up to the total it reports; an end message stores the
 * JPEG. Status reads return the Copy's current request, retry, offset and size, which is how the
 * app learns what to send next.
 */
package stubs.printers

import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

/**
 * Stand-in for a Canon SELPHY on Wi-Fi, speaking CPNP on loopback: UDP port 8609 answers the
 * network address and device id requests, the connectless status read (a postcard cassette loaded,
 * idle) and session start/end; a session's TCP port (a free one) answers set-timeout, max write
 * size, the connected status read and data writes. A print copy runs as the printer drives it:
 * start request, JPEG data requests in chunks, end request; every JPEG printed is kept in
 * [printed]. The app reaches it through the system property ourbooth.selphy.address (its loopback address).
 */
class SelphyWifiStandIn(
    val model: String = "SELPHY CP1500",
    val address: InetAddress = InetAddress.getLoopbackAddress(),
) : AutoCloseable {
    val printed = CopyOnWriteArrayList<ByteArray>()
    val mac = byteArrayOf(0x00, 0x1E, 0x8F.toByte(), 0x12, 0x34, 0x56)

    private val udp = DatagramSocket(InetSocketAddress(address, 8609))
    private val tcp = ServerSocket(0, 4, address)
    private var session = 0x20

    init {
        thread(isDaemon = true, name = "selphy-udp") { serveUdp() }
        thread(isDaemon = true, name = "selphy-tcp") {
            while (!tcp.isClosed) {
                val socket = runCatching { tcp.accept() }.getOrNull() ?: break
                thread(isDaemon = true) { runCatching { socket.use { serveSession(it) } } }
            }
        }
    }

    /** Waits until [count] copies were printed (or 30 s passed) and returns them. */
    fun awaitPrinted(count: Int): List<ByteArray> {
        val deadline = System.currentTimeMillis() + 30_000
        while (printed.size < count && System.currentTimeMillis() < deadline) Thread.sleep(20)
        return printed.toList()
    }

    override fun close() {
        udp.close()
        tcp.close()
    }

    private fun reply(request: ByteArray, payload: ByteArray, session: Int = 0): ByteArray {
        val out = ByteBuffer.allocate(16 + payload.size)
        out.put(request, 0, 4).put((request[4].toInt() or 0x80).toByte()).put(request[5])
        out.putShort(0).put(request[8]).put(request[9]).putShort(session.toShort()).putInt(payload.size)
        return out.put(payload).array()
    }

    private fun serveUdp() {
        val buffer = ByteArray(4096)
        while (!udp.isClosed) {
            val packet = DatagramPacket(buffer, buffer.size)
            runCatching { udp.receive(packet) }.onFailure { return }
            val request = buffer.copyOf(packet.length)
            val command = (request[4].toInt() and 0xFF shl 8) or (request[5].toInt() and 0xFF)
            val answer = when (command) {
                0x0130 -> reply(request, mac + address.address)
                0x0101 -> {
                    val id = "MFG:Canon;CMD:CPNP;MDL:$model;CLS:PRINTER;".toByteArray(Charsets.US_ASCII)
                    reply(request, byteArrayOf((id.size shr 8).toByte(), id.size.toByte()) + id)
                }
                0x0120 -> reply(request, connectless())
                // Session start: the session id and, at payload bytes 4-5, the TCP port.
                0x0110 -> reply(request, ByteBuffer.allocate(8).putInt(0).putShort(tcp.localPort.toShort()).putShort(0).array(), ++session)
                0x0111 -> reply(request, ByteArray(0))
                else -> null
            } ?: continue
            runCatching { udp.send(DatagramPacket(answer, answer.size, packet.socketAddress)) }
        }
    }

    /** The 512-byte connectless header: idle, postcard cassette and ink, JPEG sizes up to 1752. */
    private fun connectless(): ByteArray = ByteBuffer.allocate(512).order(ByteOrder.LITTLE_ENDIAN).apply {
        put(0, 1); put(2, 4); put(3, 4)
        putShort(132, 1); putShort(134, 1); putShort(136, 1752); putShort(138, 1752)
        putInt(144, 1)
    }.array()

    private class Copy {
        var request = 0x10000
        var retry = 0
        var offset = 0
        var size = 0
        var total = -1
        val jpeg = ByteArrayOutputStream()
        val stream = ByteArrayOutputStream()
    }

    private fun serveSession(socket: Socket) {
        val input = DataInputStream(socket.getInputStream())
        val output = DataOutputStream(socket.getOutputStream())
        val copy = Copy()
        while (true) {
            val header = ByteArray(16)
            input.readFully(header)
            val length = ByteBuffer.wrap(header, 12, 4).int
            val payload = ByteArray(length).also { input.readFully(it) }
            val command = (header[4].toInt() and 0xFF shl 8) or (header[5].toInt() and 0xFF)
            val answer = when (command) {
                0x0114, 0x0152 -> reply(header, ByteArray(0))
                0x0151 -> reply(header, ByteBuffer.allocate(4).putInt(33 * 1024).array())
                0x0120 -> reply(header, status(copy))
                0x0121 -> {
                    copy.stream.write(payload)
                    handleMessages(copy)
                    reply(header, ByteBuffer.allocate(4).putInt(payload.size).array())
                }
                else -> reply(header, ByteArray(0))
            }
            output.write(answer)
            output.flush()
        }
    }

    /** The 64-byte connected status (little-endian): cassettes, no error, the current data request. */
    private fun status(copy: Copy): ByteArray = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN).apply {
        put(4, 4); put(5, 4)
        putInt(16, copy.request); putInt(20, copy.retry); putInt(24, copy.offset); putInt(28, copy.size)
    }.array()

    // Commands arrive as messages (length at bytes 4-7, little-endian), split over data writes.
    private fun handleMessages(copy: Copy) {
        while (true) {
            val bytes = copy.stream.toByteArray()
            if (bytes.size < 8) return
            val message = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
            val length = message.getInt(4)
            if (bytes.size < length) return
            copy.stream.reset()
            copy.stream.write(bytes, length, bytes.size - length)
            when (message.getShort(2).toInt()) {
                // Start print: ask for the JPEG's first bytes; their header tells its total size.
                0 -> request(copy, 0, FIRST_CHUNK)
                1 -> {
                    val size = message.getInt(100)
                    copy.jpeg.write(bytes, 104, size)
                    copy.total = message.getInt(20)
                    val next = message.getInt(96) + size
                    if (next >= copy.total) copy.request = 0x30000 else request(copy, next, minOf(CHUNK, copy.total - next))
                }
                // End print: the copy is out; the next copy starts with a new start request.
                3 -> {
                    printed += copy.jpeg.toByteArray()
                    copy.jpeg.reset()
                    copy.request = 0x10000
                }
                2 -> {
                    copy.jpeg.reset()
                    copy.request = 0x10000
                }
            }
        }
    }

    private fun request(copy: Copy, offset: Int, size: Int) {
        copy.request = 0x20000
        copy.retry++
        copy.offset = offset
        copy.size = size
    }

    private companion object {
        const val FIRST_CHUNK = 1024
        const val CHUNK = 64 * 1024
    }
}
