/*
 * Runs one still capture and resolves a CompletableDeferred with whether a usable photo ended up
 * in photoFile. The source is asked for an image, and the outcome falls into one of three cases: a
 * successful result, a failed result, or a thrown exception. The shared timedOut flag decides
 * whether a late result is published through the matching fence in captureEngine.unresolvedAttempt
 * or dropped. Errors go into the shared errorHolder, and some failures are retried through
 * Camera.fallbackTextureGrab. Each exit completes resultCallback, except a rethrown
 * CancellationException.
 */
package unnamed

import android.util.Log
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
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
    val source: CameraSource,
    val settings: CaptureRequest2,
    val startedAtMillis: Long,
    val captureEngine: Camera,
    val errorHolder: Ref.ObjectRef<DomainPhotoboothError?>,
    val timedOut: AtomicBoolean,
    // When set, a failed capture is never retried.
    val skipPost: Boolean,
    val resultCallback: CompletableDeferred<Boolean>,
    // Invoked once the source has produced a non-empty file, before post-processing.
    val onCapture: () -> Unit,
    val fallbackEngine: Camera,
    val keepSourceFlag: Boolean,
    val timeoutLimitMillis: Long,
) {

    suspend fun run() {
        try {
            Log.i("KIOSKSHOT", "📸 engine calling cameraSource.captureImage → ${photoFile.name}")
            // usesLegacySource must only be true for a DslrCameraSource; otherwise the cast throws
            // and the catch block maps the ClassCastException through mapSourceError.
            val captureResult: Result<String> = if (usesLegacySource) {
                (source as DslrCameraSource).captureImageWithOptions(
                    photoFile,
                    settings.mirrorCapture,
                    settings.requirePendingBodyExposure,
                    onCapture
                )
            } else {
                source.captureImage(photoFile, settings.mirrorCapture)
            }
            Log.i("KIOSKSHOT", "📸 engine cameraSource.captureImage returned success=${captureResult.isSuccess} elapsed=${System.currentTimeMillis() - startedAtMillis}ms")
            if (captureResult.isSuccess) {
                val capturedPath = captureResult.getOrThrow()
                // The engine already gave up on this request. A legacy-source request that still owns the
                // active fence gets the photo published for it; otherwise the file is dropped.
                if (timedOut.get()) {
                    // Only a pending attempt whose tmpFile is this job's photoFile is touched, so
                    // a fence belonging to a newer request is left alone.
                    val arrivedFence = if (usesLegacySource) {
                        captureEngine.unresolvedAttempt.get()
                            ?.takeIf { it.tmpFile.absolutePath == photoFile.absolutePath }
                    } else {
                        null
                    }
                    if (arrivedFence != null) {
                        Log.w("KIOSKSHOT", "📸 fence: late SUCCESS after timeout — publishing for the original request")
                        // A null result from processCaptureFile counts as failure because of the
                        // == true comparison.
                        val encoded = Camera.processCaptureFile(settings, File(capturedPath), source.cameraId, photoFile, settings.mirrorCapture, settings.jpegQuality, overwrite = true) == true
                        // The && short-circuits, so publishFile is skipped when encoding failed
                        // and published stays false.
                        val published = encoded && Camera.publishFile(photoFile, File(arrivedFence.finalPath))
                        // 1 = published, 2 = finished without publishing
                        arrivedFence.status = if (published) 1 else 2
                        if (!published) {
                            Log.e("KIOSKSHOT", "📸 fence: late success could NOT be published — finished without publishing (source still guards exposure outcome)")
                            runCatching { photoFile.delete() }
                        }
                    } else {
                        Log.w("KIOSKSHOT", "📸 engine captureStill: success arrived AFTER timeout — discarding (request abandoned)")
                        runCatching { photoFile.delete() }
                    }
                    // Even a published late photo completes false, because the caller has stopped
                    // waiting; the fence status carries the real outcome.
                    resultCallback.complete(false)
                } else {
                    val capturedFile = File(capturedPath)
                    // A zero-byte or missing file reported as success is treated as a source
                    // failure, not passed to post-processing.
                    val captureValid = capturedFile.exists() && capturedFile.length() > 0L
                    if (captureValid) {
                        onCapture()
                        val succeeded = Camera.processCaptureFile(settings, File(capturedPath), source.cameraId, photoFile, settings.mirrorCapture, settings.jpegQuality, overwrite = true) == true
                        if (succeeded) {
                            Log.d("KIOSKSHOT", "✅ ${source.cameraId} capture+post success: ${settings.outputFile.absolutePath}")
                            resultCallback.complete(true)
                        } else {
                            Log.e("KIOSKSHOT", "❌ Post-process failed after ${source.cameraId} capture")
                            val failure = TransformError("post_process", "decode/transform/encode of ${capturedFile.name} failed")
                            // When the retry succeeds, errorHolder is left as fallbackTextureGrab
                            // leaves it; the TransformError is recorded only when no retry runs or
                            // the retry fails.
                            if (!skipPost && settings.allowBuiltInPostProcessFallback) {
                                val retried = Camera.fallbackTextureGrab(fallbackEngine, errorHolder, source, keepSourceFlag, timeoutLimitMillis, settings, onCapture, photoFile, settings.slotRatio, true)
                                if (!retried) errorHolder.element = failure
                                resultCallback.complete(retried)
                            } else {
                                errorHolder.element = failure
                                resultCallback.complete(false)
                            }
                        }
                    } else {
                        errorHolder.element = SourceError("source_output", "source reported success but ${capturedFile.name} is missing or empty")
                        resultCallback.complete(false)
                    }
                }
            }
            // For a successful result this is null, so this block runs only for failed results;
            // the success branch above falls through to here without returning.
            val error = captureResult.exceptionOrNull()
            if (error != null) {
                val deviceName = source.cameraId
                val elapsed = System.currentTimeMillis() - startedAtMillis
                Log.e("KIOSKSHOT", "❌ $deviceName capture error after ${elapsed}ms: ${error.message}")
                // mapSourceError may return null, and a null failure is treated as retryable
                // below.
                val failure = captureEngine.mapSourceError(error)
                errorHolder.element = failure
                // A late failure marks the matching fence as finished without publishing, so it
                // does not stay unresolved.
                if (timedOut.get() && usesLegacySource) {
                    val fence = captureEngine.unresolvedAttempt.get()
                        ?.takeIf { it.tmpFile.absolutePath == photoFile.absolutePath }
                    if (fence != null) {
                        fence.status = 2
                        Log.w("KIOSKSHOT", "📸 fence: late FAILURE — previous attempt resolved WORKER_FINISHED")
                    }
                }
                if (settings.allowBuiltInPostProcessFallback) {
                    // For example, skipPost false, failure a SourceError and no timeout gives a
                    // retry; any other mapped error type completes false.
                    val retryable = !skipPost && (failure == null || failure is SourceError)
                    if (retryable && !timedOut.get()) {
                        val retried = Camera.fallbackTextureGrab(fallbackEngine, errorHolder, source, keepSourceFlag, timeoutLimitMillis, settings, onCapture, photoFile, settings.slotRatio, true)
                        resultCallback.complete(retried)
                        // Returning here keeps the complete(false) below from running after the
                        // retry result.
                        return
                    }
                }
                resultCallback.complete(false)
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine's cancellation propagates, leaving
            // resultCallback uncompleted.
            if (e is CancellationException) throw e
            val deviceName = source.cameraId
            Log.e("KIOSKSHOT", "❌ $deviceName capture exception: ${e.javaClass.simpleName}: ${e.message}")
            // OutOfMemoryError bypasses mapSourceError and becomes a SourceError, which makes it
            // eligible for the fallback retry.
            val failure = if (e is OutOfMemoryError) SourceError("source", "OutOfMemoryError") else captureEngine.mapSourceError(e)
            errorHolder.element = failure
            if (timedOut.get() && usesLegacySource) {
                val fence = captureEngine.unresolvedAttempt.get()
                    ?.takeIf { it.tmpFile.absolutePath == photoFile.absolutePath }
                if (fence != null) {
                    fence.status = 2
                    Log.w("KIOSKSHOT", "📸 fence: late EXCEPTION — previous attempt resolved WORKER_FINISHED")
                }
            }
            // && binds tighter than ||, so the last term is (failure != null && failure !is
            // SourceError). For example, no timeout, fallback allowed, skipPost false and a null
            // failure all lead to the retry branch.
            if (timedOut.get() || !settings.allowBuiltInPostProcessFallback || skipPost || failure != null && failure !is SourceError) {
                resultCallback.complete(false)
            } else {
                val retried = Camera.fallbackTextureGrab(fallbackEngine, errorHolder, source, keepSourceFlag, timeoutLimitMillis, settings, onCapture, photoFile, settings.slotRatio, true)
                resultCallback.complete(retried)
            }
        }
    }
}
