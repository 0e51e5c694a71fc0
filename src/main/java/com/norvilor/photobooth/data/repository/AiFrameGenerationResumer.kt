/*
 * Resumes an AI frame generation that was started earlier and persisted as a pending record, and
 * turns it into a finished frame PNG. The class first asks the worker for the status of the
 * original request, then polls by prediction id within what is left of a six-minute window. It
 * then downloads the artwork, rebuilds the slot layout from the stored settings, renders the mask
 * and saves the file. The pending record is removed on success or on a token refund. Other
 * failures keep it so the result can be fetched again later.
 */
package com.norvilor.photobooth.data.repository

import android.util.Log
import com.norvilor.photobooth.domain.frameeditor.locked.AiFramePendingGeneration
import io.github.jan.supabase.auth.auth
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import unnamed.AiFrameGenerationFailure
import unnamed.AiFrameGenerationSuccess
import unnamed.AiFramePendingStore
import unnamed.AiFramePromptPackage
import unnamed.AppConfig
import unnamed.BitmapDecodeException
import unnamed.BrandingPosition
import unnamed.CompositionMode
import unnamed.ErrorHolder
import unnamed.LockedFrameLayoutSpec
import unnamed.LockedFrameLayoutUtils
import unnamed.LockedFrameMaskRenderer
import unnamed.ResultPendingException
import unnamed.SlotLayout
import unnamed.SlotShape
import unnamed.SlotSummaryFormatter
import unnamed.TokenRefundException

/**
 * Wraps a single pending generation record. All network, decoding and saving work goes through the
 * shared repository.
 */
internal class AiFrameGenerationResumer(
    private val repository: AiFrameGenerationRepository,
    private val pendingGeneration: AiFramePendingGeneration,
) {
    /**
     * Returns either AiFrameGenerationSuccess or AiFrameGenerationFailure. Every exception except
     * cancellation is turned into a failure value.
     */
    suspend fun resume() = coroutineScope {
        // A trailing slash is trimmed off the worker URL, and a blank URL stops the call before
        // any network work.
        val workerUrl = AppConfig.requireWorkerUrl().trimEnd('/')
        if (workerUrl.isBlank()) {
            return@coroutineScope AiFrameGenerationFailure("CF_WORKER_URL belum diset.")
        }
        // Without a current access token the call ends here and the pending record is left as it
        // is.
        val accessToken = repository.supabase.auth.currentAccessTokenOrNull()
            ?: return@coroutineScope AiFrameGenerationFailure("Sesi login tidak ditemukan.")
        // Window example: a record created 200 s ago gets 160_000 ms, one created 355 s ago is
        // raised to 10_000 ms, and one created 400 s ago gets 0.
        try {
            // Remaining part of the 6-minute polling window, never below 10 seconds unless it has expired.
            val remainingResumeWindowMillis = (360_000L - (System.currentTimeMillis() - pendingGeneration.createdAtMillis))
                .takeIf { it >= 0L }
                ?.coerceAtLeast(10_000L)
                ?: 0L
            var latestPredictionId = pendingGeneration.predictionId
            var resolvedResponse: AiFrameGenerationRepository.AiFrameRemoteResponse? = null
            var updatedPendingGeneration: AiFramePendingGeneration = pendingGeneration
            if (pendingGeneration.clientRequestId.isNotBlank()) {
                // Replays the original request up to three times; stops early once a result or prediction id is known.
                for (attemptIndex in 0 until 3) {
                    // A prediction failure is rethrown to the outer catches. Any other failure is
                    // logged, and getOrNull then yields null, which breaks out of the loop so the
                    // stored prediction id is used instead.
                    val requestResponse = runCatching {
                        repository.fetchRequestStatus(
                            workerUrl = workerUrl,
                            accessToken = accessToken,
                            clientRequestId = updatedPendingGeneration.clientRequestId,
                        )
                    }.onFailure { throwable ->
                        if (ErrorHolder.isPredictionFailure(throwable)) throw throwable
                        Log.w(
                            "AiFrameGenerationRepo",
                            "Request replay unavailable; falling back to prediction polling.",
                            throwable,
                        )
                    }.getOrNull() ?: break
                    // A blank or missing prediction id from the server keeps the id already known.
                    latestPredictionId = requestResponse.predictionId.orEmpty()
                        .ifBlank { latestPredictionId }
                    resolvedResponse = requestResponse
                    if (requestResponse.archived ||
                        requestResponse.imageUrl != null ||
                        latestPredictionId.isNotBlank()
                    ) {
                        break
                    }
                    // The wait happens only between attempts, so the loop waits at most 30 s in
                    // total.
                    if (attemptIndex < 2) {
                        delay(15_000L)
                    }
                }
            }
            // A newly learned prediction id is persisted right away, so a later resume can poll it
            // even if this one fails.
            if (latestPredictionId.isNotBlank() &&
                latestPredictionId != pendingGeneration.predictionId
            ) {
                updatedPendingGeneration = pendingGeneration.copy(
                    predictionId = latestPredictionId,
                )
                AiFramePendingStore.writePendingGeneration(
                    context = repository.context,
                    request = updatedPendingGeneration,
                )
            }
            // An archived flag is honoured only when a prediction id is known. In that case no
            // image URL is used, and the null URL goes to downloadFrameArtwork together with that
            // id.
            val isArchived = resolvedResponse?.archived == true && latestPredictionId.isNotBlank()
            val replayImageUrl: String? = when {
                isArchived -> null
                resolvedResponse?.imageUrl != null -> resolvedResponse.imageUrl
                // With no URL and no id there is nothing to poll, so the result is reported as
                // still pending and the record is kept.
                latestPredictionId.isBlank() -> {
                    throw ResultPendingException()
                }
                else -> repository.pollForImageUrl(
                    workerUrl = workerUrl,
                    accessToken = accessToken,
                    predictionId = latestPredictionId,
                    deadlineAtMillis = System.currentTimeMillis() + remainingResumeWindowMillis,
                    useFinalTimeoutMessage = false,
                )
            }
            // A blank id becomes null and is passed to the download as cleanupPredictionId.
            val cleanupPredictionId = latestPredictionId.takeIf { it.isNotBlank() }
            val generatedBitmap = repository.downloadFrameArtwork(
                imageUrl = replayImageUrl,
                workerUrl = workerUrl,
                accessToken = accessToken,
                cleanupPredictionId = cleanupPredictionId,
            )
            // The layout is rebuilt from the stored record. An unknown slot count falls back to
            // SlotLayout.DEFAULT.
            val lockedFrameLayout = LockedFrameLayoutUtils.createFrameLayout(
                LockedFrameLayoutSpec(
                    layoutContractVersion = updatedPendingGeneration.resolvedLayoutContractVersion,
                    layout = SlotLayout.entries.firstOrNull {
                        it.slotCount == updatedPendingGeneration.slotCount
                    } ?: SlotLayout.DEFAULT,
                    slotShape = runCatching {
                        // valueOf throws on an unknown name, so a stored value that no longer
                        // matches an enum entry falls back to the default shown.
                        SlotShape.valueOf(updatedPendingGeneration.slotShape)
                    }.getOrDefault(SlotShape.ROUNDED_RECTANGLE),
                    cornerRadiusPx = updatedPendingGeneration.cornerRadiusPx,
                    brandingPosition = runCatching {
                        BrandingPosition.valueOf(updatedPendingGeneration.brandingPosition)
                    }.getOrDefault(BrandingPosition.BOTTOM),
                    compositionMode = runCatching {
                        CompositionMode.valueOf(updatedPendingGeneration.composition)
                    }.getOrDefault(CompositionMode.NORMAL),
                ),
            )
            // A decode that returns null becomes BitmapDecodeException. The generic catch then
            // reports it with shouldCheckResult set.
            val normalizedBitmap = repository.decodeSampledBitmap(
                bytes = generatedBitmap,
                layout = lockedFrameLayout,
            ) ?: throw BitmapDecodeException()
            val postprocessStartedAtMillis = System.currentTimeMillis()
            val renderedMask = try {
                // The decoded bitmap is recycled in the finally block even if mask rendering
                // throws.
                LockedFrameMaskRenderer.renderMask(lockedFrameLayout, normalizedBitmap)
            } finally {
                normalizedBitmap.recycle()
            }
            // The file name carries the current time in milliseconds, so each successful resume
            // writes its own file in filesDir.
            val outputFile = File(
                repository.context.filesDir,
                "ai_frame_final_${System.currentTimeMillis()}.png",
            )
            try {
                // The rendered bitmap is recycled after saving, whether or not saveAsPng succeeds.
                repository.saveAsPng(renderedMask.bitmap, outputFile)
            } finally {
                renderedMask.bitmap.recycle()
            }
            // Telemetry is sent only when slot detection produced a result and the record has a
            // request id. Its duration spans mask rendering and the PNG save.
            renderedMask.detectedSlots?.let { detectionResult ->
                updatedPendingGeneration.clientRequestId.takeIf { it.isNotBlank() }?.let { metadataRequestId ->
                    repository.uploadPostprocessTelemetry(
                        workerUrl = workerUrl,
                        accessToken = accessToken,
                        clientRequestId = metadataRequestId,
                        outputLayout = renderedMask.layout,
                        detectionResult = detectionResult,
                        windowResolution = renderedMask.windowResolution,
                        punchResult = renderedMask.punchResult,
                        postprocessDurationMillis = System.currentTimeMillis() - postprocessStartedAtMillis,
                    )
                }
            }
            // The pending record is deleted only after the PNG is written and telemetry has been
            // sent, so any earlier exception leaves it in place for another attempt.
            AiFramePendingStore.deletePendingGeneration(repository.context)
            // When slots were detected, the summary describes the output layout. Otherwise it
            // describes the rendered slots, or the layout when there are none.
            AiFrameGenerationSuccess(
                filePath = outputFile.absolutePath,
                promptPackage = AiFramePromptPackage(),
                slotSummary = if (renderedMask.detectedSlots != null) {
                    SlotSummaryFormatter.describeLayout(renderedMask.layout)
                } else {
                    renderedMask.slots?.let { SlotSummaryFormatter.describeSlots(it) }
                        ?: SlotSummaryFormatter.describeLayout(renderedMask.layout)
                },
            )
        } catch (exception: CancellationException) {
            // Cancellation is rethrown before the catch-all Throwable branch, so coroutine
            // cancellation is not turned into a failure value.
            throw exception
        } catch (exception: ResultPendingException) {
            // The record is kept and shouldCheckResult is set, so the result can be checked again.
            AiFrameGenerationFailure(
                message = exception.message ?: "Masih diproses.",
                cause = exception,
                shouldCheckResult = true,
            )
        } catch (exception: TokenRefundException) {
            // After a refund the pending generation is dropped, and shouldCheckResult stays at its
            // default.
            AiFramePendingStore.deletePendingGeneration(repository.context)
            AiFrameGenerationFailure(
                message = exception.message ?: "Generate sebelumnya gagal — token dikembalikan otomatis.",
                cause = exception,
            )
        } catch (exception: Throwable) {
            // Every other error keeps the pending record and appends a hint to check the result
            // again.
            Log.e("AiFrameGenerationRepo", "Resume generation failed", exception)
            AiFrameGenerationFailure(
                message = repository.toUserMessage(exception) +
                    " Hasil server tetap tersimpan — tekan Cek Hasil untuk mencoba mengambilnya lagi.",
                cause = exception,
                shouldCheckResult = true,
            )
        }
    }
}
