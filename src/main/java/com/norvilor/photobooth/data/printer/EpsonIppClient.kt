/*
 * Sends IPP requests to a printer by HTTP POST, mapping an ipp or ipps URI to an http or https URL
 * and opening each connection through the injected PrinterNetworkBinder. Each public call builds
 * its message with IppMessageBuilder, writes it through exchangeIpp and passes the reply bytes to
 * IppParser. Attribute queries and job validation share postIpp, which uses a short read timeout.
 * Printing uses a longer timeout and writes the end-of-attributes byte and then the document after
 * the buildPrintJobHeader bytes, either from a byte array with a fixed length or from a caller's
 * writer in chunks.
 */
package com.norvilor.photobooth.data.printer

import java.io.BufferedOutputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL

class EpsonIppClient(
    private val networkBinder: PrinterNetworkBinder
) {
    // IPP value tags used below: 0x47 charset, 0x48 natural language, 0x45 uri,
    // 0x42 name without language, 0x44 keyword, 0x49 MIME media type.
    fun getPrinterAttributes(endpoint: URI): IppResponse {
        // The decimal tags are the hex values listed above, so 71 is 0x47 charset. The whole
        // requested-attributes list goes in one operationAttr call.
        val request = IppMessageBuilder.buildRequest(
            operation = OP_GET_PRINTER_ATTRIBUTES,
            populate = {
                operationAttr(71, "attributes-charset", "utf-8")
                operationAttr(72, "attributes-natural-language", "en")
                operationAttr(69, "printer-uri", endpoint.toString())
                operationAttr(66, "requesting-user-name", "kioskprint")
                operationAttr(
                    68,
                    "requested-attributes",
                    listOf(
                        "printer-description", "job-template", "media-col-database", "printer-state",
                        "printer-state-reasons", "printer-is-accepting-jobs", "pwg-raster-document-type-supported",
                        "pwg-raster-document-resolution-supported", "media-col-supported",
                        "media-bottom-margin-supported", "media-left-margin-supported",
                        "media-right-margin-supported", "media-top-margin-supported",
                        "printer-make-and-model", "printer-info", "printer-uuid", "printer-serial-number",
                        "document-format-supported", "media-supported", "media-default", "media-ready",
                        "media-type-supported", "media-type-default", "media-source-default",
                        "print-color-mode-default", "media-source-supported", "print-quality-supported",
                        "print-quality-default", "print-color-mode-supported", "print-scaling-supported",
                        "printer-resolution-supported", "urf-supported", "job-creation-attributes-supported",
                        "ipp-versions-supported", "operations-supported"
                    )
                )
            }
        )
        return postIpp(endpoint, request)
    }

    fun printJob(
        endpoint: URI,
        jobName: String,
        documentFormat: String,
        documentBytes: ByteArray,
        jobAttributes: EpsonIppJobAttributes = EpsonIppJobAttributes()
    ): IppResponse {
        val request = buildPrintJobHeader(
            endpoint = endpoint,
            jobName = jobName,
            documentFormat = documentFormat,
            jobAttributes = jobAttributes
        )

        // Print requests wait up to 120 s for the reply, against 8 s in postIpp.
        val connection = connectionFor(endpoint, readTimeoutMs = 120_000)
        // The declared length must equal the bytes actually written: header, the single end tag
        // byte and the document, e.g. 300 + 1 + 2,000,000 = 2,000,301. HttpURLConnection fails the
        // request if a different count is written.
        connection.setFixedLengthStreamingMode(request.size + 1L + documentBytes.size)

        val responseBytes = connection.exchangeIpp { os ->
            os.write(request)
            // end-of-attributes tag, the document data follows
            os.write(0x03)
            os.write(documentBytes)
        }
        return IppParser.parse(responseBytes)
    }

    fun validateJob(
        endpoint: URI,
        jobName: String,
        documentFormat: String,
        jobAttributes: EpsonIppJobAttributes = EpsonIppJobAttributes()
    ): IppResponse {
        // Carries the same attributes as buildPrintJobHeader but no document, and postIpp sends
        // these bytes with nothing appended.
        val request = IppMessageBuilder.buildRequest(
            operation = OP_VALIDATE_JOB,
            populate = {
                operationAttr(71, "attributes-charset", "utf-8")
                operationAttr(72, "attributes-natural-language", "en")
                operationAttr(69, "printer-uri", endpoint.toString())
                operationAttr(66, "requesting-user-name", "kioskprint")
                operationAttr(66, "job-name", jobName)
                operationAttr(73, "document-format", documentFormat)
                writeJobTemplate(jobAttributes)
            }
        )
        return postIpp(endpoint, request)
    }

    /**
     * Streaming variant of printJob. The document is written by [writeDocument] straight into a
     * chunked request body instead of being passed as a byte array.
     */
    fun printJobStreaming(
        endpoint: URI,
        jobName: String,
        documentFormat: String,
        jobAttributes: EpsonIppJobAttributes = EpsonIppJobAttributes(),
        writeDocument: (OutputStream) -> Unit
    ): IppResponse {
        val request = buildPrintJobHeader(
            endpoint = endpoint,
            jobName = jobName,
            documentFormat = documentFormat,
            jobAttributes = jobAttributes
        )

        val connection = connectionFor(endpoint, readTimeoutMs = 120_000)
        // Chunked mode needs no length up front, so the document size never has to be known. Each
        // chunk holds at most 16,384 bytes.
        connection.setChunkedStreamingMode(16_384)

        val responseBytes = connection.exchangeIpp { stream ->
            val os = BufferedOutputStream(stream, 32_768)
            os.write(request)
            // end-of-attributes tag, the document data follows
            os.write(0x03)
            writeDocument(os)
            // Without this flush, up to 32,768 bytes still in the buffer would never reach the
            // connection, because the BufferedOutputStream is not closed here.
            os.flush()
        }
        return IppParser.parse(responseBytes)
    }

    /**
     * Both print paths write the 0x03 end tag and the document right after these bytes, so any
     * change to how this header ends must be matched in both.
     */
    private fun buildPrintJobHeader(
        endpoint: URI,
        jobName: String,
        documentFormat: String,
        jobAttributes: EpsonIppJobAttributes
    ): ByteArray = IppMessageBuilder.buildRequest(
        operation = OP_PRINT_JOB,
        false,
        populate = {
            operationAttr(71, "attributes-charset", "utf-8")
            operationAttr(72, "attributes-natural-language", "en")
            operationAttr(69, "printer-uri", endpoint.toString())
            operationAttr(66, "requesting-user-name", "kioskprint")
            operationAttr(66, "job-name", jobName)
            operationAttr(73, "document-format", documentFormat)
            writeJobTemplate(jobAttributes)
        }
    )

    /**
     * Serves requests without a document: the body is exactly the built message, sent with a fixed
     * length.
     */
    private fun postIpp(endpoint: URI, request: ByteArray): IppResponse {
        val connection = connectionFor(endpoint, readTimeoutMs = 8_000)
        connection.setFixedLengthStreamingMode(request.size)

        val bytes = connection.exchangeIpp { it.write(request) }
        return IppParser.parse(bytes)
    }

    private fun connectionFor(endpoint: URI, readTimeoutMs: Int): HttpURLConnection {
        // A fresh connection is opened for every call, and the connect timeout is always 4 s.
        return networkBinder.openHttpConnection(endpoint.toHttpUrl()).apply {
            requestMethod = "POST"
            connectTimeout = 4_000
            readTimeout = readTimeoutMs
            doOutput = true
            // A 3xx reply is handed to exchangeIpp as is, not followed.
            instanceFollowRedirects = false
            setRequestProperty("Content-Type", "application/ipp")
            setRequestProperty("Accept", "application/ipp")
        }
    }

    private fun URI.toHttpUrl(): URL {
        val httpScheme = when {
            // Only ipps maps to https; ipp, http and any other scheme become plain http.
            scheme.equals("ipps", ignoreCase = true) -> "https"
            else -> "http"
        }
        return URI(
            httpScheme,
            userInfo,
            host,
            if (port == -1 && scheme.startsWith("ipp", ignoreCase = true)) 631 else port,
            path,
            query,
            fragment
        ).toURL()
    }

    private companion object {
        /**
         * Operation codes from the IPP standard for Get-Printer-Attributes, Print-Job and
         * Validate-Job.
         */
        const val OP_GET_PRINTER_ATTRIBUTES = 0x000B
        const val OP_PRINT_JOB = 0x0002
        const val OP_VALIDATE_JOB = 0x0004
    }
}
