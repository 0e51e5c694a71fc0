/*
 * Job routes answer 401 unless the bearer token matches exactly. A POST splits the body on the
 * Content-Type boundary, keeps a Job from its metadata and file parts, takes clientJobId from the
 * metadata by regex and marks it queued. A GET answers the stored state and only then sets
 * printed, so job j1 reads queued on its first poll and printed after that; unknown ids get 404.
 */
package stubs.printers

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for the desktop Printer Assistant on the LAN: an HTTP service on loopback (a free port)
 * answering GET /v1/status, POST /v1/jobs (multipart: a JSON "metadata" part and the "file" part,
 * with a bearer token) and GET /v1/jobs/{clientJobId}. Each accepted job is kept with its metadata
 * and file bytes, and reported "printed" on the next status query.
 */
class AssistantStandIn(
    val assistantId: String = "assistant-1",
    val token: String = "token-1",
    private val sheetWMm: Double = 101.6,
    private val sheetHMm: Double = 152.4,
) : AutoCloseable {
    class Job(val metadata: String, val fileName: String, val file: ByteArray)

    val jobs = CopyOnWriteArrayList<Job>()
    private val states = ConcurrentHashMap<String, String>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 8)
    val port: Int get() = server.address.port

    init {
        server.createContext("/v1/status") { exchange ->
            reply(
                exchange, 200,
                """{"assistantId":"$assistantId","name":"Assistant stand-in","protocolVersion":1,"configRev":7,
                "readiness":"ready","printers":[{"role":"photo","displayName":"Photo","geometry":{"sheetWMm":$sheetWMm,
                "sheetHMm":$sheetHMm,"printableWMm":$sheetWMm,"printableHMm":$sheetHMm,"marginXMm":0.0,"marginYMm":0.0,
                "dpiX":300,"dpiY":300,"borderless":true}}]}""",
            )
        }
        server.createContext("/v1/jobs") { exchange -> jobs(exchange) }
        server.start()
    }

    private fun jobs(exchange: HttpExchange) {
        if (exchange.requestHeaders.getFirst("Authorization") != "Bearer $token") return reply(exchange, 401, "")
        if (exchange.requestMethod == "GET") {
            val id = exchange.requestURI.path.substringAfterLast('/')
            val state = states[id] ?: return reply(exchange, 404, "")
            states[id] = "printed"
            return reply(exchange, 200, receipt(id, state))
        }
        val boundary = exchange.requestHeaders.getFirst("Content-Type").substringAfter("boundary=").trim('"')
        val parts = multipart(exchange.requestBody.readBytes(), boundary)
        val metadata = String(parts.getValue("metadata").second)
        val (fileName, file) = parts.getValue("file")
        jobs += Job(metadata, fileName, file)
        val id = Regex("\"clientJobId\":\"([^\"]+)\"").find(metadata)!!.groupValues[1]
        states[id] = "queued"
        reply(exchange, 200, receipt(id, "queued"))
    }

    private fun receipt(id: String, state: String) = """{"id":"srv-$id","clientJobId":"$id","state":"$state"}"""

    /** Part name to (file name, bytes). */
    private fun multipart(body: ByteArray, boundary: String): Map<String, Pair<String, ByteArray>> {
        val text = String(body, Charsets.ISO_8859_1)
        return text.split("--$boundary").mapNotNull { part ->
            val split = part.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: return@mapNotNull null
            val head = part.substring(0, split)
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            val fileName = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: ""
            name to (fileName to part.substring(split + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
        }.toMap()
    }

    private fun reply(exchange: HttpExchange, code: Int, text: String) {
        val bytes = text.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    override fun close() = server.stop(0)
}
