/*
 * Drives networked ESC/P-R printers without a vendor SDK. Detection registers each printer that
 * answers on a print port into detectedHandles, under an id built from host and port. connect,
 * getStatus and getCapabilities read that map back, and rebuild a handle from the printer's extra
 * info when an entry is missing. Printing runs in a collector on the IO dispatcher. The internal
 * helpers here encode the photo into one job, pick the raw or LPD port by probing, and classify
 * send failures by whether any byte left the tablet, which decides whether a retry could print
 * twice.
 */
package com.norvilor.photobooth.data.printer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.util.Log
import com.norvilor.photobooth.data.printer.escpr.EscprConstants
import com.norvilor.photobooth.data.printer.escpr.EscprEncoder
import com.norvilor.photobooth.domain.printer.CanonicalPaperSize
import com.norvilor.photobooth.domain.printer.ConnectionType
import com.norvilor.photobooth.domain.printer.DetectedPrinter
import com.norvilor.photobooth.domain.printer.DetectionEvent
import com.norvilor.photobooth.domain.printer.DeviceStatusCode
import com.norvilor.photobooth.domain.printer.EpsonEscprJpegPolicySession
import com.norvilor.photobooth.domain.printer.EpsonEscprLastJpegJob
import com.norvilor.photobooth.domain.printer.EpsonJpegPreparation
import com.norvilor.photobooth.domain.printer.PaperSizeOption
import com.norvilor.photobooth.domain.printer.PrintCompletionCertainty
import com.norvilor.photobooth.domain.printer.PrintFailureCertainty
import com.norvilor.photobooth.domain.printer.PrintJobOptions
import com.norvilor.photobooth.domain.printer.PrintProgress
import com.norvilor.photobooth.domain.printer.PrinterCapabilities
import com.norvilor.photobooth.domain.printer.PrinterConnection
import com.norvilor.photobooth.domain.printer.PrinterPlugin
import com.norvilor.photobooth.domain.printer.PrinterStatus
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.net.InetSocketAddress
import java.net.Socket
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Epson photo printers driven directly with ESC/P-R: the photo is encoded once as a JPEG job
 * ([EscprEncoder]) and written to the printer's raw port (9100) or its LPD queue (515), one copy
 * after another ([PrintCopiesCollector]). Printers are found over mDNS and ENPC (UDP 3289).
 */
class EpsonEscpRawPlugin @Inject constructor(
    @ApplicationContext private val appContext: Context,
    internal val networkBinder: PrinterNetworkBinder,
    internal val jpegPolicySession: EpsonEscprJpegPolicySession,
) : PrinterPlugin {

    /** A printer as this plugin reaches it. */
    data class Handle(val host: String, val port: Int, val model: String, val stableKey: String)

    /** Counts of one scan, logged when it ends. */
    class ScanTally {
        val enpcReplies = AtomicInteger()
        val printersFound = AtomicInteger()
        val printersMigrated = AtomicInteger()
        val printersDeduped = AtomicInteger()
    }

    /** Which of the two ports answered before a send. */
    data class TransportProbe(val lpdOpen: Boolean, val raw9100Open: Boolean)

    /** How a copy left the tablet. */
    data class SendResult(
        val transport: String,
        val outcome: String,
        val certainty: PrintCompletionCertainty,
        val ackWaitMs: Long?,
        val payloadWriteMs: Long?,
    ) {
        /**
         * Only an LPD send that got the printer's final acknowledgement has this outcome, so only
         * that case gets the "received by printer" wording. A raw-port send gets "sent to
         * printer".
         */
        fun completionMessage(label: String): String =
            if (outcome == "acked_by_printer") "$label diterima printer" else "$label terkirim ke printer"
    }

    /** How a failed send is reported. */
    data class WireFailure(
        val event: String,
        val outcome: String,
        val message: String,
        val failureCertainty: PrintFailureCertainty,
    )

    /** The encoded job and the facts of its encoding. */
    class Encoded(val job: EscprEncoder.EncodedJob, val facts: Map<String, String>)

    /** Thrown when the connection breaks after part of the job was written. */
    class PartialWriteException(val bytesSent: Int, cause: Throwable) : IOException(cause.message, cause)

    override val pluginId = PLUGIN_ID
    override val displayName = "Epson ESC/P-R (Wi-Fi)"
    override val connectionType = ConnectionType.WIFI

    internal val enpcDiscovery = EnpcDiscovery(networkBinder)

    /**
     * Volatile because stopDetection may read it on a different thread from the one that set it.
     */
    @Volatile
    internal var nsdManager: NsdManager? = null
    /**
     * Synchronized lists, but stopDetection still copies them with toList before iterating,
     * because iterating a synchronized list is not itself locked.
     */
    internal val activeJobs: MutableList<Job> = Collections.synchronizedList(ArrayList())
    internal val activeListeners: MutableList<NsdManager.DiscoveryListener> = Collections.synchronizedList(ArrayList())
    /**
     * Keyed by the id register builds, "escpr:host:port". Detection and manual search fill it, and
     * connect refreshes it.
     */
    internal val detectedHandles = ConcurrentHashMap<String, Handle>()

    /** When set, jobs are written to the cache folder instead of the printer. */
    internal var dryRun = false

    internal fun diag(event: String, fields: Map<String, String?>, throwable: Throwable? = null) {
        Log.i(TAG, "$event ${fields.entries.joinToString(" ") { "${it.key}=${it.value}" }}", throwable)
    }

    internal fun baseFields(handle: Handle): Map<String, String> =
        mapOf("plugin" to pluginId, "model" to handle.model, "host" to handle.host, "port" to handle.port.toString())

    /**
     * duration_ms is taken from the wall clock at the moment of the call, so the call belongs at
     * the end of the scan.
     */
    internal fun toFields(tally: ScanTally, scanStarted: Long, multicastLock: Boolean, complete: Boolean): Map<String, String> = mapOf(
        "duration_ms" to (System.currentTimeMillis() - scanStarted).toString(),
        "enpc_replies" to tally.enpcReplies.get().toString(),
        "printers_found" to tally.printersFound.get().toString(),
        "printers_deduped" to tally.printersDeduped.get().toString(),
        "multicast_lock" to multicastLock.toString(),
        "complete" to complete.toString(),
    )

    /** One scan: mDNS and the ENPC probe for 8 s (StartDetectionCollector), then ScanComplete. */
    override fun startDetection(context: Context): Flow<DetectionEvent> = channelFlow {
        StartDetectionCollector(context, this@EpsonEscpRawPlugin).run(this)
    }.flowOn(Dispatchers.IO)

    /**
     * Works on snapshots of both lists. stopServiceDiscovery throws for a listener that is not
     * registered; runCatching absorbs that, so one stale listener does not stop the rest from
     * being stopped.
     */
    override fun stopDetection() {
        val nsd = nsdManager
        activeListeners.toList().forEach { listener -> runCatching { nsd?.stopServiceDiscovery(listener) } }
        activeJobs.toList().forEach { it.cancel() }
        activeListeners.clear()
        activeJobs.clear()
    }

    /** Resolves one mDNS service and hands the printer on when it answers on a print port. */
    @Suppress("DEPRECATION")
    internal suspend fun resolveAndEmit(
        nsd: NsdManager,
        info: NsdServiceInfo,
        tally: ScanTally,
        emittedPrinterIds: MutableSet<String>,
        emit: (DetectedPrinter) -> Unit,
    ) {
        // Turns the one-shot resolve callback into a suspension. A failed resolve yields null, and
        // the service is dropped without being counted.
        val resolved = suspendCancellableCoroutine<NsdServiceInfo?> { cont ->
            nsd.resolveService(info, object : NsdManager.ResolveListener {
                override fun onResolveFailed(serviceInfo: NsdServiceInfo, errorCode: Int) = cont.resume(null)
                override fun onServiceResolved(serviceInfo: NsdServiceInfo) = cont.resume(serviceInfo)
            })
        } ?: return
        // A resolved service without an address is dropped as well.
        val host = resolved.host?.hostAddress ?: return
        // The service type picks the transport: _printer._tcp. contains "printer" and gets LPD
        // port 515, while _pdl-datastream._tcp. gets raw port 9100. No port is probed here, and
        // verifyAndEmit takes the port as given.
        val port = if (resolved.serviceType.contains("printer")) EscprConstants.LPD_PORT else EscprConstants.RAW_PORT
        verifyAndEmit(host, resolved.serviceName, resolved.serviceName, null, port, "mdns", tally, emittedPrinterIds, emit)
    }

    /** The printer's model name when [address] answers on a print port, else null. */
    internal suspend fun identifyModel(address: String): String? = withContext(Dispatchers.IO) {
        // The || short-circuits, so LPD is probed only when the raw port refuses. Each probe can
        // take up to the 5 s connect timeout, so an unreachable address costs about 10 s. The
        // model returned is a fixed string, not anything read from the printer.
        if (portOpen(address, EscprConstants.RAW_PORT) || portOpen(address, EscprConstants.LPD_PORT)) "EPSON" else null
    }

    /** Registers the printer at [address] and emits it once per scan when a print port answers. */
    internal suspend fun verifyAndEmit(
        address: String,
        model: String,
        serviceName: String,
        serial: String?,
        port: Int?,
        source: String,
        tally: ScanTally,
        emittedPrinterIds: MutableSet<String>,
        emit: (DetectedPrinter) -> Unit,
    ) {
        // With no port given, only the raw port is probed. When it refuses, LPD is chosen without
        // being checked.
        val chosenPort = port ?: if (withContext(Dispatchers.IO) { portOpen(address, EscprConstants.RAW_PORT) }) {
            EscprConstants.RAW_PORT
        } else {
            EscprConstants.LPD_PORT
        }
        // register runs before the duplicate check, so a repeat sighting still refreshes the
        // stored handle. A blank service name is replaced by the model.
        val printer = register(address, chosenPort, model, serviceName.ifBlank { model }, serial)
        // Duplicates are judged by the id, which comes from host and port. The same printer seen
        // through mDNS and ENPC on the same port is emitted once; on two different ports, it is
        // emitted twice.
        if (!emittedPrinterIds.add(printer.id)) {
            tally.printersDeduped.incrementAndGet()
            return
        }
        tally.printersFound.incrementAndGet()
        diag("discovery_printer_found", mapOf("printer_id" to printer.id, "source" to source, "model" to model, "address" to address))
        emit(printer)
    }

    private fun register(host: String, port: Int, model: String, name: String, serial: String?): DetectedPrinter {
        val id = "escpr:$host:$port"
        detectedHandles[id] = Handle(host, port, model, serial ?: "$host:$port")
        return DetectedPrinter(
            id, name, pluginId, ConnectionType.WIFI, "$host:$port", serial, true,
            mapOf("ip" to host, "port" to port.toString(), "model" to model),
        )
    }

    /** A printer typed in by address ("host" or "host:port"); the raw port when none is given. */
    suspend fun searchManualPrinter(address: String): Result<DetectedPrinter> = withContext(Dispatchers.IO) {
        runCatching {
            val host = address.trim().substringBeforeLast(':').ifBlank { error("Printer address is empty") }
            // A missing or non-numeric port falls back to raw port 9100.
            val port = address.trim().substringAfterLast(':', "").toIntOrNull() ?: EscprConstants.RAW_PORT
            // check throws inside runCatching, so a port that does not answer becomes a failed
            // Result rather than an escaping exception.
            check(portOpen(host, port)) { "Printer $host:$port tidak menjawab" }
            register(host, port, "EPSON", host, null)
        }
    }

    /**
     * The cached handle wins. Otherwise a handle is rebuilt from extra info, with the printer id
     * as its stable key. Without an ip entry there is nothing to reach, and the result is null.
     */
    private fun handleFor(printer: DetectedPrinter): Handle? = detectedHandles[printer.id]
        ?: printer.extraInfo["ip"]?.let { ip ->
            Handle(ip, printer.extraInfo["port"]?.toIntOrNull() ?: EscprConstants.RAW_PORT, printer.extraInfo["model"] ?: printer.name, printer.id)
        }

    override suspend fun connect(context: Context, printer: DetectedPrinter): Result<PrinterConnection> =
        withContext(Dispatchers.IO) {
            val handle = handleFor(printer) ?: return@withContext Result.failure(IllegalStateException("Printer details missing. Scan again."))
            // The connection is refused unless the port accepts a TCP connection right now, within
            // the 5 s connect timeout.
            if (!portOpen(handle.host, handle.port)) {
                return@withContext Result.failure(IOException("Printer ${handle.host}:${handle.port} tidak menjawab"))
            }
            detectedHandles[printer.id] = handle
            Result.success(PrinterConnection(printer.id, pluginId, true, handle))
        }

    override suspend fun getStatus(connection: PrinterConnection): PrinterStatus = withContext(Dispatchers.IO) {
        val handle = connection.nativeHandle as? Handle ?: detectedHandles[connection.printerId]
        // READY only means the port accepted a connection; no status is read from the printer.
        if (handle != null && portOpen(handle.host, handle.port)) {
            PrinterStatus(DeviceStatusCode.READY, "Ready")
        } else {
            PrinterStatus(DeviceStatusCode.OFFLINE, "Printer tidak menjawab")
        }
    }

    /**
     * Only sizes whose code has an entry in PAPER_DIMENSIONS are offered. They appear in
     * PAPER_CODES order, with their borderless raster in dots.
     */
    override suspend fun getCapabilities(context: Context, printer: DetectedPrinter): PrinterCapabilities =
        PrinterCapabilities(
            printerModel = handleFor(printer)?.model ?: printer.name,
            connectionType = ConnectionType.WIFI,
            paperSizes = PAPER_CODES.mapNotNull { (size, code) ->
                EscprConstants.PAPER_DIMENSIONS[code]?.let { dims ->
                    PaperSizeOption(size.name, size.name, size.widthMm, size.heightMm, dims.borderlessWidthDots, dims.borderlessHeightDots)
                }
            },
            supportsCopies = true,
            maxCopies = 99,
            supportsBorderless = true,
        )

    override fun print(context: Context, connection: PrinterConnection, imageUri: Uri): Flow<PrintProgress> =
        print(context, connection, imageUri, PrintJobOptions())

    override fun print(context: Context, connection: PrinterConnection, imageUri: Uri, options: PrintJobOptions): Flow<PrintProgress> =
        printCopies(context, connection, imageUri, options, 1)

    override fun printCopies(
        context: Context,
        connection: PrinterConnection,
        imageUri: Uri,
        options: PrintJobOptions,
        copies: Int,
    ): Flow<PrintProgress> = flow {
        PrintCopiesCollector(connection, copies, this@EpsonEscpRawPlugin, context, imageUri, options).emit(this)
    }.flowOn(Dispatchers.IO)

    /**
     * Ids that are missing or not numbers fall back to the defaults: premium glossy, high quality,
     * colour, borderless, and zero for brightness, contrast and saturation.
     */
    internal fun paramsFrom(options: PrintJobOptions): EscprEncoder.JobParams = EscprEncoder.JobParams(
        paperSizeId = paperSizeCode(options.paperSizeId),
        mediaTypeId = options.mediaTypeId?.toIntOrNull() ?: EscprConstants.MediaType.PREMIUM_GLOSSY,
        quality = options.qualityId?.toIntOrNull() ?: EscprConstants.Quality.HIGH,
        colorMode = options.colorModeId?.toIntOrNull() ?: EscprConstants.ColorMode.COLOR,
        borderless = options.borderless ?: true,
        brightness = options.brightness ?: 0,
        contrast = options.contrast ?: 0,
        saturation = options.saturation ?: 0,
    )

    /**
     * Fits the photo to the paper's raster (centre crop), encodes it as a JPEG within the active
     * quality policy and wraps it in the ESC/P-R job. Null (after a Failed) when that fails.
     */
    internal suspend fun encodeOnce(
        collector: FlowCollector<PrintProgress>,
        context: Context,
        imageUri: Uri,
        options: PrintJobOptions,
        handle: Handle,
    ): Encoded? {
        val params = paramsFrom(options)
        // Requires a dimensions entry for the code; getValue throws NoSuchElementException when
        // there is none.
        val dims = EscprConstants.PAPER_DIMENSIONS.getValue(params.paperSizeId)
        val width = if (params.borderless) dims.borderlessWidthDots else dims.borderedWidthDots
        val height = if (params.borderless) dims.borderlessHeightDots else dims.borderedHeightDots
        // A null stream and a decode exception both end as null and are reported the same way.
        val source = runCatching { context.contentResolver.openInputStream(imageUri)?.use(BitmapFactory::decodeStream) }.getOrNull()
        if (source == null) {
            collector.emit(PrintProgress.Failed("Foto tidak dapat dibaca", PrintFailureCertainty.SAFE_TO_RETRY))
            return null
        }
        val raster = fitToRaster(source, width, height)
        val policy = jpegPolicySession.active.value
        // The pixel count is taken as a Long so a large raster cannot overflow Int. With no active
        // policy, quality is 95.
        val quality = policy?.effectiveQuality(width.toLong() * height) ?: 95
        val prepared = EpsonJpegPreparation.encode { raster.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        if (prepared is EpsonJpegPreparation.Result.Failure) {
            diag("jpeg_encode_failed", baseFields(handle) + mapOf("reason" to prepared.reason), prepared.throwable)
            collector.emit(PrintProgress.Failed("Foto gagal disiapkan (${prepared.reason})", PrintFailureCertainty.SAFE_TO_RETRY))
            return null
        }
        val jpeg = prepared as EpsonJpegPreparation.Result.Success
        // Each successful encode is recorded with the limit and the quality used. With no policy,
        // the recorded limit is the quality itself and the origin is BUILTIN.
        jpegPolicySession.recordEncodedJob(
            EpsonEscprLastJpegJob(
                options.jobId ?: "", handle.model, options.paperSizeId ?: "", options.mediaTypeId ?: "", width, height,
                policy?.configuredLimit ?: quality, quality, policy?.effectiveOrigin ?: com.norvilor.photobooth.domain.printer.EpsonJpegConfigOrigin.BUILTIN,
                jpeg.bytes.size, jpeg.durationMs,
            ),
        )
        val job = EscprEncoder.encode(jpeg.bytes, params) ?: return null
        return Encoded(job, mapOf("raster" to "${width}x$height", "jpeg_quality" to quality.toString(), "jpeg_bytes" to jpeg.bytes.size.toString()))
    }

    private fun fitToRaster(source: Bitmap, width: Int, height: Int): Bitmap {
        // A landscape photo on portrait paper is turned so it fills the sheet.
        val turned = if ((source.width > source.height) != (width > height)) {
            Bitmap.createBitmap(source, 0, 0, source.width, source.height, android.graphics.Matrix().apply { postRotate(90f) }, true)
        } else {
            source
        }
        // The larger scale factor covers the raster, so one side fits exactly and the other is
        // cropped evenly from both ends. For example, a 4000x3000 photo for a 1200x1800 raster is
        // first turned to 3000x4000. The scale is max(0.4, 0.45) = 0.45, so a 2666x4000 region
        // starting 167 px from the left is cut out and scaled to 1200x1800.
        val scale = maxOf(width.toFloat() / turned.width, height.toFloat() / turned.height)
        // coerceIn keeps the crop inside the bitmap when float rounding would push it a pixel
        // over.
        val cropW = (width / scale).toInt().coerceIn(1, turned.width)
        val cropH = (height / scale).toInt().coerceIn(1, turned.height)
        val cropped = Bitmap.createBitmap(turned, (turned.width - cropW) / 2, (turned.height - cropH) / 2, cropW, cropH)
        return Bitmap.createScaledBitmap(cropped, width, height, true)
    }

    /** Waits up to 90 s for the printer to take a new connection after the previous copy. */
    internal suspend fun awaitPrinterReadyForNextCopy(handle: Handle): Boolean = withContext(Dispatchers.IO) {
        // Each probe may block for up to the 5 s connect timeout before the 1 s pause. So the loop
        // can run a few seconds past 90 s, and it makes far fewer than 90 attempts when the
        // printer is silent.
        val deadline = System.currentTimeMillis() + 90_000
        while (System.currentTimeMillis() < deadline) {
            if (portOpen(handle.host, handle.port)) return@withContext true
            delay(1_000)
        }
        false
    }

    internal fun writeDryRun(bytes: ByteArray, handle: Handle): String {
        // The file name carries the model and a timestamp. The absolute path is returned so the
        // caller can report where the job went.
        val file = File(appContext.cacheDir, "escpr_${handle.model}_${System.currentTimeMillis()}.prn")
        file.writeBytes(bytes)
        return file.absolutePath
    }

    /**
     * Every port other than LPD is named raw9100, and portForTransport maps that name back to
     * 9100. So a manually entered port such as 9101 does not survive the round trip.
     */
    internal fun transportName(port: Int): String = if (port == EscprConstants.LPD_PORT) "lpd" else "raw9100"

    internal fun portForTransport(transport: String): Int =
        if (transport == "lpd") EscprConstants.LPD_PORT else EscprConstants.RAW_PORT

    /**
     * Sends the job on the handle's port; when that port does not take a connection, on the other
     * transport. Nothing is resent once part of the job left the tablet.
     */
    internal suspend fun sendWithFallback(
        handle: Handle,
        bytes: ByteArray,
        onProbe: (TransportProbe, Int) -> Unit,
        onFallback: (String, String, String, Long) -> Unit,
        onUnknown: (String, String, Long) -> Unit,
        onBusyRetry: (Int, String) -> Unit,
        onBlockedResend: (String, Int, Int, String) -> Unit,
    ): SendResult = withContext(Dispatchers.IO) {
        // The second port is probed only when the first refuses. When the first answers, the other
        // is reported closed without being tried.
        val other = if (handle.port == EscprConstants.LPD_PORT) EscprConstants.RAW_PORT else EscprConstants.LPD_PORT
        val primaryOpen = portOpen(handle.host, handle.port)
        val otherOpen = !primaryOpen && portOpen(handle.host, other)
        // When both ports refuse, the handle's own port stays chosen, so the send below fails with
        // a real connect error.
        val chosen = if (!primaryOpen && otherOpen) other else handle.port
        onProbe(
            TransportProbe(
                lpdOpen = if (handle.port == EscprConstants.LPD_PORT) primaryOpen else otherOpen,
                raw9100Open = if (handle.port == EscprConstants.LPD_PORT) otherOpen else primaryOpen,
            ),
            chosen,
        )
        val started = System.currentTimeMillis()
        // Raw-port sends never get an acknowledgement, so every raw send also triggers onUnknown
        // with no_printer_ack once it returns.
        try {
            sendOn(handle, chosen, bytes, onBusyRetry)
        } catch (error: PartialWriteException) {
            // Bytes have already reached the printer, so the failure is reported and rethrown
            // without trying the other port, which could print the job twice.
            onBlockedResend(transportName(chosen), error.bytesSent, bytes.size, error.message ?: "connection lost")
            throw error
        } catch (error: IOException) {
            // Any other IOException means no job data was written, because writeAll and sendLpd
            // wrap partial writes. That includes an LPD refusal still standing after sendOn's
            // retries, so a refusing queue can fall back to the raw port.
            val fallback = if (chosen == handle.port) other else handle.port
            // When the fallback port also refuses, the original send error is rethrown, not the
            // probe's.
            if (!portOpen(handle.host, fallback)) throw error
            onFallback(transportName(chosen), transportName(fallback), error.message ?: error.javaClass.simpleName, System.currentTimeMillis() - started)
            sendOn(handle, fallback, bytes, onBusyRetry)
        }.also { result ->
            if (result.outcome != "acked_by_printer") onUnknown(result.transport, "no_printer_ack", System.currentTimeMillis() - started)
        }
    }

    private suspend fun sendOn(handle: Handle, port: Int, bytes: ByteArray, onBusyRetry: (Int, String) -> Unit): SendResult {
        // On the raw port the job is written and the socket closed. There is no acknowledgement,
        // so certainty is only SENT and the ack wait is null.
        if (port != EscprConstants.LPD_PORT) {
            val started = System.currentTimeMillis()
            openSocket(handle.host, port).use { socket -> writeAll(socket.getOutputStream(), bytes) }
            return SendResult("raw9100", "written_to_socket", PrintCompletionCertainty.SENT, null, System.currentTimeMillis() - started)
        }
        // Allows up to three retries after the first refusal, waiting 2, 4 and 6 s, 12 s in all.
        // The fourth refusal is thrown to the caller.
        var attempt = 0
        while (true) {
            try {
                return sendLpd(handle, bytes)
            } catch (busy: LpdRefusedException) {
                // A queue that refuses the job is usually still printing the previous one.
                if (++attempt > 3) throw busy
                onBusyRetry(attempt, busy.message ?: "refused")
                delay(2_000L * attempt)
            }
        }
    }

    private class LpdRefusedException(message: String) : IOException(message)

    /** RFC 1179 receive-job: control file, then the data file, each acknowledged by the printer. */
    private fun sendLpd(handle: Handle, bytes: ByteArray): SendResult {
        val started = System.currentTimeMillis()
        openSocket(handle.host, EscprConstants.LPD_PORT).use { socket ->
            val out = socket.getOutputStream()
            val input = socket.getInputStream()
            // A single zero byte accepts the step. Any other byte, or -1 when the printer closed
            // the connection, is a refusal that sendOn may retry. A silent printer instead
            // surfaces as a read timeout after 30 s.
            fun ack(step: String) {
                val answer = input.read()
                if (answer != 0) throw LpdRefusedException("LPD $step refused ($answer)")
            }
            // Three digits from the millisecond clock: a clock ending in ...042 gives "042". The
            // same number names both the control file and the data file.
            val jobNumber = (System.currentTimeMillis() % 1000).toString().padStart(3, '0')
            // Control lines: H names the host, P the user, and l the data file to print as is, all
            // using the fixed name booth.
            val control = "Hbooth\nPbooth\nldfA${jobNumber}booth\n".toByteArray()
            // Byte 2 opens a receive-job command for the lp queue. Inside it, 2 announces the
            // control file with its size and name, and 3 announces the data file.
            out.write("\u0002lp\n".toByteArray()); out.flush(); ack("queue")
            out.write("\u0002${control.size} cfA${jobNumber}booth\n".toByteArray()); out.flush(); ack("control header")
            // The zero byte after a file marks its end; only then does the printer acknowledge it.
            out.write(control); out.write(0); out.flush(); ack("control file")
            out.write("\u0003${bytes.size} dfA${jobNumber}booth\n".toByteArray()); out.flush(); ack("data header")
            // Taken before writing, so payloadWriteMs covers the data transfer up to the final
            // zero byte.
            val written = System.currentTimeMillis()
            writeAll(out, bytes)
            // Once the data is written, any failure here becomes a PartialWriteException for the
            // full size, so the job is never resent. This includes a refusing final
            // acknowledgement.
            val ackStarted = try {
                out.write(0); out.flush()
                val ackFrom = System.currentTimeMillis()
                ack("data file")
                ackFrom
            } catch (error: IOException) {
                // The whole job has already left the tablet, so it must not be sent again.
                throw PartialWriteException(bytes.size, error)
            }
            return SendResult(
                "lpd", "acked_by_printer", PrintCompletionCertainty.ACCEPTED,
                System.currentTimeMillis() - ackStarted, ackStarted - written,
            ).also { diag("lpd_sent", mapOf("duration_ms" to (ackStarted - started).toString())) }
        }
    }

    /**
     * Writes 64 KiB at a time and counts bytes only after each write returns. For example, 200 000
     * bytes go as three 65 536-byte chunks and one of 3 392. A failure before the first chunk
     * completes stays a plain IOException, which lets sendWithFallback try the other port.
     */
    private fun writeAll(out: OutputStream, bytes: ByteArray) {
        var sent = 0
        try {
            while (sent < bytes.size) {
                val n = minOf(64 * 1024, bytes.size - sent)
                out.write(bytes, sent, n)
                sent += n
            }
            out.flush()
        } catch (error: IOException) {
            // A failing final flush also counts as partial, with sent equal to the full size.
            if (sent > 0) throw PartialWriteException(sent, error)
            throw error
        }
    }

    /**
     * The socket comes from networkBinder. Reads time out after 30 s and connecting after 5 s.
     */
    private fun openSocket(host: String, port: Int): Socket = networkBinder.createSocket(host).apply {
        soTimeout = 30_000
        connect(InetSocketAddress(host, port), 5_000)
    }

    /**
     * A probe is a full TCP connect that is closed at once. Any exception, a timeout included,
     * counts as closed.
     */
    private fun portOpen(host: String, port: Int): Boolean =
        runCatching { openSocket(host, port).close() }.isSuccess

    /**
     * Decides retry safety. Only a partial write is UNKNOWN_RESULT, since part of the job may
     * print. A refusal or a failure to connect left nothing on the printer and is SAFE_TO_RETRY.
     */
    internal fun classifyWireFailure(error: Throwable, label: String): WireFailure = when (error) {
        is PartialWriteException -> WireFailure(
            "print_partial_write", "unknown",
            "$label terputus saat dikirim. Periksa printer sebelum mencetak ulang.", PrintFailureCertainty.UNKNOWN_RESULT,
        )
        is LpdRefusedException -> WireFailure(
            "print_lpd_refused", "refused", "$label ditolak printer: ${error.message}", PrintFailureCertainty.SAFE_TO_RETRY,
        )
        else -> WireFailure(
            "print_connect_failed", "not_sent", "$label gagal: printer tidak dapat dihubungi (${error.message})",
            PrintFailureCertainty.SAFE_TO_RETRY,
        )
    }

    /**
     * bytes_written is 0 for every error except a partial write.
     */
    internal fun wireFailureFields(error: Throwable, expectedBytes: Int): Map<String, String> = mapOf(
        "error" to error.javaClass.simpleName,
        "error_message" to (error.message ?: ""),
        "bytes_written" to ((error as? PartialWriteException)?.bytesSent ?: 0).toString(),
        "expected_bytes" to expectedBytes.toString(),
    )

    companion object {
        const val PLUGIN_ID = "epson_escpr_raw"
        private const val TAG = "EpsonEscpRaw"

        /** mDNS service types under which ESC/P-R printers announce their print ports. */
        val SERVICE_TYPES = listOf("_pdl-datastream._tcp.", "_printer._tcp.")

        // Its order is the order in which getCapabilities lists papers, and paperSizeCode takes
        // the first entry that matches.
        private val PAPER_CODES = listOf(
            CanonicalPaperSize.PHOTO_4R to EscprConstants.PaperSize.PHOTO_4X6,
            CanonicalPaperSize.PHOTO_L to EscprConstants.PaperSize.PHOTO_L,
            CanonicalPaperSize.PHOTO_5R to EscprConstants.PaperSize.PHOTO_5X8,
            CanonicalPaperSize.PHOTO_8R to EscprConstants.PaperSize.PHOTO_8X10,
            CanonicalPaperSize.POSTCARD_HAGAKI to EscprConstants.PaperSize.POSTCARD,
            CanonicalPaperSize.HIVISION_16X9 to EscprConstants.PaperSize.HIVISION,
            CanonicalPaperSize.A4 to EscprConstants.PaperSize.A4,
            CanonicalPaperSize.A3 to EscprConstants.PaperSize.A3,
            CanonicalPaperSize.A3_PLUS to EscprConstants.PaperSize.A3NOBI,
        )

        /** The ESC/P-R paper code of a paper id; 4x6 when none or an unknown one is given. */
        fun paperSizeCode(paperSizeId: String?): Int {
            // A null or unrecognised id, for which fromString answers null, becomes 4R.
            val size = CanonicalPaperSize.fromString(paperSizeId) ?: CanonicalPaperSize.PHOTO_4R
            // A canonical size with no entry in PAPER_CODES still falls back to 4x6.
            return PAPER_CODES.firstOrNull { it.first == size }?.second ?: EscprConstants.PaperSize.PHOTO_4X6
        }
    }
}
