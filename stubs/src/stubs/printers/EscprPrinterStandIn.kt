/*
 * Each accepted connection is read on its own daemon thread to end of stream before it is stored;
 * jpegOf takes each jsnd packet's length from its bytes 10 and 11, big-endian.
 */
package stubs.printers

import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

/**
 * Stand-in for an Epson photo printer's raw print port (9100) on loopback, a free port. It keeps
 * the bytes of every connection that sent something as one job, and can give back the JPEG body
 * that an ESC/P-R job carries in its "jsnd" data packets.
 */
class EscprPrinterStandIn : AutoCloseable {
    val jobs = CopyOnWriteArrayList<ByteArray>()
    private val server = ServerSocket(0, 8, InetAddress.getLoopbackAddress())
    val port: Int get() = server.localPort

    init {
        thread(isDaemon = true, name = "escpr-stand-in") {
            while (!server.isClosed) {
                val socket = runCatching { server.accept() }.getOrNull() ?: break
                thread(isDaemon = true) {
                    val bytes = socket.use { it.getInputStream().readBytes() }
                    if (bytes.isNotEmpty()) jobs += bytes
                }
            }
        }
    }

    /** The jobs once [count] of them arrived (each is kept when its connection closes), within 5 s. */
    fun awaitJobs(count: Int): List<ByteArray> {
        val deadline = System.currentTimeMillis() + 5_000
        while (jobs.size < count && System.currentTimeMillis() < deadline) Thread.sleep(20)
        return jobs.toList()
    }

    /** The JPEG carried by [job]: the data of its ESC d ... "jsnd" packets, in order. */
    fun jpegOf(job: ByteArray): ByteArray {
        val out = ByteArrayOutputStream()
        var i = 0
        while (i + 12 <= job.size) {
            if (job[i] == 0x1B.toByte() && job[i + 1] == 0x64.toByte() && String(job, i + 6, 4) == "jsnd") {
                val size = ((job[i + 10].toInt() and 0xFF) shl 8) or (job[i + 11].toInt() and 0xFF)
                out.write(job, i + 12, size)
                i += 12 + size
            } else {
                i++
            }
        }
        return out.toByteArray()
    }

    override fun close() = server.close()
}
