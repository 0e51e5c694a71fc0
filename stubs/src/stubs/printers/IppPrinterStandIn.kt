/*
 * Each connection carries one request: serve reads the HTTP head and a chunked or Content-Length
 * body. Then handle decodes the IPP header and attributes, merging all groups by name, and keeps
 * the rest as the document. IppReply writes the answer with the charset and language attributes
 * first. Every reply is HTTP 200; an unknown operation gets IPP status 0x0501.
 */
package stubs.printers

import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.InputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

/**
 * Stand-in for a network photo printer that speaks IPP over HTTP (an Epson on port 631). It
 * listens on loopback, answers Get-Printer-Attributes with the attributes it was given, accepts
 * Validate-Job, and keeps every Print-Job it receives (operation attributes and document bytes)
 * so a caller can see what reached the printer.
 */
class IppPrinterStandIn(
    private val documentFormats: List<String> = listOf("image/jpeg"),
    private val media: List<String> = listOf("na_index-4x6_4x6in", "iso_a4_210x297mm"),
    private val makeAndModel: String = "EPSON Stand-in Photo",
) : AutoCloseable {
    class Job(val attributes: Map<String, List<String>>, val document: ByteArray)

    val jobs = CopyOnWriteArrayList<Job>()
    private val server = ServerSocket(0, 8, InetAddress.getLoopbackAddress())
    val port: Int get() = server.localPort
    val uri: String get() = "ipp://127.0.0.1:$port/ipp/print"

    init {
        thread(isDaemon = true, name = "ipp-stand-in") {
            while (!server.isClosed) {
                val socket = runCatching { server.accept() }.getOrNull() ?: break
                thread(isDaemon = true) { socket.use(::serve) }
            }
        }
    }

    private fun serve(socket: Socket) {
        val input = DataInputStream(socket.getInputStream().buffered())
        val headers = mutableMapOf<String, String>()
        readLine(input) ?: return
        while (true) {
            val line = readLine(input) ?: return
            if (line.isEmpty()) break
            val colon = line.indexOf(':')
            if (colon > 0) headers[line.substring(0, colon).trim().lowercase()] = line.substring(colon + 1).trim()
        }
        val body = if (headers["transfer-encoding"].equals("chunked", ignoreCase = true)) {
            readChunked(input)
        } else {
            ByteArray(headers["content-length"]?.toInt() ?: 0).also { input.readFully(it) }
        }
        val response = handle(body)
        val out = socket.getOutputStream()
        out.write(
            ("HTTP/1.1 200 OK\r\nContent-Type: application/ipp\r\nContent-Length: ${response.size}\r\n" +
                "Connection: close\r\n\r\n").toByteArray(),
        )
        out.write(response)
        out.flush()
    }

    private fun handle(request: ByteArray): ByteArray {
        val data = DataInputStream(request.inputStream())
        data.readUnsignedByte(); data.readUnsignedByte()
        val operation = data.readUnsignedShort()
        val requestId = data.readInt()
        val attributes = mutableMapOf<String, MutableList<String>>()
        var name = ""
        while (true) {
            val tag = data.read()
            if (tag < 0 || tag == 0x03) break
            if (tag <= 0x0f) continue
            val nameLength = data.readUnsignedShort()
            if (nameLength > 0) name = String(ByteArray(nameLength).also { data.readFully(it) })
            val value = ByteArray(data.readUnsignedShort()).also { data.readFully(it) }
            val text = if (tag in 0x21..0x23 && value.size == 4) {
                java.nio.ByteBuffer.wrap(value).int.toString()
            } else {
                String(value)
            }
            attributes.getOrPut(name) { mutableListOf() }.add(text)
        }
        val document = data.readBytes()
        val reply = IppReply(requestId)
        when (operation) {
            // All its attributes are returned whatever requested-attributes asks for, where a real
            // IPP printer returns only those requested.
            0x000B -> reply.printerGroup {
                keyword(0x41, "printer-make-and-model", makeAndModel)
                documentFormats.forEachIndexed { i, f -> keyword(0x49, if (i == 0) "document-format-supported" else "", f) }
                media.forEachIndexed { i, m -> keyword(0x44, if (i == 0) "media-supported" else "", m) }
                integer(0x23, "printer-state", 3)
                keyword(0x44, "printer-state-reasons", "none")
                boolean("printer-is-accepting-jobs", true)
                listOf(3, 4, 5).forEachIndexed { i, q -> integer(0x23, if (i == 0) "print-quality-supported" else "", q) }
            }
            // Validate-Job succeeds without checking format or media, where a real printer rejects
            // what it cannot print.
            0x0004 -> Unit
            0x0002 -> {
                jobs.add(Job(attributes, document))
                reply.jobGroup {
                    integer(0x21, "job-id", jobs.size)
                    integer(0x23, "job-state", 5)
                }
            }
            else -> return reply.build(status = 0x0501)
        }
        return reply.build(status = 0x0000)
    }

    override fun close() {
        server.close()
    }

    /** An IPP response: operation attributes, then the groups added to it, then the end tag. */
    private class IppReply(private val requestId: Int) {
        private val groups = ByteArrayOutputStream()

        fun printerGroup(block: IppReply.() -> Unit) = group(0x04, block)

        fun jobGroup(block: IppReply.() -> Unit) = group(0x02, block)

        private fun group(tag: Int, block: IppReply.() -> Unit) {
            groups.write(tag)
            block()
        }

        fun keyword(tag: Int, name: String, value: String) = attribute(tag, name, value.toByteArray())

        fun integer(tag: Int, name: String, value: Int) =
            attribute(tag, name, java.nio.ByteBuffer.allocate(4).putInt(value).array())

        fun boolean(name: String, value: Boolean) = attribute(0x22, name, byteArrayOf(if (value) 1 else 0))

        private fun attribute(tag: Int, name: String, value: ByteArray) {
            groups.write(tag)
            groups.write(name.length shr 8); groups.write(name.length and 0xff); groups.write(name.toByteArray())
            groups.write(value.size shr 8); groups.write(value.size and 0xff); groups.write(value)
        }

        fun build(status: Int): ByteArray {
            val out = ByteArrayOutputStream()
            out.write(byteArrayOf(2, 0, (status shr 8).toByte(), status.toByte()))
            out.write(java.nio.ByteBuffer.allocate(4).putInt(requestId).array())
            out.write(0x01)
            val charset = IppReply(0)
            charset.attribute(0x47, "attributes-charset", "utf-8".toByteArray())
            charset.attribute(0x48, "attributes-natural-language", "en".toByteArray())
            out.write(charset.groups.toByteArray())
            out.write(groups.toByteArray())
            out.write(0x03)
            return out.toByteArray()
        }
    }

    private companion object {
        fun readLine(input: InputStream): String? {
            val line = ByteArrayOutputStream()
            while (true) {
                val b = input.read()
                if (b < 0) return if (line.size() == 0) null else line.toString()
                if (b == '\n'.code) return line.toString().trimEnd('\r')
                line.write(b)
            }
        }

        fun readChunked(input: DataInputStream): ByteArray {
            val body = ByteArrayOutputStream()
            while (true) {
                val size = readLine(input)?.substringBefore(';')?.trim()?.toInt(16) ?: break
                if (size == 0) {
                    readLine(input)
                    break
                }
                body.write(ByteArray(size).also { input.readFully(it) })
                readLine(input)
            }
            return body.toByteArray()
        }
    }
}
