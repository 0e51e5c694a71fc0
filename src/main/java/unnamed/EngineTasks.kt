/*
 * Coroutine bodies and callbacks that the Camera engine launches, each a function object run with
 * the launch scope. Some wait: on the capture gate, a fenced DSLR attempt, a job, or a new preview
 * surface. Others loop for the engine's lifetime, applying settings, asking for USB permission one
 * device at a time, and feeding source state to handleSourceState. The rest do one job each: the
 * ON_STOP release, the frozen-preview check, the preview grab, the DSLR item clearing and the JPEG
 * rewrite. They share engine state such as captureGate, pendingDevice, lifecycleGeneration and
 * healthCheckRunning.
 */
package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Log
import androidx.core.content.ContextCompat
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

private const val TAG = "OURBOOTHCAM"

/**
 * The engine's long-running jobs. 0 waits until no capture holds the gate; 1 brings the source up
 * for each new setting; 2 asks for USB permission for each device the engine exposes, one request
 * at a time; 3 follows the source state (and the USB grant) through [Camera.handleSourceState].
 */
class EngineTask(private val engine: Camera, completion: Continuation<*>?, private val variant: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (variant) {
            0 -> {
                // Reads the gate under its lock every 50 ms and returns true once no capture holds
                // it. There is no time limit; only cancellation ends the wait early.
                while (synchronized(engine.captureGate.lock) { engine.captureGate.current } != null) delay(50L)
                return true
            }
            // Every emitted configuration reapplies its source; one without a source or camera key
            // is skipped.
            1 -> engine.settings.collect { config ->
                val source = config.source ?: return@collect
                val key = config.cameraKey ?: return@collect
                engine.applySource(source, key, InitRequest(config.retryToken, null, true), config)
            }
            // collect handles one device at a time: the next device waits until the current
            // request's pendingDevice completes.
            2 -> engine.permissionDevice.filterNotNull().collect { device ->
                engine.pendingDevice = CompletableDeferred()
                engine.requestUsbPermission(device)
                // Has no timeout; the loop stays here until pendingDevice is completed elsewhere.
                engine.pendingDevice.await()
            }
            else -> engine.settings.map { it.source }.distinctUntilChanged().collectLatest { source ->
                if (source == null) return@collectLatest
                // distinctUntilChanged restarts this only when the source changes, and
                // collectLatest cancels following the old source. combine waits for both flows to
                // emit, then runs again on each change of either.
                combine(source.state(), engine.permissionGranted) { state, permitted -> state to permitted }
                    .collectLatest { (state, permitted) ->
                        engine.config.onStatus?.invoke(state)
                        // The runtime camera permission is what the wait for "ready" stands on.
                        val ready = ContextCompat.checkSelfPermission(engine.context, Manifest.permission.CAMERA) ==
                            PackageManager.PERMISSION_GRANTED
                        engine.handleSourceState(source, state, ready, permitted)
                    }
            }
        }
        return Unit
    }
}

/** 8 waits until a fenced DSLR attempt resolves; 9 waits for the capture's own outcome. */
class EngineWaitTask(private val target: Any, completion: Continuation<*>?, private val variant: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (variant == 8) {
            val attempt = target as CaptureFence
            // Polls every 100 ms until the fence's status leaves 0, then returns that status.
            while (attempt.status == 0) delay(100L)
            return attempt.status
        }
        @Suppress("UNCHECKED_CAST")
        return (target as CompletableDeferred<Boolean>).await()
    }
}

class JobWaitTask(private val job: Job, completion: Continuation<*>?, variant: Int) : suspend (CoroutineScope) -> Any? {
    /**
     * join returns whether the job completed, failed or was cancelled, and does not rethrow the
     * job's failure.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = job.join()
}

/** Returns once [Camera.setPreviewView] has delivered a surface after [signal]. */
class SurfaceSignalWait(private val engine: Camera, private val signal: Long, completion: Continuation<*>?, variant: Int) :
    suspend (CoroutineScope) -> Any? {
    /**
     * Returns at once when the signal has already moved. Example: called with 4 while the signal
     * is 5, it returns 5 without waiting.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = engine.surfaceSignal.first { it != signal }
}

/** The ON_STOP battery stop; a later lifecycle call (another generation) cancels it. */
class StopPreviewTask(
    private val generation: Int,
    private val engine: Camera,
    private val source: CameraSource?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A later lifecycle call has moved the generation, so this stop is stale and does nothing.
        if (engine.lifecycleGeneration.get() != generation || source == null) return
        Log.i(TAG, "🔋 stopping ${source.sourceName()} preview (gen=$generation)")
        source.release()
        engine.previewView = null
    }
}

/** A USB stream that shows PREVIEWING but delivers no new frame for 3s is reopened. */
class HealthCheckTask(private val engine: Camera, private val reason: String, completion: Continuation<*>?, variant: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Takes one reading before the 3 s wait and one after. Example: 1200 both times while
            // the source is still PREVIEWING counts as frozen and asks for a retry. A first
            // reading of 0 is never judged.
            val before = Camera.frameTimestamp(engine.previewView)
            delay(3000L)
            // Stops if the current source is no longer a UsbCameraController.
            val usb = engine.settings.value.source as? UsbCameraController ?: return
            if (usb.state().value == DeviceState.PREVIEWING && before > 0L && Camera.frameTimestamp(engine.previewView) == before) {
                engine.requestRetry("health check ($reason): preview frozen")
            }
        } finally {
            // Clears the running flag on every exit, including cancellation, so a later check can
            // start.
            engine.healthCheckRunning.set(false)
        }
    }
}

/** The USB screen-capture path: the shutter moment, then a grab of the preview into [tmp]. */
class ScreenCaptureTask(
    private val onShutter: () -> Unit,
    private val tmp: File,
    private val request: CaptureRequest2,
    private val deferred: CompletableDeferred<Boolean>,
    private val engine: Camera,
    private val failure: Ref.ObjectRef<DomainPhotoboothError?>,
    private val source: CameraSource,
    private val isBuiltIn: Boolean,
    private val armed: Long,
    private val onGrab: () -> Unit,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The shutter callback runs before the grab, and the grab's Boolean completes deferred for
        // whoever awaits it.
        onShutter()
        deferred.complete(
            Camera.fallbackTextureGrab(engine, failure, source, isBuiltIn, armed, request, onGrab, tmp, request.slotRatio, false)
        )
    }
}

/** 8: clears the PTP items a previous session left on the DSLR; answers how many. */
class DslrTask(private val dslr: DslrCamera, private val reason: String, completion: Continuation<*>?, variant: Int) :
    suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int = dslr.clearInheritedItems(reason)
}

/**
 * Post-processes a captured JPEG into [output]: decoded at most at [width]x[height] when given,
 * turned by [rotation], mirrored, cropped to the slot's [slotRatio] (width/height, 0 = as shot) and
 * encoded at [quality]. The input is deleted afterwards unless [keepInput]. True once [output] holds it.
 */
class CaptureFileTask(
    private val name: String,
    private val output: File,
    private val overwrite: Boolean,
    private val mirror: Boolean,
    private val quality: Int,
    private val sync: Boolean,
    private val input: File,
    private val keepInput: Boolean,
    private val width: Int,
    private val height: Int,
    private val slotRatio: Float,
    private val rotation: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // An existing non-empty output is kept unless overwrite is set or the output is the input
        // itself.
        if (output.exists() && output.length() > 0L && !overwrite && output != input) return true
        // Bounds-only decoding reads the size without loading pixels; if it fails, the sizes stay
        // negative and the sample stays 1.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(input.absolutePath, bounds)
        var sample = 1
        if (width > 0 && height > 0) {
            // Doubles the sample while the halved image would still cover both targets. Example:
            // 6000x4000 for 1500x1000 gives 2 and then 4, and stops before 8 because 750 < 1500,
            // so decoding yields 1500x1000.
            while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) sample *= 2
        }
        val decoded = BitmapFactory.decodeFile(input.absolutePath, BitmapFactory.Options().apply { inSampleSize = sample })
        if (decoded == null) {
            Log.e(TAG, "📸 $name: ${input.name} could not be decoded")
            // Returns false and leaves the input file in place.
            return false
        }
        val matrix = Matrix()
        // Multiples of 360, including 0 and -360, add no rotation.
        if (rotation % 360 != 0) matrix.postRotate(rotation.toFloat())
        // Applied after the rotation, so the flip is horizontal in the final orientation.
        if (mirror) matrix.postScale(-1f, 1f)
        var bitmap: Bitmap = if (matrix.isIdentity) decoded else
            Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)
        if (slotRatio > 0f && bitmap.height > 0) {
            val ratio = bitmap.width.toFloat() / bitmap.height
            // Crops around the center. Example: 4000x3000 (ratio 1.33) into slot 1.0 keeps w =
            // 3000 from x = 500. 3000x4000 (0.75) into slot 1.5 keeps h = 2000 from y = 1000.
            if (ratio > slotRatio) {
                val w = (bitmap.height * slotRatio).toInt().coerceAtLeast(1)
                bitmap = Bitmap.createBitmap(bitmap, (bitmap.width - w) / 2, 0, w, bitmap.height)
            } else if (ratio < slotRatio) {
                val h = (bitmap.width / slotRatio).toInt().coerceAtLeast(1)
                bitmap = Bitmap.createBitmap(bitmap, 0, (bitmap.height - h) / 2, bitmap.width, h)
            }
        }
        // Rewriting the input in place goes through a .part file, so a failed write leaves the
        // original whole.
        val target = if (output == input) File(output.path + ".part") else output
        target.outputStream().use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality.takeIf { it in 1..100 } ?: 95, out)
            out.flush()
            // Forces the bytes to storage before the stream closes; a failed sync is ignored.
            if (sync) runCatching { out.fd.sync() }
        }
        if (target !== output && !target.renameTo(output)) return false
        // Deletes the source only when it is a different file and keepInput is false.
        if (!keepInput && input != output) input.delete()
        return output.exists() && output.length() > 0L
    }
}

/** The built-in preview's start result. */
class EngineCallback(private val engine: Camera, private val variant: Int, private val config: CameraConfig) : (Boolean) -> Unit {
    override fun invoke(started: Boolean) {
        Log.d(TAG, "📹 built-in preview started=$started (zoom=${config.zoom}, wb=${config.whiteBalance})")
        // Only a failed start reaches onError; a successful start is just logged.
        if (!started) engine.config.onError?.invoke("built-in preview failed")
    }
}

/** A USB stream's start result. */
class PreviewCallback(private val engine: Camera, private val variant: Int) : (Boolean) -> Unit {
    override fun invoke(started: Boolean) {
        Log.d(TAG, "📹 USB preview started=$started")
        if (!started) engine.config.onError?.invoke("USB preview failed")
    }
}

object DeleteFile {
    /** Clears the way for a photo to be moved to [target]: its folder exists and no old file is there. */
    @JvmStatic
    fun prepare(target: File) {
        // A bare name has no parent, so no folder is made; neither mkdirs nor delete is checked
        // for success.
        target.parentFile?.mkdirs()
        if (target.exists()) target.delete()
    }
}
