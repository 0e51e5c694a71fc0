/*
 * Routes a print request by the stored print mode and turns the outcome into a stream of
 * UnifiedPrintState values. In plugin mode the chosen printer and plugin are looked up and the
 * image is parsed and resolved to a local file. The copies then print while the execution lock
 * keyed by plugin id is held, and an aggregator folds the progress. In assistant mode the photo
 * may be re-rendered with a bleed, then uploaded, and the job is polled until it ends. The same
 * stored settings also feed the printer info, capabilities, default copies and preview geometry
 * queries.
 */
package com.norvilor.photobooth.data.printer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import com.norvilor.photobooth.data.database.EventDao
import com.norvilor.photobooth.domain.printer.AssistantBleedPolicy
import com.norvilor.photobooth.domain.printer.CanonicalPaperSize
import com.norvilor.photobooth.domain.printer.DetectedPrinter
import com.norvilor.photobooth.domain.printer.PrintInsetPolicy
import com.norvilor.photobooth.domain.printer.PrintJobOptions
import com.norvilor.photobooth.domain.printer.PrintOutputIntent
import com.norvilor.photobooth.domain.printer.PrintProgress
import com.norvilor.photobooth.domain.printer.PrintableImageResult
import com.norvilor.photobooth.domain.printer.PrintableImageSourceParser
import com.norvilor.photobooth.domain.printer.PrinterCapabilities
import com.norvilor.photobooth.domain.printer.PrinterPlugin
import com.norvilor.photobooth.domain.printer.PrinterPreferences
import com.norvilor.photobooth.domain.printer.SdkPrinterTarget
import com.norvilor.photobooth.domain.printer.UnifiedPrintState
import com.norvilor.photobooth.domain.printer.printerFamilyKey
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import unnamed.AppSettingsStore
import unnamed.AssistantPrintUploader
import unnamed.BleedBitmapRenderer
import unnamed.PrinterAssistantClient
import unnamed.UploadFailure
import unnamed.UploadSuccess
import unnamed.UploadUnknown
import unnamed.activePlugin
import unnamed.assistantDevice
import unnamed.defaultCopies
import unnamed.printMargins
import unnamed.printMode
import unnamed.printerPreferences
import unnamed.selectedPrinter

/**
 * Picks the colour pass named in a status message by case-insensitive substring match. The checks
 * run top to bottom, so a message naming both Yellow and Cyan yields "Yellow". "Kuning" also maps
 * to Yellow and "Pelindung" to Overcoat. A message with no known pass, such as "Feeding paper",
 * gives null.
 */
internal fun extractPrintPhase(message: String): String? = when {
    message.contains("Yellow", ignoreCase = true) || message.contains("Kuning", ignoreCase = true) -> "Yellow"
    message.contains("Magenta", ignoreCase = true) -> "Magenta"
    message.contains("Cyan", ignoreCase = true) -> "Cyan"
    message.contains("Overcoat", ignoreCase = true) || message.contains("Pelindung", ignoreCase = true) -> "Overcoat"
    else -> null
}

/**
 * Where a print request goes once the queue hands it over: the chosen printer plugin ("sdk"),
 * the Printer Assistant on the LAN ("assistant") or Android's print dialog ("system").
 */
@Singleton
class PrinterRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    internal val settingsManager: AppSettingsStore,
    private val detectionEngine: PrinterDetectionEngine,
    private val assistantPrintService: PrinterAssistantClient,
    private val printableImageResolver: PrintableImageResolver,
    private val printExecutionLock: PrintExecutionLock,
    private val eventDao: EventDao,
) {
    /** The chosen printer, as detected in this run or else as saved when it was picked. */
    private suspend fun activePrinter(): DetectedPrinter? = SdkPrinterTarget.resolve(
        settingsManager.activePlugin.first(),
        settingsManager.selectedPrinter.first()?.id,
        detectionEngine.detectedPrinters.value,
        settingsManager.selectedPrinter.first(),
    )

    /**
     * Describes the active printer for the stored mode, which is read once. In sdk mode the result
     * is null when no printer resolves, and isAvailable is false when no plugin is registered for
     * its id. In assistant mode the result is null when no assistant is saved, and the host stands
     * in for a blank name. Any other mode string reports Android Print.
     */
    suspend fun getActivePrinterInfo(): ActivePrinterInfo? = when (val mode = settingsManager.printMode.first()) {
        "sdk" -> activePrinter()?.let { printer ->
            ActivePrinterInfo(
                printerName = printer.name,
                method = printer.connectionType.name,
                pluginId = printer.pluginId,
                isAvailable = detectionEngine.getPlugin(printer.pluginId) != null,
                mode = mode,
            )
        }
        "assistant" -> settingsManager.assistantDevice.first()?.let { assistant ->
            ActivePrinterInfo(assistant.name.ifBlank { assistant.host }, "ASSISTANT", null, true, mode)
        }
        else -> ActivePrinterInfo("Android Print", "SYSTEM", null, true, mode)
    }

    /**
     * Capabilities exist only in sdk mode. The result is null when no printer or plugin resolves,
     * or when getCapabilities throws. A cancellation is the exception: it is rethrown so coroutine
     * cancellation still propagates.
     */
    suspend fun getActivePrinterCapabilities(): PrinterCapabilities? {
        if (settingsManager.printMode.first() != "sdk") return null
        val printer = activePrinter() ?: return null
        val plugin = detectionEngine.getPlugin(printer.pluginId) ?: return null
        return runCatching { plugin.getCapabilities(context, printer) }
            .onFailure { if (it is CancellationException) throw it }
            .getOrNull()
    }

    /**
     * A stored default copy count wins. Only when it is null does the count from the active
     * plugin's family preferences apply, and that count may itself be null.
     */
    suspend fun getDefaultCopies(): Int? = settingsManager.defaultCopies.first()
        ?: preferencesOf(settingsManager.activePlugin.first()).copies

    /**
     * Preferences are keyed by printer family, so plugins that share a family key share one set of
     * preferences.
     */
    private suspend fun preferencesOf(pluginId: String?): PrinterPreferences =
        settingsManager.printerPreferences(printerFamilyKey(pluginId)).first()

    /**
     * Computes where the image lands on paper for the current mode and plugin. A given paperSizeId
     * replaces only the paper size in the stored preferences; every other field stays as saved.
     */
    suspend fun previewGeometry(
        exactSize: Boolean = false,
        caps: PrinterCapabilities? = null,
        paperSizeId: String? = null,
    ): PrintInsetPolicy.Applied? {
        val mode = settingsManager.printMode.first()
        val pluginId = settingsManager.activePlugin.first()
        val prefs = preferencesOf(pluginId).let { if (paperSizeId != null) it.copy(paperSizeId = paperSizeId) else it }
        // The stored margins are a three-part value, and the order of this destructuring must
        // match the order of the margin arguments that applied expects.
        val (epson, system, assistant) = settingsManager.printMargins.first()
        return PrintInsetPolicy.applied(mode, pluginId, prefs, epson, system, assistant, caps, exactSize)
    }

    /**
     * Recomputes whenever the mode, the active plugin, the margins or the capabilities emit. The
     * first three values are discarded and read again inside previewGeometry, so combine only acts
     * as the trigger. A change to the family preferences alone is picked up only when one of these
     * four flows emits.
     */
    fun previewGeometryFlow(
        exactSize: Boolean,
        caps: Flow<PrinterCapabilities?>,
        paperSizeId: String? = null,
    ): Flow<PrintInsetPolicy.Applied?> =
        combine(settingsManager.printMode, settingsManager.activePlugin, settingsManager.printMargins, caps) { _, _, _, capabilities ->
            previewGeometry(exactSize, capabilities, paperSizeId)
        }

    /** Holds the print locks while a diagnostic job runs on the printer. */
    fun <T> withDiagnosticExecutionLock(upstream: Flow<T>): Flow<T> =
        printExecutionLock.holdDuring("diagnostic", upstream)

    /**
     * Returns a cold flow: nothing is read or printed until it is collected, and each collection
     * reads the mode again and runs a fresh job. onStart opens the crash-logger record before the
     * body runs. onCompletion closes it only when the flow ends with a throwable, cancellation
     * included, because a normal completion passes null and returns early.
     */
    fun print(
        imagePath: String,
        copies: Int,
        paperSize: String?,
        outputIntent: PrintOutputIntent?,
        requestId: String,
        exactSize: Boolean,
    ): Flow<UnifiedPrintState> = flow {
        // System mode prints nothing here. It hands the path, copies, paper and exactSize back to
        // the collector as SystemPrintRequired.
        when (val mode = settingsManager.printMode.first()) {
            "sdk" -> printOnPlugin(this, imagePath, copies, paperSize, requestId)
            "assistant" -> printOnAssistant(this, imagePath, copies, paperSize, requestId)
            "system" -> emit(UnifiedPrintState.SystemPrintRequired(imagePath, copies, paperSize, exactSize))
            else -> {
                // An unrecognised stored mode is logged and then reported the same way as a
                // missing printer.
                Log.w(TAG, "[job=$requestId] unknown print mode $mode")
                emit(UnifiedPrintState.NoPrinterConfigured)
            }
        }
    }.onStart { PrintBeginSuspend(requestId)(this) }
        .onCompletion { PrintFailureSuspend(requestId)(this, it ?: return@onCompletion) }

    /**
     * Emits in this order. If the printer or plugin is missing, it emits NoPrinterConfigured and
     * stops. Otherwise it emits Preparing. An Error then ends the run if the image can't be parsed
     * or resolved, or if the connection fails. If all of that succeeds, the aggregated progress
     * states follow, plus one final terminal state when none of them was terminal.
     */
    private suspend fun printOnPlugin(
        collector: FlowCollector<UnifiedPrintState>,
        imagePath: String,
        copies: Int,
        paperSize: String?,
        requestId: String,
    ) {
        val printer = activePrinter()
        val plugin: PrinterPlugin? = printer?.let { detectionEngine.getPlugin(it.pluginId) }
        if (printer == null || plugin == null) {
            collector.emit(UnifiedPrintState.NoPrinterConfigured)
            return
        }
        collector.emit(UnifiedPrintState.Preparing())
        // A parse failure only yields null here and becomes the generic non-retryable source error
        // below. A resolve failure instead emits its own message and retryable flag.
        val image = when (val parsed = PrintableImageSourceParser.parse(imagePath)) {
            is PrintableImageResult.Failure -> null
            is PrintableImageResult.Success -> when (val resolved = printableImageResolver.resolve(parsed.value)) {
                is PrintableImageResult.Success -> resolved.value
                is PrintableImageResult.Failure -> {
                    collector.emit(UnifiedPrintState.Error(resolved.error.userMessage, resolved.error.retryable))
                    return
                }
            }
        }
        if (image == null) {
            collector.emit(UnifiedPrintState.Error("Sumber gambar tidak valid.", false))
            return
        }
        // use closes the resolved image on every exit, including the early return after a failed
        // connect and any thrown error.
        image.use {
            // A failed connection is reported as retryable, with a fallback text when the error
            // has no message. A cancellation is rethrown instead of becoming an Error state.
            val connection = plugin.connect(context, printer).getOrElse { error ->
                if (error is CancellationException) throw error
                Log.w(TAG, "[job=$requestId] connect_failed plugin=${plugin.pluginId}", error)
                collector.emit(UnifiedPrintState.Error(error.message ?: "Printer tidak dapat dihubungi", true))
                return
            }
            // An explicit paperSize argument overrides the stored paper size; every other option
            // comes straight from the connected plugin's family preferences.
            val prefs = preferencesOf(plugin.pluginId)
            val options = PrintJobOptions(
                jobId = requestId,
                paperSizeId = paperSize ?: prefs.paperSizeId,
                mediaTypeId = prefs.mediaTypeId,
                qualityId = prefs.qualityId,
                paperSourceId = prefs.paperSourceId,
                colorModeId = prefs.colorModeId,
                borderless = prefs.borderless,
                marginFraction = prefs.bleedAdjustFraction,
                printOffsetX = prefs.printOffsetX,
                printOffsetY = prefs.printOffsetY,
                jpegQualityCeiling = prefs.epsonJpegQuality,
            )
            // A new aggregator is created for each call, so no progress state carries over from
            // one job to the next.
            val aggregator = PluginProgressAggregator(plugin.pluginId, copies, requestId)
            val job = plugin.printCopies(context, connection, Uri.fromFile(image.file), options, copies)
            // The job flow is collected through the execution lock keyed by this plugin's id, the
            // same mechanism withDiagnosticExecutionLock uses with the key "diagnostic".
            printExecutionLock.holdDuring(plugin.pluginId, job)
                .collect(PluginProgressCollector<PrintProgress>(aggregator, collector))
            // A plugin flow that ended without its last copy still gets one final state.
            if (!aggregator.isTerminal) collector.emit(aggregator.terminalResult())
        }
    }

    /**
     * Sends the photo to the saved assistant. It reads only the image bounds to learn the
     * orientation, and renders a bleed copy into the cache when the margin needs one. It then
     * uploads with the paper dimensions turned to match the photo and maps the upload result to a
     * state, waiting for job completion only after a successful upload.
     */
    private suspend fun printOnAssistant(
        collector: FlowCollector<UnifiedPrintState>,
        imagePath: String,
        copies: Int,
        paperSize: String?,
        requestId: String,
    ) {
        val assistant = settingsManager.assistantDevice.first()
        if (assistant == null) {
            collector.emit(UnifiedPrintState.NoPrinterConfigured)
            return
        }
        collector.emit(UnifiedPrintState.Preparing("Mengirim ke OurBooth Assistant…"))
        val source = File(imagePath)
        // inJustDecodeBounds fills outWidth and outHeight without decoding pixels. A square image
        // counts as portrait, and so does a file that can't be read, since both sizes then stay
        // equal.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(source.absolutePath, bounds)
        // The frame is the chosen paper turned the way the photo is; 4R when no paper is named.
        val paper = CanonicalPaperSize.fromString(paperSize) ?: CanonicalPaperSize.PHOTO_4R
        // Example: with a paper of 102 by 152 mm and a 1800 by 1200 photo, landscape is true, so
        // the upload gets 152 as width and 102 as height. A portrait photo gets 102 by 152.
        val landscape = bounds.outWidth > bounds.outHeight
        val shortMm = minOf(paper.widthMm, paper.heightMm).toDouble()
        val longMm = maxOf(paper.widthMm, paper.heightMm).toDouble()
        // The third stored margin is normalised before the policy decides whether a bleed render
        // is needed.
        val margin = AssistantBleedPolicy.normalize(settingsManager.printMargins.first().third)
        val prepared = if (AssistantBleedPolicy.requiresRendering(margin)) {
            // The full image is decoded only in this branch. It is rendered with the margin and
            // written as JPEG at quality 95 to a cache file named by request id, so a later
            // request with the same id writes to the same path.
            val decoded = BitmapFactory.decodeFile(source.absolutePath)
            val bled = File(context.cacheDir, "assistant_${requestId}.jpg")
            bled.outputStream().use { out ->
                BleedBitmapRenderer.render(decoded, margin).bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)
            }
            // The render is wrapped as temporary and the untouched source as original. The use
            // call below closes either one once the upload returns.
            AssistantPreparedPrintFile.temporary(bled)
        } else {
            AssistantPreparedPrintFile.original(source)
        }
        // A failing lookup of the active event is swallowed, and the upload then goes ahead
        // without an event id or name.
        val event = runCatching { eventDao.getActiveEvent() }.getOrNull()
        // The relocation callback below writes into this ref and saves the new assistant address
        // to settings.
        val relocated = Ref.BooleanRef()
        val result = prepared.use { file -> AssistantPrintUploader(
            file.file,
            assistantPrintService,
            assistant,
            { policy, status -> AssistantRelocatedLambda(relocated, requestId, this)(policy, status) },
            if (landscape) longMm else shortMm,
            if (landscape) shortMm else longMm,
            requestId,
            copies,
            event?.id?.toString(),
            event?.eventName,
        ).printFile() }
        collector.emit(
            when (result) {
                is UploadSuccess -> {
                    // Only a successful upload waits for the job to finish. The states "failed"
                    // and "rejected" give a retryable Error, and "printed" and "completed" give
                    // Success. Any other state string is reported as Sent, together with its
                    // client job id.
                    val receipt = assistantPrintService.waitForJobCompletion(assistant, result.receipt)
                    when (receipt.state) {
                        "failed", "rejected" -> UnifiedPrintState.Error(receipt.error ?: "Assistant menolak job cetak", true)
                        "printed", "completed" -> UnifiedPrintState.Success("Assistant selesai mencetak")
                        else -> UnifiedPrintState.Sent("Job cetak diterima Assistant (${receipt.state})", receipt.clientJobId)
                    }
                }
                is UploadFailure -> UnifiedPrintState.Error(result.message, result.retryable)
                is UploadUnknown -> UnifiedPrintState.UnknownResult(result.message, result.clientJobId)
            },
        )
    }

    private companion object {
        const val TAG = "PrinterRepository"
    }
}
