package unnamed

import android.util.Log
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CameraResetCoroutine(
    private val callback: CompletableDeferred<Result<String>>,
    private val file: File,
    private val cameraSource: DslrCamera,
    private val keepFlag: Boolean
) {
    suspend fun CoroutineScope.run()
    {
        // Every exception, including the CancellationException below, becomes a failed Result for
        // the callback instead of propagating.
        val result = runCatching {
            withContext(Dispatchers.IO) { cameraSource.closeSession() }
            // The capture state is only cleared when no native still owns the camera.
            if (cameraSource.isNativeCaptureActive()) {
                Log.w(
                    "DslrCameraSource",
                    "🧹 reset declined — a native capture still owns the camera"
                )
            } else {
                cameraSource.pendingCapture = null
                cameraSource.pendingCaptureAtMs = 0L
                cameraSource.controller.resetCaptureState()
            }
            // The session is closed either way; the capture itself is skipped once nobody awaits
            // the result.
            if (!callback.isActive) {
                throw CancellationException("Test Capture no longer awaited")
            }
            // The lambda reports whether the callback still awaits a result.
            cameraSource.captureToFile(
                file,
                keepFlag,
                false
            ) { callback.isActive }
        }

        // A callback that can no longer take the result must not leave the
        // captured photo behind.
        if (!callback.complete(result)) file.delete()
    }
}
