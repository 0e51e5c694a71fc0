package unnamed

import android.util.Log
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One still capture: asks [source] for an image, post-processes it into [photoFile] and resolves
 * [resultCallback] with the outcome. Failures are recorded in [errorHolder] and, when the request allows it,
 * retried through [fallbackEngine].
 */
class StillCaptureJob(
    val photoFile: File,
    val usesLegacySource: Boolean,
    val source: CameraController3,
    val settings: CaptureRequest2,
    val startedAtMillis: Long,
    val captureEngine: CameraEngine,
    val errorHolder: ErrorHolder,
    val timedOut: AtomicBoolean,
    // When set, a failed capture is never retried.
    val skipPost: Boolean,
    val resultCallback: Continuation3,
    // Invoked once the source has produced a non-empty file, before post-processing.
    val onCapture: () -> Unit,
    val fallbackEngine: CameraEngine,
    val keepSourceFlag: Boolean,
    val timeoutLimitMillis: Long,
) {

    /**
     * Each path resolves resultCallback once: a success result never has an exception, so the
     * failure block below runs only for a failed result.
     */
    suspend fun run() {
        try {
            Log.i("KIOSKSHOT", "📸 engine calling cameraSource.captureImage → ${photoFile.name}")
            val captureResult: Result<String> = if (usesLegacySource) {
                (source as LegacyCameraSource).captureImageWithOptions(
                    photoFile,
                    settings.captureOption,
                    settings.legacyCaptureOption,
                    CaptureCallbacks(6)
                )
            } else {
                source.captureImage(photoFile, settings.captureOption)
            }
            Log.i("KIOSKSHOT", "📸 engine cameraSource.captureImage returned success=${captureResult.isSuccess} elapsed=${System.currentTimeMillis() - startedAtMillis}ms")
            if (captureResult.isSuccess) {
                val capturedPath = captureResult.getOrThrow()
                // The engine already gave up on this request. A legacy-source request that still owns the
                // active fence gets the photo published for it; otherwise the file is dropped.
                if (timedOut.get()) {
                    // Only a fence for this same file is touched, so a late result cannot resolve
                    // a fence that belongs to a different request.
                    val arrivedFence = if (usesLegacySource) {
                        captureEngine.activeFence.get()
                            ?.takeIf { it.photoFile.absolutePath == photoFile.absolutePath }
                    } else {
                        null
                    }
                    if (arrivedFence != null) {
                        Log.w("KIOSKSHOT", "📸 fence: late SUCCESS after timeout — publishing for the original request")
                        val encoded = captureEngine.encodePreviewFrame(settings, photoFile, capturedPath, photoFile, preserveAspectRatio = false, quality = 0)
                        // Publishing is skipped when encoding fails.
                        val published = encoded && captureEngine.publishFile(photoFile, File(arrivedFence.targetPath))
                        // 1 = published, 2 = finished without publishing
                        arrivedFence.resolution = if (published) 1 else 2
                        if (!published) {
                            Log.e("KIOSKSHOT", "📸 fence: late success could NOT be published — finished without publishing (source still guards exposure outcome)")
                            runCatching { photoFile.delete() }
                        }
                    } else {
                        Log.w("KIOSKSHOT", "📸 engine captureStill: success arrived AFTER timeout — discarding (request abandoned)")
                        runCatching { photoFile.delete() }
                    }
                    // The caller always sees false here, even when the photo was published; the
                    // outcome is carried only by the fence resolution.
                    resultCallback.resume(false)
                } else {
                    val capturedFile = File(capturedPath)
                    // A success result is not enough: a missing or empty file is a Fatal failure
                    // and is never retried.
                    val captureValid = capturedFile.exists() && capturedFile.length() > 0L
                    if (captureValid) {
                        // Runs before post-processing, so it fires even when post-processing then
                        // fails.
                        onCapture()
                        val succeeded = captureEngine.encodePreviewFrame(settings, photoFile, capturedPath, photoFile, preserveAspectRatio = false, quality = 0, legacyPipeline = usesLegacySource)
                        if (succeeded) {
                            Log.d("KIOSKSHOT", "✅ ${source.cameraId} capture+post success: ${settings.outputFile.absolutePath}")
                            resultCallback.resume(true)
                        } else {
                            Log.e("KIOSKSHOT", "❌ Post-process failed after ${source.cameraId} capture")
                            val failure = CaptureFailure.Error("post_process", "decode/transform/encode of ${capturedFile.name} failed")
                            if (!skipPost && settings.retryOnFailure) {
                                val retried = fallbackEngine.retryCapture(errorHolder, source, keepSourceFlag, timeoutLimitMillis, settings, onCapture, photoFile, settings.retryValue, true)
                                // The failure stays pending only if the retry also fails.
                                if (!retried) errorHolder.pending = failure
                                resultCallback.resume(retried)
                            } else {
                                errorHolder.pending = failure
                                resultCallback.resume(false)
                            }
                        }
                    } else {
                        errorHolder.pending = CaptureFailure.Fatal("source_output", "source reported success but ${capturedFile.name} is missing or empty")
                        resultCallback.resume(false)
                    }
                }
            }
            val error = captureResult.exceptionOrNull()
            if (error != null) {
                val deviceName = source.cameraId
                val elapsed = System.currentTimeMillis() - startedAtMillis
                Log.e("KIOSKSHOT", "❌ $deviceName capture error after ${elapsed}ms: ${error.message}")
                val failure = captureEngine.toCaptureFailure(error)
                // Recorded before deciding on a retry.
                errorHolder.pending = failure
                if (timedOut.get() && usesLegacySource) {
                    val fence = captureEngine.activeFence.get()
                        ?.takeIf { it.photoFile.absolutePath == photoFile.absolutePath }
                    if (fence != null) {
                        // 2 = finished without publishing.
                        fence.resolution = 2
                        Log.w("KIOSKSHOT", "📸 fence: late FAILURE — previous attempt resolved WORKER_FINISHED")
                    }
                }
                if (settings.retryOnFailure) {
                    // A null failure counts as retryable. Only an Error is retried, so any other
                    // failure kind ends the request.
                    val retryable = !skipPost && (failure == null || failure is CaptureFailure.Error)
                    // No retry once the engine has given up on the request.
                    if (retryable && !timedOut.get()) {
                        val retried = fallbackEngine.retryCapture(errorHolder, source, keepSourceFlag, timeoutLimitMillis, settings, onCapture, photoFile, settings.retryValue, true)
                        resultCallback.resume(retried)
                        // Returns so that the resume(false) below is not also called.
                        return
                    }
                }
                resultCallback.resume(false)
            }
        } catch (e: Throwable) {
            // Cancellation propagates without recording an error or resuming the callback.
            if (e is CancellationException) throw e
            val deviceName = source.cameraId
            Log.e("KIOSKSHOT", "❌ $deviceName capture exception: ${e.javaClass.simpleName}: ${e.message}")
            // OutOfMemoryError is mapped to a retryable Error instead of going through
            // toCaptureFailure.
            val failure = if (e is OutOfMemoryError) CaptureFailure.Error("source", "OutOfMemoryError") else captureEngine.toCaptureFailure(e)
            errorHolder.pending = failure
            if (timedOut.get() && usesLegacySource) {
                val fence = captureEngine.activeFence.get()
                    ?.takeIf { it.photoFile.absolutePath == photoFile.absolutePath }
                if (fence != null) {
                    fence.resolution = 2
                    Log.w("KIOSKSHOT", "📸 fence: late EXCEPTION — previous attempt resolved WORKER_FINISHED")
                }
            }
            // The same retry rules as for a failed result: timeout, retry disabled, skipPost or a
            // failure kind other than Error all end with false.
            if (timedOut.get() || !settings.retryOnFailure || skipPost || failure != null && failure !is CaptureFailure.Error) {
                resultCallback.resume(false)
            } else {
                val retried = fallbackEngine.retryCapture(errorHolder, source, keepSourceFlag, timeoutLimitMillis, settings, onCapture, photoFile, settings.retryValue, true)
                resultCallback.resume(retried)
            }
        }
    }
}
