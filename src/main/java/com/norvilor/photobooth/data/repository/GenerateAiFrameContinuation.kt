/*
 * Runs one AI frame generation end to end. It renders a zone guide, uploads it with the reference
 * images under a single request id, and records a pending command before calling the worker. It
 * then takes the image URL directly, or polls for it by prediction id. The downloaded artwork goes
 * through the locked-frame mask renderer and is saved as a PNG. Every failure becomes a Failure
 * result, and requestSubmitted, imageUrlReceived and the stored pending request id decide whether
 * the pending record survives so the result can be fetched later.
 */
package com.norvilor.photobooth.data.repository

import android.util.Log
import io.github.jan.supabase.auth.auth
import java.io.File
import kotlin.coroutines.cancellation.CancellationException
import unnamed.AiFrameGenerationRequest
import unnamed.AiFrameGenerationResult
import unnamed.AiFramePendingStore
import unnamed.AiFrameReferenceImage
import unnamed.AppConfig
import java.util.UUID
import unnamed.AiFrameFailure as Failure
import unnamed.brandingAnchor
import unnamed.InvalidArtworkException
import unnamed.LockedFrameMaskRenderer
import unnamed.PromptOnly
import unnamed.ResultFetchException
import unnamed.ResultPendingException
import unnamed.ServerGenerationFailedException
import unnamed.SuccessResult
import unnamed.auditFromPunchResult
import unnamed.auditFromResult
import unnamed.canResumeFromServer

suspend fun AiFrameGenerationRepository.generateAiFrame(
    requestParams: AiFrameGenerationRequest,
): AiFrameGenerationResult {
    val command = requestParams.pendingGeneration
    val promptPackage = requestParams.promptPackage
    val layout = requestParams.layout
    // Trailing slashes are trimmed for later path joins; a blank URL means no worker is
    // configured, so only the prompt package is returned and nothing is uploaded or stored.
    val workerUrl = AppConfig.AI_FRAME_WORKER_URL.trimEnd('/')
    if (workerUrl.isBlank()) {
        return PromptOnly(promptPackage)
    }
    // Without an access token the call ends before any file is rendered or pending state is
    // written.
    val userToken = supabase.auth.currentAccessTokenOrNull()
        ?: return Failure("Sesi login tidak ditemukan.")

    // A blank id is treated like null, so a resumed command keeps its id while a new one gets a
    // random UUID; this id tags the uploads, the pending record and the worker request.
    val requestId = command.clientRequestId?.ifBlank { null } ?: UUID.randomUUID().toString()
    var guideFile: File? = null
    // Track how far the request got, so a failure can tell whether the server may still hold a result.
    var requestSubmitted = false
    var imageUrlReceived = false
    return try {
        val zoneGuide = renderZoneGuideFile(layout)
        // Kept outside the try expression so the finally block can delete it even when a later
        // step throws.
        guideFile = zoneGuide
        // The zone guide always sits at index 0, ahead of the caller's reference images.
        val referenceImages = (listOf(AiFrameReferenceImage(zoneGuide.absolutePath, "image/png")) + requestParams.referenceImages)
            .mapIndexed { index, image -> uploadReferenceImage(image, index, requestId) }

        val pendingCommand = command.copy(
            clientRequestId = requestId,
            brandingPosition = layout.brandingAnchor.name,
            slotCount = layout.slots.size,
            createdAtMillis = System.currentTimeMillis(),
        )
        // Saved before the worker call, so a dropped connection mid-request still leaves a record
        // naming this request id.
        AiFramePendingStore.save(context, pendingCommand)

        // Set just before the call, so a failure inside requestGeneration counts as possibly
        // submitted.
        requestSubmitted = true
        val response = requestGeneration(workerUrl, userToken, requestParams, referenceImages, requestId)
        val imageUrl = response.imageUrl ?: run {
            // A missing prediction id throws and lands in the generic catch below.
            val predictionId = response.predictionId ?: error("Worker tidak mengembalikan prediction id.")
            // The prediction id is persisted before polling so a later check can resume with it.
            AiFramePendingStore.save(
                context,
                pendingCommand.copy(
                    predictionId = predictionId,
                    createdAtMillis = System.currentTimeMillis(),
                ),
            )
            // The deadline is an absolute time, now plus 360000 ms.
            pollForImageUrl(workerUrl, userToken, predictionId, System.currentTimeMillis() + 360000L, true)
        }

        imageUrlReceived = true
        val artworkBytes = downloadFrameArtwork(imageUrl, workerUrl, userToken, response.predictionId)
        val sampledBitmap = decodeSampledBitmap(artworkBytes, layout) ?: throw InvalidArtworkException()
        val stageStartedAtEpochMillis = System.currentTimeMillis()
        // The sampled bitmap is recycled even when rendering throws, and the locked bitmap is
        // recycled after saving.
        val locked = try {
            LockedFrameMaskRenderer.render(layout, sampledBitmap)
        } finally {
            sampledBitmap.recycle()
        }
        val output = File(context.filesDir, "ai_frame_final_${System.currentTimeMillis()}.png")
        try {
            saveAsPng(locked.bitmap, output)
        } finally {
            locked.bitmap.recycle()
        }

        locked.detectedSlots?.let { detectedSlots ->
            logLocation(
                workerUrl = workerUrl,
                userToken = userToken,
                clientRequestId = requestId,
                layout = locked.layout,
                detectedSlots = detectedSlots,
                windowResolution = locked.windowResolution,
                transparentAreaMatchesWindows = locked.transparentAreaMatchesWindows,
                clientProcessingElapsedMillis = System.currentTimeMillis() - stageStartedAtEpochMillis,
            )
        }

        // Cleared only after the PNG is saved; any earlier failure leaves the record for the catch
        // blocks to judge.
        AiFramePendingStore.clear(context)
        // With detected slots the audit comes from the layout; otherwise a punch-result audit is
        // used, falling back to the layout when it yields null.
        val audit = locked.detectedSlots?.let { _ -> auditFromResult(locked.layout) }
            ?: locked.punchResult?.let { result -> auditFromPunchResult(result) ?: auditFromResult(locked.layout) }
            ?: auditFromResult(locked.layout)
        SuccessResult(output.absolutePath, promptPackage, audit)
    } catch (cancellation: CancellationException) {
        // Rethrown so coroutine cancellation is not turned into a Failure.
        throw cancellation
    } catch (pending: ResultPendingException) {
        Failure(pending.message ?: "Masih diproses.", pending, true)
    } catch (rejected: ServerGenerationFailedException) {
        // A server rejection clears the record, since there is no result left to fetch.
        AiFramePendingStore.clear(context)
        Failure(rejected.message ?: "Generate gagal di server \u2014 token dikembalikan otomatis.", rejected)
    } catch (error: Throwable) {
        Log.e("AiFrameGenerationRepo", "AI frame generation failed", error)
        val pending = AiFramePendingStore.load(context)
        // Matching the request id keeps a record from another request from being reused or cleared
        // here.
        val canResume = pending?.clientRequestId == requestId &&
            canResumeFromServer(requestSubmitted, imageUrlReceived, error is ResultFetchException)
        if (canResume && isConnectionError(error)) {
            Failure(
                "Koneksi terputus, tapi proses di server tetap jalan. Token kamu aman \u2014 tekan Cek Hasil beberapa menit lagi untuk mengambil hasilnya.",
                error,
                true,
            )
        } else {
            if (!canResume && pending?.clientRequestId == requestId) {
                // Only this request's own record is cleared.
                AiFramePendingStore.clear(context)
            }
            val message = if (error is OutOfMemoryError) {
                "Memori perangkat tidak cukup untuk memproses artwork. Tutup aplikasi lain lalu coba lagi."
            } else {
                userMessage(error)
            }
            Failure(
                if (canResume) {
                    message + " Hasil server tetap tersimpan \u2014 tekan Cek Hasil untuk mencoba mengambilnya lagi."
                } else {
                    message
                },
                error,
                canResume,
            )
        }
    } finally {
        // runCatching keeps a failed delete from replacing the returned result or the thrown
        // exception.
        guideFile?.let { file -> runCatching { file.delete() } }
    }
}
