/*
 * Discovers IPP printers on the local network over DNS-SD, probes candidate IPP endpoints with
 * Get-Printer-Attributes, and prints photos to them directly as JPEG, PWG raster or URF raster.
 * Discovery resolves each service, probes candidate URIs in turn, and caches an EpsonPrinterHandle
 * per canonical printer id in detectedHandles. connect, getStatus, getCapabilities and print all
 * read that shared cache, and connect and resolveAndEmit also write to it. Each print job runs one
 * fixed sequence: a handle and endpoint check, a paper and format check, image preparation,
 * attribute building, Validate-Job, the send itself, and then classification of the outcome.
 * Capabilities and job attributes come from a model profile narrowed by what the printer reports.
 */
package com.norvilor.photobooth.data.printer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import com.norvilor.photobooth.data.printer.ipp.PwgRasterEncoder
import com.norvilor.photobooth.data.printer.ipp.UrfRasterEncoder
import com.norvilor.photobooth.domain.printer.CanonicalPaperSize
import com.norvilor.photobooth.domain.printer.ConnectionType
import com.norvilor.photobooth.domain.printer.DetectedPrinter
import com.norvilor.photobooth.domain.printer.DetectionEvent
import com.norvilor.photobooth.domain.printer.DeviceStatusCode
import com.norvilor.photobooth.domain.printer.EpsonBorderlessCalibration
import com.norvilor.photobooth.domain.printer.PrintCompletionCertainty
import com.norvilor.photobooth.domain.printer.PrintFailureCertainty
import com.norvilor.photobooth.domain.printer.PrintJobOptions
import com.norvilor.photobooth.domain.printer.PrintProgress
import com.norvilor.photobooth.domain.printer.PrintableImageResult
import com.norvilor.photobooth.domain.printer.PrintableImageSourceParser
import com.norvilor.photobooth.domain.printer.PrinterCapabilities
import com.norvilor.photobooth.domain.printer.PrinterColorModeOption
import com.norvilor.photobooth.domain.printer.PrinterConnection
import com.norvilor.photobooth.domain.printer.PrinterMediaTypeOption
import com.norvilor.photobooth.domain.printer.PrinterPaperSourceOption
import com.norvilor.photobooth.domain.printer.PrinterPlugin
import com.norvilor.photobooth.domain.printer.PrinterQualityOption
import com.norvilor.photobooth.domain.printer.PrinterStatus
import com.norvilor.photobooth.utils.CrashLogger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import unnamed.BleedBitmapRenderer
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.URI
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.coroutineContext

/**
 * Epson printer support over Wi-Fi via IPP.
 *
 * Discovers `_ipp._tcp`/`_ipps._tcp` services over DNS-SD and probes the advertised
 * resource path plus the standard IPP paths `/ipp/print`, `/ipp/printer` and `/ipp`.
 */
@Singleton
class EpsonIppNetworkPlugin @Inject constructor(
    private val networkBinder: PrinterNetworkBinder
) : PrinterPlugin {

    /**
     * Set and read from different threads, so it is volatile; stopDetection can only stop
     * listeners when this manager is present.
     */
    @Volatile
    internal var nsdRef: NsdManager? = null

    /**
     * Every network request in this plugin goes through this one client, which shares the injected
     * network binder.
     */
    internal val ippClient = EpsonIppClient(networkBinder)

    override val pluginId = PLUGIN_ID
    override val displayName = "Wi-Fi IPP / AirPrint"
    override val connectionType = ConnectionType.WIFI

    /**
     * Cache of printer handles keyed by canonical printer id. Discovery and connect write to it,
     * and print and getStatus prefer it over the handle carried in a connection.
     */
    internal val detectedHandles = ConcurrentHashMap<String, EpsonPrinterHandle>()
    /**
     * Synchronized lists, because stopDetection runs on the caller's thread while discovery
     * coroutines add to them. Iterate them only through the snapshot helpers.
     */
    internal var activeDiscoveryJobs: MutableList<Job> = Collections.synchronizedList(ArrayList())
    internal var activeListeners: MutableList<NsdManager.DiscoveryListener> =
        Collections.synchronizedList(ArrayList())

    /**
     * The detection body runs inside a channelFlow on the IO dispatcher, so it can emit events
     * from callbacks and child coroutines.
     */
    override fun startDetection(context: Context): Flow<DetectionEvent> = channelFlow {
        startDetectionBody(context, this)
    }.flowOn(Dispatchers.IO)

    /**
     * Stops every registered NSD listener, cancels every discovery job, then clears both lists.
     * Listeners cannot be stopped if no NSD manager was stored, but the lists are still cleared.
     */
    override fun stopDetection() {
        val nsd = nsdRef
        // Works on copies of the lists, so that iterating a synchronized list happens under its
        // lock and the later clear() does not disturb the loop.
        listenersSnapshot().forEach { listener ->
            if (nsd != null) tryStopDiscovery(nsd, listener)
        }
        discoveryJobsSnapshot().forEach { job ->
            job.cancel()
        }
        activeDiscoveryJobs.clear()
        activeListeners.clear()
    }

    /**
     * Connecting is a live capability check. It fails when the handle cannot be rebuilt, when
     * there is no IPP URI, when the attribute request fails or is rejected, or when the policy
     * finds no usable document format.
     */
    override suspend fun connect(context: Context, printer: DetectedPrinter): Result<PrinterConnection> =
        withContext(Dispatchers.IO) {
            val handle = handleFor(printer)
                ?: return@withContext Result.failure(IllegalStateException("Printer details missing. Scan again."))
            val ippUri = handle.ippUri
                ?: return@withContext Result.failure(IllegalStateException("No IPP endpoint. Use Android Print or Assistant."))

            try {
                // This network round trip must succeed. Without a valid, successful response the
                // printer is not considered reachable over IPP.
                val response = ippClient.getPrinterAttributes(ippUri)
                check(response.protocolValid && response.isSuccessful) {
                    "Printer did not return usable IPP capabilities"
                }
                check(
                    IppPrinterPolicy.documentFormat(response.attributes.valuesByName) != null
                ) {
                    "Printer format is not supported by direct IPP. Use Android Print or Assistant."
                }

                // Stores the fresh attributes, so a later print builds its job from what the
                // printer reports right now rather than from discovery-time data.
                val refreshed = handle.copy(attributes = response.attributes)
                detectedHandles[printer.id] = refreshed
                // The refreshed handle also rides along as the connection's native handle. print
                // and getStatus fall back to it when the cache no longer holds the id.
                Result.success(PrinterConnection(printer.id, pluginId, true, refreshed))
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                Result.failure(error)
            }
        }

    /**
     * Prefers a live attribute query. If the query throws or returns an invalid or unsuccessful
     * response, it falls back to the cached handle's attributes, and then to an empty attribute
     * set, so a status is always returned.
     */
    override suspend fun getStatus(connection: PrinterConnection): PrinterStatus =
        withContext(Dispatchers.IO) {
            val handle = detectedHandles[connection.printerId]
                ?: (connection.nativeHandle as? EpsonPrinterHandle)
            val response = handle?.ippUri?.let { uri ->
                runCatching { ippClient.getPrinterAttributes(uri) }.getOrNull()
            }
            val attributes = response?.takeIf { it.protocolValid && it.isSuccessful }?.attributes
                ?: handle?.attributes
                ?: IppAttributes(emptyMap())
            mapIppStatus(attributes)
        }

    /**
     * No network access here: capabilities come from the model profile combined with whatever
     * attributes the handle already holds, and from empty attributes if there is no handle.
     */
    override suspend fun getCapabilities(context: Context, printer: DetectedPrinter): PrinterCapabilities =
        withContext(Dispatchers.IO) {
            val handle = handleFor(printer)
            val attributes = handle?.attributes ?: IppAttributes(emptyMap())
            profileFor(handle?.model ?: printer.name, attributes).toCapabilities()
        }

    /**
     * Builds a printer for a typed address without contacting it. The endpoint is assumed to be
     * port 631 with the path /ipp/print.
     */
    suspend fun buildManualPrinter(address: String): Result<DetectedPrinter> =
        withContext(Dispatchers.IO) {
            runCatching {
                val ip = address.trim()
                // The address is trimmed first, so whitespace-only input fails here with "Printer
                // address is empty" inside the Result.
                require(ip.isNotEmpty()) { "Printer address is empty" }
                val ippUri = URI("ipp://${formatHostForUri(ip)}:631/ipp/print")
                // The address is passed as both ip and model, so the id becomes "epson-" plus the
                // address, a dash, and the address lowercased with each run of non-alphanumerics
                // turned into a dash. The extraInfo keys are the ones buildHandleFromDetected
                // reads back.
                DetectedPrinter(
                    canonicalPrinterId(ip, ip, null, null),
                    ip,
                    pluginId,
                    ConnectionType.WIFI,
                    ip,
                    null,
                    false,
                    mapOf("ip" to ip, "ippUri" to ippUri.toString(), "ports" to "631")
                )
            }
        }

    /**
     * The three-argument print uses default PrintJobOptions.
     */
    override fun print(context: Context, connection: PrinterConnection, imageUri: Uri): Flow<PrintProgress> =
        print(context, connection, imageUri, PrintJobOptions())

    /**
     * Prints directly over IPP. Depending on the format reported by the printer, the photo is
     * sent as JPEG bytes or streamed as PWG raster / URF raster.
     */
    override fun print(
        context: Context,
        connection: PrinterConnection,
        imageUri: Uri,
        options: PrintJobOptions
    ): Flow<PrintProgress> = flow {
        // Job name sent with both Validate-Job and the print request.
        val printerName = "OurBooth Epson Photo Print"

        // Start time of the whole job; every duration_ms field of the send and result events is
        // measured from here.
        val startMs = System.currentTimeMillis()
        // The cached handle wins over the connection's native handle, because connect and
        // discovery may have refreshed it since the connection was made.
        val handle = detectedHandles[connection.printerId]
            ?: (connection.nativeHandle as? EpsonPrinterHandle)
        if (handle == null) {
            diag(
                event = "print_invalid_handle",
                fields = mapOf("printer_id" to connection.printerId),
                throwable = null
            )
            emit(PrintProgress.Failed("Invalid Epson printer connection"))
            return@flow
        }
        val ippUri = handle.ippUri
        if (ippUri == null) {
            diag(
                event = "print_no_ipp_endpoint",
                fields = mapOf(
                    "printer_id" to connection.printerId,
                    "model" to handle.model,
                    "ip" to handle.ipAddress,
                    "open_ports" to handle.openPorts.joinToString(",")
                ),
                throwable = null
            )
            emit(
                PrintProgress.Failed(
                    "Epson terdeteksi, tapi endpoint IPP tidak tersedia. Gunakan Android Print (Epson Print Enabler) atau OurBooth Assistant."
                )
            )
            return@flow
        }

        // The check runs only when the size id is recognized and the printer reported media. With
        // an unknown size or an empty media-supported list, the job goes on.
        val canonicalSize = CanonicalPaperSize.fromString(options.paperSizeId)
        val reportedMedia = handle.attributes.values("media-supported")
        if (canonicalSize != null &&
            reportedMedia.isNotEmpty() &&
            reportedMedia.none { IppMediaSelection.matches(it, canonicalSize) }
        ) {
            // Nothing has been sent at this point, so the failure is marked as safe to retry.
            emit(PrintProgress.Failed(
                "The selected paper size is not reported by this printer.",
                PrintFailureCertainty.SAFE_TO_RETRY
            ))
            return@flow
        }

        val reportedFormats = handle.attributes.values("document-format-supported")
        // The document format is chosen from the printer attributes by the policy. The code below
        // handles "image/jpeg", "image/pwg-raster" and "image/urf".
        val policyDocumentFormat = IppPrinterPolicy.documentFormat(handle.attributes.valuesByName)
        val documentFormat = policyDocumentFormat

        if (documentFormat == null) {
            diag(
                event = "print_format_unsupported",
                fields = mapOf(
                    "printer_id" to connection.printerId,
                    "model" to handle.model,
                    "ipp_uri" to ippUri.toString(),
                    "doc_formats" to reportedFormats.joinToString(",")
                ),
                throwable = null
            )
            emit(PrintProgress.Failed(
                "Mode cetak langsung tidak didukung (JPEG atau raster sRGB dengan resolusi yang terlapor). Format printer: ${reportedFormats.joinToString(",")}. Gunakan Android Print atau OurBooth Assistant."
            ))
            return@flow
        }

        // Bleed policy is used by both JPEG and raster paths.
        val bleed = bleedFor(options)

        // Only the JPEG path prepares bytes. Any exception or OutOfMemoryError while preparing
        // yields null.
        var jpegBytes: ByteArray? = if (documentFormat == "image/jpeg") {
            preparePrintImage { prepareJpegBytes(context, imageUri, options) }
        } else {
            null
        }
        var rasterSource: RasterSource? = null
        // An empty byte array is treated like a failed preparation, so a zero-length document is
        // never sent.
        if (documentFormat == "image/jpeg" && (jpegBytes == null || jpegBytes.isEmpty())) {
            jpegBytes = null
        }
        if (documentFormat == "image/jpeg" && jpegBytes == null) {
            diag(
                event = "print_jpeg_prepare_failed",
                fields = mapOf(
                    "printer_id" to connection.printerId,
                    "model" to handle.model
                ),
                throwable = null
            )
            emit(PrintProgress.Failed("Unable to prepare JPEG for Epson IPP print"))
            return@flow
        }

        // The raster paths decode to ARGB pixels, bounded by the long side in dots at 300 dpi for
        // the chosen paper, and bleed is applied before the pixels are read.
        if (documentFormat == "image/pwg-raster" ||
            documentFormat == "image/urf"
        ) {
            rasterSource = preparePrintImage { prepareSourcePixels(context, imageUri, rasterLongSideFor(options.paperSizeId), bleed) }
            if (rasterSource == null) {
                diag(event = "print_raster_prepare_failed", fields = mapOf("printer_id" to connection.printerId, "model" to handle.model), throwable = null)
                emit(PrintProgress.Failed("Unable to decode photo for Epson PWG raster print"))
                return@flow
            }
        }

        // Each early return above happens before this first Preparing event, so a job rejected
        // locally emits only Failed.
        emit(PrintProgress.Preparing("Preparing Epson IPP job ($documentFormat)…"))
        // Attributes are built once and reused for Validate-Job, the send, and every diagnostic
        // and result detail.
        val ippJobAttrs = buildIppJobAttributes(handle, options)

        // Non-null job settings attached to every failure and completion result.
        val jobDetails = listOf(
            "transport" to "ipp",
            "doc_format" to documentFormat,
            "bytes" to jpegBytes?.size?.toString(),
            "ipp_media" to ippJobAttrs.media,
            "ipp_media_type" to ippJobAttrs.mediaType,
            "ipp_quality" to ippJobAttrs.printQuality?.toString(),
            "ipp_color_mode" to ippJobAttrs.colorMode,
            "ipp_print_scaling" to ippJobAttrs.printScaling,
            "ipp_media_col" to (ippJobAttrs.mediaColWidth != null).toString(),
            "borderless_strategy" to ippJobAttrs.borderlessStrategy
        ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()

        // The bytes field is -1 on raster paths, because raster data is encoded while it is
        // streamed and never held as an array.
        diag(
            event = "print_start",
            fields = mapOf(
                "job_id" to (options.jobId ?: ""),
                "printer_id" to connection.printerId,
                "model" to handle.model,
                "ipp_uri" to ippUri.toString(),
                "doc_format" to documentFormat,
                "bytes" to (jpegBytes?.size ?: -1).toString(),
                "opt_paper_size" to options.paperSizeId,
                "opt_media_type" to options.mediaTypeId,
                "opt_quality" to options.qualityId,
                "opt_color_mode" to options.colorModeId,
                "opt_paper_source" to options.paperSourceId,
                "opt_borderless" to options.borderless?.toString(),
                "ipp_media" to ippJobAttrs.media,
                "ipp_media_type" to ippJobAttrs.mediaType,
                "ipp_quality" to ippJobAttrs.printQuality?.toString(),
                "ipp_color_mode" to ippJobAttrs.colorMode,
                "ipp_print_scaling" to ippJobAttrs.printScaling,
                "ipp_media_col" to (ippJobAttrs.mediaColWidth != null).toString(),
                "borderless_strategy" to ippJobAttrs.borderlessStrategy
            ),
            throwable = null
        )

        // Validate-Job runs before any document data is sent. A transport failure here is only
        // logged and the job goes ahead; only a response that arrives but is unsuccessful stops
        // the job.
        emit(PrintProgress.Preparing("Validating job attributes…"))
        val validateStartMs = System.currentTimeMillis()
        val validateAttempt = runCatching {
            ippClient.validateJob(ippUri, printerName, documentFormat, ippJobAttrs)
        }
        validateAttempt.exceptionOrNull()?.let { t ->
            diag(
                event = "validate_job_http_failed",
                fields = mapOf(
                    "printer_id" to connection.printerId,
                    "model" to handle.model,
                    "ipp_uri" to ippUri.toString(),
                    "duration_ms" to (System.currentTimeMillis() - validateStartMs).toString()
                ),
                throwable = t
            )
        }
        // A response that arrives counts even if it is not fully readable, and the job stops only
        // when isSuccessful is false.
        validateAttempt.getOrNull()?.let { validateResponse ->
            diag(
                event = "validate_job_sent",
                fields = mapOf(
                    "printer_id" to connection.printerId,
                    "model" to handle.model,
                    "status_hex" to validateResponse.statusHex,
                    "status_message" to validateResponse.statusMessage,
                    "duration_ms" to (System.currentTimeMillis() - validateStartMs).toString(),
                    "ipp_state_reasons" to validateResponse.attributes.values("printer-state-reasons").joinToString(","),
                    "borderless_strategy" to ippJobAttrs.borderlessStrategy
                ),
                throwable = null
            )
            if (!validateResponse.isSuccessful) {
                diag(
                    event = "validate_job_rejected",
                    fields = mapOf(
                        "job_id" to (options.jobId ?: ""),
                        "outcome" to "rejected_at_validate",
                        "printer_id" to connection.printerId,
                        "model" to handle.model,
                        "status_hex" to validateResponse.statusHex,
                        "status_message" to validateResponse.statusMessage,
                        "ipp_state_reasons" to validateResponse.attributes.values("printer-state-reasons").joinToString(","),
                        "ipp_media" to ippJobAttrs.media,
                        "ipp_media_type" to ippJobAttrs.mediaType,
                        "borderless_strategy" to ippJobAttrs.borderlessStrategy
                    ),
                    throwable = null
                )
                // A validate rejection has no certainty argument, so the constructor's default
                // applies. The facts add the IPP status and the phase "validate" to the shared job
                // details.
                emit(
                    PrintProgress.Failed(
                        "Printer reject attribute: ${validateResponse.statusHex} ${validateResponse.statusMessage}",
                        facts = jobDetails + ("ipp_status" to validateResponse.statusHex) + ("ipp_phase" to "validate")
                    )
                )
                return@flow
            }
        }

        // A fixed 0.15 marks the send as started. No byte-level progress is reported between here
        // and completion.
        emit(PrintProgress.Sending(0.15f))
        val sendAttempt = runCatching {
            val source = rasterSource
            if (source != null) {
                // An unrecognized paper id falls back to PHOTO_4R for the raster page size.
                // buildIppJobAttributes still works with the null size from the same id.
                val paper = CanonicalPaperSize.fromString(options.paperSizeId)
                    ?: CanonicalPaperSize.PHOTO_4R
                // Throws when the policy gives no raster dpi. runCatching catches it, and because
                // it is not an IppTransferException the job ends with UNKNOWN_RESULT.
                val dpi = requireNotNull(IppPrinterPolicy.rasterDpi(handle.attributes.valuesByName, documentFormat))
                // The page is sized from the paper in millimetres at the printer's dpi, in pixels
                // for the image and in points for the PWG page header. The decoded source keeps
                // its own size and is handed over with it.
                val pixels = PwgRasterEncoder.pixelsForPaper(paper.widthMm, paper.heightMm, dpi, dpi)
                val points = PwgRasterEncoder.pointsForPaper(paper.widthMm, paper.heightMm)

                // Map the quality id to the IPP print-quality value
                val printQuality = when (options.qualityId) {
                    "draft" -> 3
                    "normal" -> 4
                    else -> 5
                }

                // The encoder is passed as a function, so the client writes the document straight
                // into its request stream instead of building it in memory first.
                val encode: (OutputStream) -> Unit = { out ->
                    if (documentFormat == "image/urf") {
                        UrfRasterEncoder.writeDocument(out, source.argb, source.width, source.height, pixels.first, pixels.second, dpi, printQuality)
                    } else {
                        PwgRasterEncoder.writePage(out, source.argb, source.width, source.height, pixels.first, pixels.second, dpi, dpi, printQuality, points.first, points.second)
                    }
                }
                ippClient.printJobStreaming(ippUri, printerName, documentFormat, ippJobAttrs, encode)
            } else {
                // jpegBytes cannot be null here: without a raster source the format is JPEG, and a
                // null or empty JPEG already returned above.
                ippClient.printJob(ippUri, printerName, documentFormat, jpegBytes!!, ippJobAttrs)
            }
        }
        sendAttempt.exceptionOrNull()?.let { t ->
            if (t is CancellationException) throw t
            diag(
                event = "print_http_failed",
                fields = mapOf(
                    "job_id" to (options.jobId ?: ""),
                    "outcome" to "failed",
                    "printer_id" to connection.printerId,
                    "model" to handle.model,
                    "ipp_uri" to ippUri.toString(),
                    "doc_format" to documentFormat,
                    "duration_ms" to (System.currentTimeMillis() - startMs).toString(),
                    "bytes" to (jpegBytes?.size ?: -1).toString()
                ),
                throwable = t
            )
            // Only an IppTransferException that states nothing may have reached the printer is
            // safe to retry. Any other exception, or a transfer that may have sent data, is
            // reported as an unknown result so the user checks before reprinting.
            val safeRetry = t as? IppTransferException
            emit(
                PrintProgress.Failed(
                    if (safeRetry == null || safeRetry.mayHaveSent) {
                        "Connection interrupted after sending began. Check the printer before printing again."
                    } else {
                        "Unable to send IPP job: ${t.message ?: t.javaClass.simpleName}"
                    },
                    if (safeRetry == null || safeRetry.mayHaveSent) PrintFailureCertainty.UNKNOWN_RESULT
                    else PrintFailureCertainty.SAFE_TO_RETRY,
                    jobDetails + ("ipp_phase" to "print_http")
                )
            )
            return@flow
        }

        // Cannot throw here: any failed send attempt already returned above.
        val response = sendAttempt.getOrThrow()
        // A reply that cannot be parsed leaves open whether the printer queued the job, so this is
        // an unknown result rather than a rejection.
        if (!response.protocolValid) {
            emit(PrintProgress.Failed(
                "Printer response could not be read. Check the printer before printing again.",
                PrintFailureCertainty.UNKNOWN_RESULT,
                jobDetails + ("ipp_phase" to "invalid_response")
            ))
            return@flow
        }
        // A readable but unsuccessful IPP status means the printer refused the job.
        if (!response.isSuccessful) {
            diag(
                event = "print_ipp_rejected",
                fields = mapOf(
                    "job_id" to (options.jobId ?: ""),
                    "outcome" to "rejected_by_printer",
                    "printer_id" to connection.printerId,
                    "model" to handle.model,
                    "ipp_uri" to ippUri.toString(),
                    "doc_format" to documentFormat,
                    "status_hex" to response.statusHex,
                    "status_message" to response.statusMessage,
                    "duration_ms" to (System.currentTimeMillis() - startMs).toString(),
                    "bytes" to (jpegBytes?.size ?: -1).toString(),
                    "ipp_state_reasons" to response.attributes.values("printer-state-reasons").joinToString(",")
                ),
                throwable = null
            )
            emit(
                PrintProgress.Failed(
                    "IPP print failed: ${response.statusHex} ${response.statusMessage}",
                    facts = jobDetails + ("ipp_status" to response.statusHex) + ("ipp_phase" to "print")
                )
            )
            return@flow
        }

        // The IPP job id and job state are logged as the printer returned them. diag drops them
        // when they are missing or blank.
        diag(
            event = "print_success",
            fields = mapOf(
                "job_id" to (options.jobId ?: ""),
                "outcome" to "accepted_by_printer",
                "printer_id" to connection.printerId,
                "model" to handle.model,
                "ipp_uri" to ippUri.toString(),
                "doc_format" to documentFormat,
                "ipp_media" to ippJobAttrs.media,
                "ipp_media_type" to ippJobAttrs.mediaType,
                "ipp_quality" to ippJobAttrs.printQuality?.toString(),
                "ipp_color_mode" to ippJobAttrs.colorMode,
                "borderless_strategy" to ippJobAttrs.borderlessStrategy,
                "status_hex" to response.statusHex,
                "duration_ms" to (System.currentTimeMillis() - startMs).toString(),
                "bytes" to (jpegBytes?.size ?: -1).toString(),
                "ipp_job_id" to response.attributes.first("job-id"),
                "job_state" to response.attributes.first("job-state")
            ),
            throwable = null
        )

        // The printer accepted the job; the physical print is not confirmed here.
        emit(PrintProgress.Sending(1f))
        emit(PrintProgress.Printing(-1f, "Job sent via IPP. Waiting for printer..."))
        // The job id is added both to the message and to the facts only when the printer returned
        // one; otherwise the message has no "(job #…)" suffix.
        val ippJobId = response.attributes.first("job-id")
        emit(
            PrintProgress.Completed(
                message = "Printer menerima job IPP${ippJobId?.let { " (job #$it)" } ?: ""}",
                certainty = PrintCompletionCertainty.ACCEPTED,
                facts = jobDetails + ("ipp_status" to response.statusHex) +
                    listOfNotNull(response.attributes.first("job-id")?.let { "ipp_job_id" to it })
            )
        )
    }.flowOn(Dispatchers.IO)

    /**
     * Pixels in row-major order with a stride equal to width, so argb.size is width * height.
     */
    class RasterSource(val argb: IntArray, val width: Int, val height: Int)

    /**
     * Bleed settings for one job: marginFraction goes to the bleed renderer, and the offsets are
     * in calibration units that applyBleed scales to the bitmap.
     */
    data class IppBleed(val marginFraction: Float, val offsetX: Int, val offsetY: Int) {
        // Neutral means all three values are exactly zero. Only then is the image printed without
        // being re-rendered for bleed.
        val isNeutral get() = marginFraction == 0f && offsetX == 0 && offsetY == 0
    }

    /**
     * Turns any preparation failure, including OutOfMemoryError on a large decode, into null, so
     * print can report a clean failure. Cancellation still propagates.
     */
    private suspend fun <T> preparePrintImage(block: suspend () -> T?): T? =
        try {
            block()
        } catch (error: CancellationException) {
            throw error
        } catch (_: OutOfMemoryError) {
            null
        } catch (_: Exception) {
            null
        }

    /**
     * Decodes the photo within maxLongSide on both axes, applies bleed or flattens alpha, and
     * copies out the pixels. For example, a 1200 x 1800 result needs an IntArray of 2,160,000
     * entries, about 8.6 MB.
     */
    internal suspend fun prepareSourcePixels(
        context: Context,
        imageUri: Uri,
        maxLongSide: Int = DEFAULT_RASTER_LONG_SIDE,
        bleed: IppBleed = IppBleed(0f, 0, 0)
    ): RasterSource? {
        // The resolved image is closeable and is only valid inside this use block.
        val prepared = resolvePrintImage(context, imageUri) ?: return null
        prepared.use { image ->
            val decodedBitmap = when (val decoded = PrintableBitmapDecoder.decode(
                image,
                PrintableBitmapDecodePolicy(maxLongSide, maxLongSide)
            )) {
                is PrintableImageResult.Success -> decoded.value
                is PrintableImageResult.Failure -> return null
            }
            decodedBitmap.use { value ->
                val bitmap = value.bitmap
                // flattenForPrint may return the decoded bitmap itself. That is why the finally
                // block recycles only a different bitmap, and the decoded one is released by its
                // own use block.
                val printBitmap = flattenForPrint(bitmap, bleed)
                return try {
                    val argb = IntArray(printBitmap.width * printBitmap.height)
                    printBitmap.getPixels(argb, 0, printBitmap.width, 0, 0, printBitmap.width, printBitmap.height)
                    RasterSource(argb, printBitmap.width, printBitmap.height)
                } finally {
                    if (printBitmap !== bitmap) printBitmap.recycle()
                }
            }
        }
    }

    /**
     * Returns the bytes to send for a JPEG job. The file is passed through untouched when
     * possible; otherwise it is decoded, given bleed or flattened, and re-encoded.
     */
    internal suspend fun prepareJpegBytes(
        context: Context,
        imageUri: Uri,
        options: PrintJobOptions
    ): ByteArray? {
        val prepared = resolvePrintImage(context, imageUri) ?: return null
        prepared.use { image ->
            val bleed = bleedFor(options)
            // An unreadable EXIF header counts as normal orientation instead of failing the job.
            val orientation = runCatching {
                ExifInterface(image.file.absolutePath).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )
            }.getOrDefault(ExifInterface.ORIENTATION_NORMAL)

            // An upright JPEG without bleed is sent as-is.
            if (
                bleed.isNeutral &&
                image.metadata.mimeType.equals("image/jpeg", ignoreCase = true) &&
                orientation in listOf(ExifInterface.ORIENTATION_NORMAL, ExifInterface.ORIENTATION_UNDEFINED) &&
                image.metadata.encodedSizeBytes <= 16_777_216L
            ) {
                // Passthrough needs neutral bleed, a JPEG MIME type, normal or undefined
                // orientation, and at most 16,777,216 bytes (16 MiB). A rotated photo is
                // re-encoded, so the decoder gets the chance to apply its orientation.
                return image.file.readBytes()
            }

            // The decode bound uses the same paper-based long side as the raster path.
            val longSide = rasterLongSideFor(options.paperSizeId)
            val decodedBitmap = when (val decoded = PrintableBitmapDecoder.decode(
                image,
                PrintableBitmapDecodePolicy(longSide, longSide)
            )) {
                is PrintableImageResult.Success -> decoded.value
                is PrintableImageResult.Failure -> return null
            }
            decodedBitmap.use { value ->
                val bitmap = value.bitmap
                val printBitmap = flattenForPrint(bitmap, bleed)
                return try {
                    // Quality 95 JPEG. A failed compress returns null, and print treats that as a
                    // preparation failure.
                    ByteArrayOutputStream().use { output ->
                        if (!printBitmap.compress(Bitmap.CompressFormat.JPEG, 95, output)) return null
                        output.toByteArray()
                    }
                } finally {
                    if (printBitmap !== bitmap) printBitmap.recycle()
                }
            }
        }
    }

    /**
     * Parses the URI string, then resolves it to a local file with metadata. A failure at either
     * step gives null rather than an exception.
     */
    private suspend fun resolvePrintImage(context: Context, imageUri: Uri): ResolvedPrintableImage? {
        val parsed = PrintableImageSourceParser.parse(imageUri.toString())
        val source = when (parsed) {
            is PrintableImageResult.Success -> parsed.value
            is PrintableImageResult.Failure -> return null
        }
        val resolver = PrintableImageResolver(context)
        return when (val resolved = resolver.resolve(source)) {
            is PrintableImageResult.Success -> resolved.value
            is PrintableImageResult.Failure -> null
        }
    }

    /**
     * Returns a new bitmap when bleed applies or the source has alpha, and the source itself
     * otherwise. Transparent pixels are composited onto white before printing.
     */
    private fun flattenForPrint(source: Bitmap, bleed: IppBleed): Bitmap {
        if (!bleed.isNeutral) return applyBleed(source, bleed)
        if (!source.hasAlpha()) return source
        val flattened = Bitmap.createBitmap(
            source.width,
            source.height,
            Bitmap.Config.ARGB_8888
        )
        return try {
            Canvas(flattened).apply { drawColor(Color.WHITE) }.drawBitmap(source, 0f, 0f, null)
            flattened
        } catch (t: Throwable) {
            // The new bitmap is freed if drawing fails, so an exception does not leak its memory.
            flattened.recycle()
            throw t
        }
    }

    /**
     * Offsets are scaled from calibration dots to source pixels. For example, offsetX 15 on a
     * 1800-pixel-wide source gives 1800 * 15 / 1512 = 17.86, truncated to 17.
     */
    private fun applyBleed(source: Bitmap, bleed: IppBleed): Bitmap {
        val fraction = bleed.marginFraction
        return BleedBitmapRenderer.render(
            source,
            marginFraction = fraction,
            offsetX = (source.width * bleed.offsetX / EPSON_ESCPR_4R_RASTER_WIDTH_DOTS.toFloat()).toInt(),
            offsetY = (source.height * bleed.offsetY / EPSON_ESCPR_4R_RASTER_HEIGHT_DOTS.toFloat()).toInt()
        ).bitmap
    }

    /**
     * A missing borderless flag means edge to edge. A margin outside the open range (-0.2, 0.2)
     * becomes 0; for example 0.25 becomes 0. Bordered jobs also clamp negatives to 0 and drop the
     * calibration offsets, so bordered -0.05 gives a neutral bleed.
     */
    private fun bleedFor(options: PrintJobOptions): IppBleed {
        val edgeToEdge = options.borderless ?: true
        val requestedMargin = options.marginFraction
            ?.takeIf { it > -0.2f && it < 0.2f }
            ?: 0f
        val marginFraction = if (edgeToEdge) requestedMargin else requestedMargin.coerceAtLeast(0f)
        return if (edgeToEdge) IppBleed(
            marginFraction = marginFraction,
            offsetX = EpsonBorderlessCalibration.normalizeOffset(options.printOffsetX ?: 0),
            offsetY = EpsonBorderlessCalibration.normalizeOffset(options.printOffsetY ?: 0)
        ) else IppBleed(marginFraction = marginFraction, offsetX = 0, offsetY = 0)
    }

    /**
     * Each option is taken from the profile by the requested id, with the profile default as
     * fallback. It is kept only when the printer lists its IPP value as supported; otherwise the
     * field is null.
     */
    private fun buildIppJobAttributes(handle: EpsonPrinterHandle, options: PrintJobOptions): EpsonIppJobAttributes {
        val profile = profileFor(handle.model ?: handle.name, handle.attributes)

        val quality = profile.printQualities.firstOrNull { it.id == options.qualityId }
            ?: profile.printQualities.firstOrNull { it.id == profile.defaultQualityId }
        val supportedQualities = handle.attributes.values("print-quality-supported").mapNotNull { it.toIntOrNull() }
        // The quality is dropped when the printer reports no print-quality-supported values, even
        // if the profile has one.
        val printQuality = quality?.ippPrintQuality?.takeIf { it in supportedQualities }

        val colorMode = profile.colorModes.firstOrNull { it.id == options.colorModeId }
            ?: profile.colorModes.firstOrNull { it.id == profile.defaultColorModeId }
        val supportedColorModes = handle.attributes.values("print-color-mode-supported")
        val ippColorMode = colorMode?.ippKeyword?.takeIf { keyword ->
            supportedColorModes.any { it.equals(keyword, ignoreCase = true) }
        }

        val mediaType = profile.mediaTypes.firstOrNull { it.id == options.mediaTypeId }
            ?: profile.mediaTypes.firstOrNull { it.id == profile.defaultMediaTypeId }
        val supportedMediaTypes = handle.attributes.values("media-type-supported")
        val ippMediaType = mediaType?.ippMediaType?.takeIf { keyword ->
            supportedMediaTypes.any { it.equals(keyword, ignoreCase = true) }
        }

        // An explicit borderless option wins; otherwise the profile decides. That chooses
        // print-scaling "fill" or "fit", which is itself kept only when the printer lists it.
        val borderless = options.borderless ?: profile.supportsBorderless
        val printScaling = (if (borderless) "fill" else "fit").takeIf { scaling ->
            handle.attributes.values("print-scaling-supported").any { it.equals(scaling, ignoreCase = true) }
        }

        val paper = CanonicalPaperSize.fromString(options.paperSizeId)
        // Borderless jobs try for media-col dimensions. Bordered jobs use the "bordered" strategy
        // with no dimensions.
        val resolution = if (borderless) {
            mediaColBorderlessDimensions(handle.attributes, paper, profile)
        } else {
            MediaColResolution(null, null, "bordered")
        }

        val paperSource = profile.paperSources.firstOrNull { it.id == options.paperSourceId }?.ippKeyword
        // True only when the borderless resolution gave both dimensions, not when the size below
        // came from the plain PWG fallback.
        val mediaColBorderless = resolution.widthHundredthsMm != null && resolution.heightHundredthsMm != null

        // media-col size is only sent alongside a media type or source the printer accepts.
        val pwgSize = IppMediaSelection.pwgSizeHundredthsMm(paper)?.takeIf {
            handle.attributes.values("media-col-supported").contains("media-size") &&
                (ippMediaType != null || paperSource != null)
        }
        val mediaColWidth = resolution.widthHundredthsMm ?: pwgSize?.first
        val mediaColHeight = resolution.heightHundredthsMm ?: pwgSize?.second
        // The media keyword is sent only when no media-col size was chosen. When the size goes
        // through media-col, this stays null.
        val media = if (mediaColWidth == null || mediaColHeight == null) {
            IppMediaSelection.mediaKeyword(handle.attributes.values("media-supported"), paper)
        } else {
            null
        }

        return EpsonIppJobAttributes(
            media,
            ippMediaType,
            paperSource,
            printQuality,
            ippColorMode,
            printScaling,
            mediaColWidth,
            mediaColHeight,
            mediaColBorderless,
            resolution.strategyLabel
        )
    }

    /**
     * Decides whether borderless goes through media-col dimensions and returns a strategy label
     * for diagnostics. It needs a paper the profile lists and a known PWG size, and then either
     * zero-margin support from the printer or a profile that forces media-col borderless.
     */
    private fun mediaColBorderlessDimensions(
        attrs: IppAttributes,
        paper: CanonicalPaperSize?,
        profile: EpsonLocalProfile
    ): MediaColResolution {
        if (paper == null || profile.paperSizes.none { CanonicalPaperSize.fromString(it.id) == paper }) {
            return MediaColResolution(null, null, "none-no-paper")
        }
        val pwg = IppMediaSelection.pwgSizeHundredthsMm(paper)
            ?: return MediaColResolution(null, null, "none-no-pwg-size")
        val strictBorderless = IppPrinterPolicy.supportsZeroMargins(attrs.valuesByName)
        val forceMediaCol = profile.forceMediaColBorderless
        // Forcing applies only when the printer does not report zero margins itself, so
        // "media-col-forced" and "media-col-strict" never both apply.
        val bladeForced = !strictBorderless && forceMediaCol
        val allowMediaCol = strictBorderless || bladeForced
        // Without media-col, borderless relies on the print-scaling value chosen in
        // buildIppJobAttributes.
        if (!allowMediaCol) return MediaColResolution(null, null, "fallback-print-scaling")
        val strategy = if (strictBorderless) "media-col-strict" else "media-col-forced"
        return MediaColResolution(pwg.first, pwg.second, strategy)
    }

    /**
     * An unknown paper id gives 1800. For example, a long side of 152 mm gives 152 * 300 / 25.4 =
     * 1795.3, truncated to 1795; 6000 is the upper limit.
     */
    internal fun rasterLongSideFor(paperSizeId: String?): Int {
        // Long side in dots at 300 dpi, capped at 6000.
        val size = CanonicalPaperSize.fromString(paperSizeId) ?: return DEFAULT_RASTER_LONG_SIDE
        val longSideMm = maxOf(size.widthMm, size.heightMm)
        val longSideDots = (longSideMm * 300f / 25.4f).toInt()
        return longSideDots.coerceAtMost(6000)
    }

    /**
     * Starts from the profile matched by model and replaces its option lists with what the printer
     * reports. An option the printer does not report is left out.
     */
    internal fun profileFor(model: String, attrs: IppAttributes): EpsonLocalProfile {
        val baseProfile = EpsonPhotoProfiles.match(model)
        val reportedPapers = attrs.values("media-supported")
            .mapNotNull { EpsonPhotoProfiles.paperFromIppKeyword(it) }
            .distinctBy { it.id }
        // Borderless is offered when the printer reports zero margins or the base profile forces
        // media-col borderless.
        val supportsBorderless = IppPrinterPolicy.supportsZeroMargins(attrs.valuesByName) ||
            baseProfile.forceMediaColBorderless

        val mediaColSupported = attrs.values("media-col-supported")
        // Media types count only when media-type is a media-col member. Otherwise the list is
        // empty even if media-type-supported is reported.
        val reportedMediaTypes = attrs.values("media-type-supported")
            .takeIf { mediaColSupported.contains("media-type") }
        // A keyword the base profile knows reuses its option; an unknown keyword gets a generic
        // option labelled from the keyword, with photo media detected by "photo" in the keyword.
        val mediaTypes = (reportedMediaTypes ?: emptyList()).distinct().map { keyword ->
            baseProfile.mediaTypes.firstOrNull { it.ippMediaType == keyword }
                ?: PrinterMediaTypeOption(
                    keyword,
                    keywordLabel(keyword),
                    supportsBorderless,
                    ippMediaType = keyword,
                    isPhotoMedia = keyword.contains("photo", ignoreCase = true)
                )
        }

        // Only the IPP quality values 3, 4 and 5 are mapped to options; other values are dropped.
        val qualities = attrs.values("print-quality-supported").mapNotNull {
            when (it.toIntOrNull()) {
                3 -> PrinterQualityOption("draft", "Draft", 3)
                4 -> PrinterQualityOption("normal", "Normal", 4)
                5 -> PrinterQualityOption("high", "High", 5)
                else -> null
            }
        }.distinctBy { it.id }

        val reportedSources = attrs.values("media-source-supported")
            .takeIf { mediaColSupported.contains("media-source") }
        val paperSources = (reportedSources ?: emptyList()).distinct().map {
            PrinterPaperSourceOption(it, keywordLabel(it), it)
        }

        // The "monochrome" keyword gets the id "mono"; every other keyword is its own id.
        val colorModes = attrs.values("print-color-mode-supported").distinct().map {
            PrinterColorModeOption(if (it == "monochrome") "mono" else it, keywordLabel(it), it)
        }

        // The base profile's paper sizes are used only when the printer reports no media at all.
        // If the printer reports media but none of it maps, the list is empty, and
        // mediaColBorderlessDimensions then finds no paper.
        val paperSizes = if (attrs.values("media-supported").isEmpty()) baseProfile.paperSizes else reportedPapers

        // Each default is the option whose IPP value equals the printer's *-default attribute, or
        // "" when none matches. buildIppJobAttributes then finds no default option and sends that
        // field as null.
        val defaultMediaTypeId = mediaTypes
            .firstOrNull { it.ippMediaType == attrs.first("media-type-default") }?.id ?: ""
        val defaultQualityId = qualities
            .firstOrNull { it.ippPrintQuality.toString() == attrs.first("print-quality-default") }?.id ?: ""
        val defaultPaperSourceId = paperSources
            .firstOrNull { it.ippKeyword == attrs.first("media-source-default") }?.id ?: ""
        val defaultColorModeId = colorModes
            .firstOrNull { it.ippKeyword == attrs.first("print-color-mode-default") }?.id ?: ""

        return baseProfile.copy(
            paperSizes = paperSizes,
            supportsBorderless = supportsBorderless,
            mediaTypes = mediaTypes,
            printQualities = qualities,
            paperSources = paperSources,
            colorModes = colorModes,
            defaultMediaTypeId = defaultMediaTypeId,
            defaultQualityId = defaultQualityId,
            defaultPaperSourceId = defaultPaperSourceId,
            defaultColorModeId = defaultColorModeId
        )
    }

    /**
     * For example "photo-glossy" becomes "Photo glossy".
     */
    private fun keywordLabel(keyword: String): String =
        keyword.replace('-', ' ').replaceFirstChar { it.uppercase() }

    internal fun mapIppStatus(attrs: IppAttributes): PrinterStatus =
        IppPrinterPolicy.status(attrs.valuesByName)

    /**
     * A handle rebuilt from the printer's extraInfo wins when it has an IPP URI and the cache has
     * none or a different one. The rebuilt handle carries empty attributes until connect refreshes
     * them.
     */
    internal fun handleFor(printer: DetectedPrinter): EpsonPrinterHandle? {
        val cached = detectedHandles[printer.id]
        val rebuilt = buildHandleFromDetected(printer)
        return when {
            rebuilt?.ippUri != null && (cached == null || rebuilt.ippUri != cached.ippUri) -> rebuilt
            cached != null -> cached
            else -> rebuilt
        }
    }

    /**
     * Reads back the "ip", "ports" and "ippUri" keys written by resolveAndEmit and
     * buildManualPrinter. A missing ip gives null, and unparsable ports or URI are skipped rather
     * than failing.
     */
    private fun buildHandleFromDetected(printer: DetectedPrinter): EpsonPrinterHandle? {
        val ip = printer.extraInfo["ip"] as String? ?: return null
        val ports = (printer.extraInfo["ports"] as String?)?.split(",")?.mapNotNull { it.trim().toIntOrNull() } ?: emptyList()
        val ippUri = (printer.extraInfo["ippUri"] as String?)?.let { runCatching { URI(it) }.getOrNull() }
        return EpsonPrinterHandle(
            printer.id,
            printer.name,
            printer.name,
            ip,
            null,
            ippUri,
            ports,
            emptyMap(),
            IppAttributes(emptyMap())
        )
    }

    /**
     * A non-blank UUID gives "epson-" plus the UUID. Otherwise the id uses a non-blank serial, or
     * the ip joined to the model slug. For example model "Photo Printer 1!" becomes the slug
     * "photo-printer-1".
     */
    internal fun canonicalPrinterId(ip: String, model: String, uuid: String?, serial: String?): String {
        uuid?.takeUnless { it.isBlank() }?.let { return "epson-$it" }
        val stableKey = serial?.takeUnless { it.isBlank() }
            ?: (ip + "-" + Regex("[^a-z0-9]+").replace(model.lowercase(Locale.US), "-").trim('-'))
        return "epson-$stableKey"
    }

    /**
     * The TXT rp path comes first, unless it is blank or "auto", and is given a leading slash. For
     * example rp "ipp/print" becomes "/ipp/print", which then merges with the standard path of the
     * same name.
     */
    private fun ippPaths(txt: Map<String, String>): List<String> {
        val resourcePath = txt["rp"]?.trim()
            ?.takeUnless { it.isBlank() || it.equals("auto", ignoreCase = true) }
            ?.let { if (it.startsWith("/")) it else "/$it" }
        return listOfNotNull(resourcePath, "/ipp/print", "/ipp/printer", "/ipp").distinct()
    }

    /**
     * Both service types contain "_ipp", so every IPP browse result uses the resolved port. The
     * scheme is ipps only when the type contains "_ipps".
     */
    private fun buildIppEndpointCandidates(
        resolved: NsdServiceInfo,
        host: InetAddress,
        txt: Map<String, String>,
        openPorts: List<Int>
    ): List<URI> {
        // Without a host address there is nothing to probe, and the empty list makes
        // findIppEndpoint return null.
        val hostAddress = host.hostAddress ?: return emptyList()
        val uriHost = formatHostForUri(hostAddress)
        val serviceType = resolved.serviceType
        val isIpp = serviceType.contains("_ipp", ignoreCase = true)
        val isIpps = serviceType.contains("_ipps", ignoreCase = true)
        val paths = ippPaths(txt)
        return buildList {
            if (isIpp) {
                val scheme = if (isIpps) "ipps" else "ipp"
                for (path in paths) {
                    add(URI("$scheme://$uriHost:${resolved.port}$path"))
                }
            }
            // Non-IPP services are only probed on the standard IPP port.
            if (!isIpp && openPorts.contains(631)) {
                for (path in paths) {
                    add(URI("ipp://$uriHost:631$path"))
                }
            }
        }.distinct()
    }

    /**
     * Probes the candidates one at a time and stops at the first valid, successful attribute
     * response. Exceptions from a candidate are swallowed and the next one is tried.
     */
    private fun findIppEndpoint(
        resolved: NsdServiceInfo,
        host: InetAddress,
        txt: Map<String, String>,
        openPorts: List<Int>
    ): IppEndpointProbe? {
        for (uri in buildIppEndpointCandidates(resolved, host, txt, openPorts)) {
            val attempt = runCatching { ippClient.getPrinterAttributes(uri) }
            val response = attempt.getOrNull()
            if (response != null && response.protocolValid && response.isSuccessful) {
                // The whole Result is kept, so resolveAndEmit can reuse the response without a
                // second request.
                return IppEndpointProbe(uri, attempt)
            }
        }
        return null
    }

    private suspend fun resolveService(nsdManager: NsdManager, serviceInfo: NsdServiceInfo): NsdServiceInfo? =
        NsdResolveSerializer.resolve(nsdManager, serviceInfo)

    /**
     * Resolves one browsed service, probes it, updates the handle cache and reports a
     * DetectedPrinter through onFound. A service with no reachable IPP endpoint is dropped without
     * a callback.
     */
    internal suspend fun resolveAndEmit(
        nsdManager: NsdManager,
        serviceInfo: NsdServiceInfo,
        onFound: (DetectedPrinter) -> Unit
    ) {
        val info = resolveService(nsdManager, serviceInfo) ?: return
        val host = info.host ?: return
        val hostAddress = host.hostAddress ?: return
        // TXT values are decoded as UTF-8 into a string map; rp, ty and UUID/uuid are read from
        // it.
        val txt = info.attributes.mapValues { String(it.value, Charsets.UTF_8) }
        // The only known open port is the resolved service port, which also takes part in building
        // candidates.
        val openPorts = listOf(info.port)

        val probe = findIppEndpoint(info, host, txt, openPorts)
        val endpoint = probe?.endpoint
        val probeResult = probe?.result
        val response = probeResult?.getOrNull()
        // The probe can take a long time; if discovery was cancelled meanwhile, this throws so no
        // stale printer is cached or reported.
        coroutineContext.ensureActive()

        val attrs = response?.attributes ?: IppAttributes(emptyMap())
        // The model name falls back from printer-make-and-model to printer-info, then the TXT ty
        // value, then the service name.
        val model = attrs.first("printer-make-and-model")
            ?: attrs.first("printer-info")
            ?: txt["ty"]
            ?: info.serviceName

        // Only a valid, successful response produces a printer; everything below can rely on it.
        if (response == null || !response.protocolValid || !response.isSuccessful) return

        diag(
            "discovery_found",
            mapOf(
                "model" to model,
                "service" to info.serviceType,
                "service_name" to info.serviceName,
                "ip" to hostAddress,
                "port" to info.port.toString(),
                "open_ports" to openPorts.joinToString(","),
                "ipp_uri" to endpoint?.toString(),
                "ipp_status_hex" to response.statusHex,
                "doc_formats" to attrs.values("document-format-supported").take(8).joinToString(","),
                "doc_format_preferred" to attrs.first("document-format-preferred"),
                "doc_format_default" to attrs.first("document-format-default"),
                "media_supported_sample" to attrs.values("media-supported").take(10).joinToString(","),
                "media_type_supported" to attrs.values("media-type-supported").take(10).joinToString(","),
                "media_col_supported" to attrs.values("media-col-supported").take(10).joinToString(","),
                "media_bottom_margin_supported" to attrs.values("media-bottom-margin-supported").take(8).joinToString(","),
                "print_quality_supported" to attrs.values("print-quality-supported").joinToString(","),
                "print_color_mode_supported" to attrs.values("print-color-mode-supported").joinToString(","),
                "urf_supported" to attrs.values("urf-supported").take(8).joinToString(","),
                "ops_supported" to attrs.values("operations-supported").take(16).joinToString(","),
                "ipp_versions" to attrs.values("ipp-versions-supported").joinToString(","),
                "printer_state" to attrs.first("printer-state"),
                "printer_state_reasons" to attrs.values("printer-state-reasons").joinToString(","),
                "printer_uuid" to attrs.first("printer-uuid"),
                "serial" to attrs.first("printer-serial-number"),
                "txt_ty" to txt["ty"],
                "txt_rp" to txt["rp"],
                "txt_uuid" to (txt["UUID"] ?: txt["uuid"])
            ),
            probeResult?.exceptionOrNull()
        )

        // The UUID comes from the printer attribute first and then from the TXT record, so the
        // same printer gets the same id from both service types.
        val uuid = attrs.first("printer-uuid") ?: txt["UUID"] ?: txt["uuid"]
        val printerId = canonicalPrinterId(hostAddress, model, uuid, attrs.first("printer-serial-number"))
        val existing = detectedHandles[printerId]
        val hostName = info.host?.hostName
        // Ports from earlier sightings are merged with this one, deduplicated and sorted, so the
        // ipp and ipps records of one printer add up in one handle.
        val ippUri = endpoint ?: existing?.ippUri
        val ports = ((existing?.openPorts ?: emptyList()) + openPorts).distinct().sorted()
        // Keep earlier attributes when this probe returned none.
        val handleAttributes = if (attrs.valuesByName.isEmpty()) existing?.attributes ?: attrs else attrs

        val handle = EpsonPrinterHandle(
            printerId,
            model,
            model,
            hostAddress,
            hostName,
            ippUri,
            ports,
            txt,
            handleAttributes
        )
        // Overwrites any earlier handle for this id, with the attributes and endpoint merged as
        // above.
        detectedHandles[printerId] = handle

        val status = mapIppStatus(attrs)
        // For example, port 631 gives the ip, "  |  " and "ports: 631".
        val connectionDetail = hostAddress + "  |  " + openPorts.joinToString(prefix = "ports: ")
        val serial = attrs.first("printer-serial-number")
        // The ready flag is true only when the attribute status maps to READY.
        val ready = status.statusCode == DeviceStatusCode.READY
        val extraInfo = buildMap {
            put("ip", hostAddress)
            handle.ippUri?.let { put("ippUri", it.toString()) }
            put("ports", handle.openPorts.joinToString(","))
            // At most eight formats are kept, and the key is left out when none are reported.
            val documentFormats = handle.attributes.values("document-format-supported").take(8).joinToString(",")
            if (documentFormats.isNotBlank()) {
                put("documentFormats", documentFormats)
            }
            txt["ty"]?.let { put("txt.ty", it) }
            txt["rp"]?.let { put("txt.rp", it) }
        }

        val printer = DetectedPrinter(
            printerId,
            model,
            pluginId,
            ConnectionType.WIFI,
            connectionDetail,
            serial,
            ready,
            extraInfo
        )
        Log.d(TAG, "Found Epson printer: ${printer.name} @ ${printer.connectionDetail}")
        onFound(printer)
    }

    /**
     * Any failure from the platform call is ignored, so stopping every listener in a loop cannot
     * abort part way through.
     */
    internal fun tryStopDiscovery(nsdManager: NsdManager, listener: NsdManager.DiscoveryListener) {
        try {
            nsdManager.stopServiceDiscovery(listener)
        } catch (_: Throwable) {
        }
    }

    /**
     * Copies under the list's own lock, as synchronized lists require for iteration.
     */
    private fun discoveryJobsSnapshot(): List<Job> =
        synchronized(activeDiscoveryJobs) { activeDiscoveryJobs.toList() }

    private fun listenersSnapshot(): List<NsdManager.DiscoveryListener> =
        synchronized(activeListeners) { activeListeners.toList() }

    /**
     * Serializes the non-blank fields to JSON and forwards them to the crash logger.
     */
    internal fun diag(event: String, fields: Map<String, String?>, throwable: Throwable? = null) {
        // Diagnostics must never break printing or discovery, so any failure here only produces a
        // warning log.
        try {
            // Null and blank values are dropped and each value is cut to 2048 characters before it
            // is serialized as a JSON string map.
            val cleaned = fields
                .filterValues { !it.isNullOrBlank() }
                .mapValues { (_, v) -> v!!.take(2048) }
            val payload = Json.encodeToString(
                MapSerializer(String.serializer(), String.serializer()),
                cleaned
            )
            CrashLogger.logEpsonDiag(event, payload, throwable)
        } catch (t: Throwable) {
            Log.w(TAG, "diag emit failed for $event", t)
        }
    }

    companion object {
        private const val TAG = "EpsonIppNetwork"
        /**
         * Decode bound used when the paper size id is unknown.
         */
        private const val DEFAULT_RASTER_LONG_SIDE = 1800

        private const val DISCOVERY_WINDOW_MS = 8_000L

        /**
         * Divisors that applyBleed uses to scale the calibration offsets along each axis.
         */
        private const val EPSON_ESCPR_4R_RASTER_WIDTH_DOTS = 1512
        private const val EPSON_ESCPR_4R_RASTER_HEIGHT_DOTS = 2272

        /**
         * The plugin id carried by every printer and connection this plugin creates.
         */
        const val PLUGIN_ID = "epson_ipp_network"

        // DNS-SD service types browsed during discovery.
        internal val SERVICE_TYPES = listOf(
            "_ipp._tcp.",
            "_ipps._tcp."
        )
    }
}
