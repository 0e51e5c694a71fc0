/*
 * Drives a multi-copy print over one ESC/P-R connection and reports each step as PrintProgress
 * into the caller's flow collector. The image is encoded a single time, then the same byte job is
 * sent once per copy, with a readiness wait before every copy after the first. Each send goes
 * through the plugin's fallback sender, whose callbacks update the transport and port used later
 * in failure facts. A success emits Completed for that copy, while the first failure emits Failed
 * with how many copies already went out and ends the run. Diag events log the encoded job, the
 * transport choices and each outcome.
 */
package com.norvilor.photobooth.data.printer

import android.content.Context
import android.net.Uri
import com.norvilor.photobooth.domain.printer.EpsonModelClassification
import com.norvilor.photobooth.domain.printer.PrintJobOptions
import com.norvilor.photobooth.domain.printer.PrintProgress
import com.norvilor.photobooth.domain.printer.PrinterConnection
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

/**
 * All progress state lives in locals of emit, so an instance carries nothing from one call to the
 * next; the fields only describe the job to print.
 */
internal class PrintCopiesCollector(
    private val connection: PrinterConnection,
    private val copies: Int,
    private val plugin: EpsonEscpRawPlugin,
    private val context: Context,
    private val imageUri: Uri,
    private val options: PrintJobOptions,
) {
    /**
     * Every update goes through collector, so the caller sees Preparing and Sending, then
     * Completed or Failed for each copy. The method returns early on a wrong handle, a null
     * encoding result or the first failed send.
     */
    suspend fun emit(collector: FlowCollector<PrintProgress>) {
        // The connection's native handle must be the plugin's Handle type; anything else, null
        // included, produces one Failed and no encoding.
        val handle = connection.nativeHandle as? EpsonEscpRawPlugin.Handle ?: run {
            collector.emit(PrintProgress.Failed("Invalid ESC/P-R printer handle"))
            return
        }
        // Counts below one are raised to one, so copies = 0 or -2 prints a single copy and the
        // loop below always runs at least once.
        val totalCopies = copies.coerceAtLeast(1)
        collector.emit(PrintProgress.Preparing("Encoding once for $totalCopies copies…"))
        // Encoding sits before the loop so every copy sends identical bytes; a null result ends
        // the run here without any further emission from this method.
        val encoded = plugin.encodeOnce(collector, context, imageUri, options, handle) ?: return
        val job = encoded.job
        // These facts go into every Completed and Failed emission; wire_bytes is the encoded job
        // size, the same for every copy.
        val baseFacts = encoded.facts + mapOf(
            "wire_bytes" to job.bytes.size.toString(),
            "copies_requested" to totalCopies.toString(),
        )
        // The derived params are only used as diag fields, in the encode event below and in each
        // per-copy success event.
        val printParams = plugin.paramsFrom(options)

        // Diag facts identifying the job; empty when the options carry no job id.
        val jobFacts = mapOf("job_id" to (options.jobId ?: ""))

        // JPEG config snapshot from the shared policy session, falling back to the job options.
        val lastJpeg = plugin.jpegPolicySession.lastJpegJob.value
        // Each entry becomes an empty string when no snapshot exists, so the map keeps the same
        // eight keys; paper and media try the snapshot first, then the options. It is attached to
        // unknown-outcome, blocked-resend and failure events.
        val configFacts = mapOf(
            "paper" to (lastJpeg?.paperSizeId ?: options.paperSizeId ?: ""),
            "media" to (lastJpeg?.mediaTypeId ?: options.mediaTypeId ?: ""),
            "raster" to (lastJpeg?.let { "${it.rasterWidth}x${it.rasterHeight}" } ?: ""),
            "configured_quality" to (lastJpeg?.configuredQuality?.toString() ?: ""),
            "effective_quality" to (lastJpeg?.effectiveQuality?.toString() ?: ""),
            "config_source" to (lastJpeg?.configOrigin?.telemetryValue ?: ""),
            "bytes" to (lastJpeg?.jpegBytes?.toString() ?: ""),
            "encode_duration_ms" to (lastJpeg?.encodeDurationMs?.toString() ?: ""),
        )

        // Logged once per run, after encoding succeeds and before any copy is sent.
        plugin.diag(
            "print_encoded_multi",
            plugin.baseFields(handle) + jobFacts + mapOf(
                "family" to EpsonModelClassification.modelFamily(handle.model).name,
                "copies" to totalCopies.toString(),
                "wire_bytes" to job.bytes.size.toString(),
                "jpeg_chunks" to job.jpegChunkCount.toString(),
                "paper_id" to printParams.paperSizeId.toString(),
                "media_id" to printParams.mediaTypeId.toString(),
                "quality" to printParams.quality.toString(),
                "color_mode" to printParams.colorMode.toString(),
                "brightness" to printParams.brightness.toString(),
                "contrast" to printParams.contrast.toString(),
                "saturation" to printParams.saturation.toString(),
                "apf" to printParams.apfAutoCorrect.toString(),
                "borderless" to printParams.borderless.toString(),
            ),
        )

        // Copies count from 1, which keeps the "i/n" labels consistent with copies_completed =
        // copyIndex - 1 on failure.
        for (copyIndex in 1..totalCopies) {
            // Wait until the printer is ready before sending the next copy.
            if (copyIndex > 1) {
                collector.emit(PrintProgress.Preparing("Menunggu printer siap untuk copy $copyIndex/$totalCopies…"))
                // This wait also runs in dry-run mode, since it comes before the dry-run branch.
                val ready = plugin.awaitPrinterReadyForNextCopy(handle)
                // A false result only logs a timeout event whose waited_ms is a fixed literal; the
                // copy is still sent afterwards.
                if (!ready) plugin.diag(
                    "copy_gate_timeout",
                    plugin.baseFields(handle) + jobFacts + mapOf(
                        "copy_index" to "$copyIndex/$totalCopies",
                        "waited_ms" to 90_000.toString()
                    )
                )
            }
            // Taken before the progress emissions, so duration_ms in the success and failure
            // events covers this copy's whole send, emissions included.
            val sendStartedAt = System.currentTimeMillis()
            collector.emit(
                PrintProgress.Preparing(
                    if (copyIndex > 1) {
                        "Mengirim copy $copyIndex/$totalCopies… printer menyelesaikan lembar sebelumnya dulu"
                    } else {
                        "Mengirim copy $copyIndex/$totalCopies… konfirmasi bisa sampai 2,5 menit"
                    }
                )
            )
            // Emitted before the send starts, so with 3 copies the fractions are about 0.33, 0.67
            // and 1.0, and 1.0 appears while the last copy is still going out.
            collector.emit(PrintProgress.Sending(copyIndex.toFloat() / totalCopies.toFloat()))
            // In dry-run mode no send, fallback or success diag happens; each copy is written
            // through the plugin and reported as Completed with transport dry_run.
            if (plugin.dryRun) {
                // Called once per copy, so a three-copy dry run writes three times; the returned
                // path goes into the completion message.
                val path = plugin.writeDryRun(job.bytes, handle)
                collector.emit(
                    PrintProgress.Completed(
                        message = "Dry-run copy $copyIndex/$totalCopies saved: $path",
                        facts = baseFacts + mapOf("transport" to "dry_run")
                    )
                )
                // Skips the real send; the next copy still passes through the readiness wait at
                // the top of the loop.
                continue
            }
            // Last-known transport and port, updated by the probe and fallback callbacks.
            var sendTransport = plugin.transportName(handle.port)
            // Starts at the handle's port and may be replaced by onProbe or onFallback; failure
            // events report both target_port and handle_port so any change is visible.
            var activePort = handle.port
            // Set only by onFallback and reported as fallback_attempted in the failure diag and
            // the Failed facts.
            var fallbackUsed = false

            // runCatching routes any throw from the send into onFailure, which rethrows
            // cancellation so coroutine cancellation is not reported as a print failure. Any other
            // error is classified by the plugin into an event, outcome, message and certainty,
            // logged with configFacts and the wire failure fields, and emitted as Failed. Failing
            // on copy 3 of 3 gives copies_completed 2 and a message prefixed "2 dari 3 lembar
            // sudah terkirim. ". The return then skips all remaining copies.
            runCatching {
                // The callbacks only update the locals above and log diag events. On success,
                // outcome acked_by_printer logs print_success and any other outcome logs
                // print_sent_unconfirmed. Completed carries the sender's certainty, and
                // listOfNotNull adds ack_wait_ms to the facts only when the result has one.
                plugin.sendWithFallback(
                    handle, job.bytes,
                    onProbe = { probe, chosen ->
                        sendTransport = plugin.transportName(chosen)
                        activePort = chosen
                        plugin.diag(
                            "print_transport_probe",
                            plugin.baseFields(handle) + jobFacts + mapOf(
                                "copy_index" to "$copyIndex/$totalCopies",
                                "handle_port" to handle.port.toString(),
                                "selected_port" to chosen.toString(),
                                "selected_transport" to sendTransport,
                                "lpd_open" to probe.lpdOpen.toString(),
                                "raw9100_open" to probe.raw9100Open.toString(),
                            )
                        )
                    },
                    onFallback = { from, to, reason, primaryDurationMs ->
                        sendTransport = to
                        activePort = plugin.portForTransport(to)
                        fallbackUsed = true
                        plugin.diag(
                            "print_transport_fallback",
                            plugin.baseFields(handle) + jobFacts + mapOf(
                                "copy_index" to "$copyIndex/$totalCopies",
                                "from" to from, "to" to to,
                                "reason" to reason,
                                "primary_duration_ms" to primaryDurationMs.toString()
                            )
                        )
                    },
                    onUnknown = { transport, reason, durationMs ->
                        plugin.diag(
                            "postsend_unknown",
                            plugin.baseFields(handle) + jobFacts + configFacts + mapOf(
                                "copy_index" to "$copyIndex/$totalCopies",
                                "transport" to transport,
                                "reason" to reason,
                                "duration_ms" to durationMs.toString(),
                                "wire_bytes" to job.bytes.size.toString(),
                                "transport_phase" to "postsend_ack",
                                "bytes_written" to job.bytes.size.toString(),
                                "outcome" to "unknown",
                            )
                        )
                    },
                    onBusyRetry = { retry, reason ->
                        plugin.diag(
                            "print_lpd_busy_retry",
                            plugin.baseFields(handle) + jobFacts + mapOf(
                                "copy_index" to "$copyIndex/$totalCopies",
                                "attempt" to retry.toString(),
                                "reason" to reason,
                            )
                        )
                    },
                    onBlockedResend = { transport, bytesSent, bytesTotal, reason ->
                        plugin.diag(
                            "transport_resend_blocked",
                            plugin.baseFields(handle) + jobFacts + configFacts + mapOf(
                                "copy_index" to "$copyIndex/$totalCopies",
                                "transport" to transport,
                                "reason" to reason,
                                "transport_phase" to "payload",
                                "bytes_written" to bytesSent.toString(),
                                "wire_bytes" to bytesTotal.toString(),
                                "outcome" to "unknown",
                            )
                        )
                    },
                )
            }.fold(
                onSuccess = { sendResult ->
                    val deliveryOutcome = sendResult.outcome
                    val eventName =
                        if (deliveryOutcome == "acked_by_printer") {
                            "print_success"
                        } else {
                            "print_sent_unconfirmed"
                        }
                    plugin.diag(
                        eventName,
                        plugin.baseFields(handle) + jobFacts + mapOf(
                            "family" to EpsonModelClassification.modelFamily(handle.model).name,
                            "copy_index" to "$copyIndex/$totalCopies",
                            "duration_ms" to (System.currentTimeMillis() - sendStartedAt).toString(),
                            "wire_bytes" to job.bytes.size.toString(),
                            "transport" to sendResult.transport,
                            "outcome" to deliveryOutcome,
                            "ack_wait_ms" to sendResult.ackWaitMs?.toString(),
                            "payload_write_ms" to sendResult.payloadWriteMs?.toString(),
                            "paper_id" to printParams.paperSizeId.toString(),
                            "media_id" to printParams.mediaTypeId.toString(),
                            "quality" to printParams.quality.toString(),
                            "color_mode" to printParams.colorMode.toString(),
                            "brightness" to printParams.brightness.toString(),
                            "contrast" to printParams.contrast.toString(),
                            "saturation" to printParams.saturation.toString(),
                            "borderless" to printParams.borderless.toString(),
                        )
                    )
                    collector.emit(
                        PrintProgress.Completed(
                            message = sendResult.completionMessage("Copy $copyIndex/$totalCopies"),
                            certainty = sendResult.certainty,
                            facts = baseFacts + listOfNotNull(
                                "transport" to sendResult.transport,
                                "copies_completed" to copyIndex.toString(),
                                "escpr_outcome" to sendResult.outcome,
                                sendResult.ackWaitMs?.let { "ack_wait_ms" to it.toString() }
                            ),
                        )
                    )
                },
                onFailure = { error ->
                    if (error is CancellationException) throw error
                    val marker = plugin.classifyWireFailure(error, "Copy $copyIndex/$totalCopies")
                    val errorEvent = marker.event
                    plugin.diag(
                        errorEvent,
                        plugin.baseFields(handle) + jobFacts + mapOf(
                            "copy_index" to "$copyIndex/$totalCopies",
                            "copies_completed" to (copyIndex - 1).toString(),
                            "copies_requested" to totalCopies.toString(),
                            "duration_ms" to (System.currentTimeMillis() - sendStartedAt).toString(),
                            "wire_bytes" to job.bytes.size.toString(),
                            "transport" to sendTransport,
                            "target_port" to activePort.toString(),
                            "handle_port" to handle.port.toString(),
                            "fallback_attempted" to fallbackUsed.toString(),
                            "outcome" to marker.outcome,
                        ) + configFacts + plugin.wireFailureFields(error, expectedBytes = job.bytes.size),
                        error
                    )
                    val copyProgress = if (copyIndex > 1) "${copyIndex - 1} dari $totalCopies lembar sudah terkirim. " else ""
                    collector.emit(
                        PrintProgress.Failed(
                            error = "$copyProgress${marker.message}",
                            certainty = marker.failureCertainty,
                            facts = baseFacts + mapOf(
                                "transport" to sendTransport,
                                "fallback_attempted" to fallbackUsed.toString(),
                                "copies_completed" to (copyIndex - 1).toString(),
                                "escpr_outcome" to marker.outcome,
                            )
                        )
                    )
                    return
                },
            )
        }
    }

}
