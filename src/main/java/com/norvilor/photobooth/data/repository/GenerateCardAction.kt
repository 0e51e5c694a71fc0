/*
 * Runs one AI photocard generation: it checks configuration and session, uploads the face
 * reference, submits the job, polls until done and downloads the artwork into outputFile.
 * onProgress reports each stage. Every outcome except coroutine cancellation comes back as a
 * GenerateCardResult rather than an exception. onCleanup runs at most once: on the early returns,
 * in the finally block once the submit attempt ends, or in a catch block when the failure came
 * before submission.
 */
package com.norvilor.photobooth.data.repository

import android.util.Log
import io.github.jan.supabase.auth.auth
import java.io.File
import java.util.concurrent.CancellationException
import unnamed.GenerateCardResult
import unnamed.GenerationException
import unnamed.GenerationProgress
import unnamed.PhotocardStyle
import unnamed.PollCallback
import unnamed.RecoveryAction
import unnamed.WorkerTimeoutException

internal class GenerateCardAction(
    private val repository: PhotocardGenerationRepository,
    private val onProgress: (GenerationProgress) -> Unit,
    private val onCleanup: () -> Unit,
    private val photocardId: String,
    private val style: PhotocardStyle,
    private val prompt: String,
    private val negativePrompt: String?,
    private val useDefaultNegative: Boolean,
    private val referenceImage: String?,
    private val sourceImage: String,
    private val outputFile: File
) {
    suspend operator fun invoke(): GenerateCardResult {
        // The id depends only on photocardId and the style name. For example, photocardId "42"
        // with a style named S gives "pc-42-S-a1", so repeated runs for the same card and style
        // reuse one id.
        val requestId = "pc-$photocardId-${style.name}-a1"
        val baseUrl = PhotocardGenerationRepository.getBaseUrl()
        if (baseUrl == null) {
            onCleanup()
            return GenerateCardResult.Failure(
                "not_configured",
                "CF_WORKER_URL belum diset, AI Photocard belum bisa dipakai.",
                RecoveryAction.NONE
            )
        }
        val token = repository.supabase.auth.currentAccessTokenOrNull()
        if (token == null) {
            onCleanup()
            return GenerateCardResult.Failure(
                "no_session",
                "Sesi login tidak ditemukan.",
                RecoveryAction.RESTART
            )
        }
        // Records whether cleanup has passed to the submit's finally block, so that the catch
        // blocks don't call onCleanup a second time.
        var workerRequestStarted = false
        return try {
            onProgress(GenerationProgress.PreparingFaceReference)
            val faceReferenceUrl = repository.uploadFaceReference(photocardId, style, sourceImage)
            onProgress(GenerationProgress.SubmittingToWorker(requestId))
            // When useDefaultNegative is set, null is passed instead of negativePrompt.
            val negative = if (useDefaultNegative) null else negativePrompt
            // The flag is set before the call, so an exception from submitWithRetry still counts
            // as started and its cleanup is left to the finally block.
            workerRequestStarted = true
            val submit = try {
                repository.submitWithRetry(
                    baseUrl = baseUrl,
                    token = token,
                    requestId = requestId,
                    prompt = prompt,
                    style = style,
                    faceReferenceUrl = faceReferenceUrl,
                    negativePrompt = negative,
                    referenceImage = referenceImage
                )
            } finally {
                // cleanup runs once the submit attempt is over, whatever its outcome
                onCleanup()
            }
            // Stores the prediction id against requestId only when the submit returned one.
            submit.predictionId?.let { repository.setJobPredictionId(requestId, it) }
            // PollCallback is built with the repository and requestId, and pollUntilDone receives
            // it as onPredictionReady.
            val completed = repository.pollUntilDone(
                baseUrl = baseUrl,
                requestId = requestId,
                onProgress = onProgress,
                onPredictionReady = PollCallback(repository, requestId, 0)
            )
            val resultImage = repository.downloadArtwork(
                baseUrl,
                completed.outputUrl,
                completed.storagePath,
                outputFile,
                style
            )
            onProgress(GenerationProgress.Completed(resultImage))
            GenerateCardResult.Success(
                imagePath = resultImage,
                quotaRemaining = completed.quotaRemaining
            )
        } catch (e: WorkerTimeoutException) {
            // A timeout is mapped to still_processing with RESUME rather than RESTART, so the
            // caller checks the same request again later instead of starting over.
            if (!workerRequestStarted) onCleanup()
            GenerateCardResult.Failure(
                code = "still_processing",
                message = "Masih diproses di server — token aman, tekan Cek Hasil sebentar lagi.",
                recoveryAction = RecoveryAction.RESUME
            )
        } catch (e: GenerationException) {
            // Generation errors are turned into failures by the repository's own mapping.
            if (!workerRequestStarted) onCleanup()
            PhotocardGenerationRepository.toFailure(e)
        } catch (e: CancellationException) {
            // Cancellation is rethrown unchanged so the coroutine stops instead of being reported
            // as a failed generation. No cleanup happens on this path.
            throw e
        } catch (e: Throwable) {
            if (!workerRequestStarted) onCleanup()
            // Any other error is logged with the style and then mapped to generation_failed with
            // RESUME. Its message is built from the exception text.
            Log.e("PhotocardGenRepo", "Photocard card $style generation failed", e)
            GenerateCardResult.Failure(
                code = "generation_failed",
                message = PhotocardGenerationRepository.errorMessage(null, e.message),
                recoveryAction = RecoveryAction.RESUME
            )
        }
    }

}
