package com.norvilor.photobooth.presentation.screens.capture.engine

import android.util.Log
import com.jiangdg.ausbc.callback.ICaptureCallBack
import unnamed.UsbCameraSource
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.launch

/** Adapter from the native capture result to the session engine's capture outcome. */
class CaptureStillCallback(
    private val onUsbShutterMoment: () -> Unit,
    private val failureCause: CaptureFailureCause,
    private val source: CaptureCameraSource,
    private val camera: CameraSessionEngine,
    private val abandoned: AtomicBoolean,
    private val captureCompleted: CompletableJob,
    private val publishTmp: File,
    private val request: CaptureStillRequest,
    private val owner: CameraSessionEngine,
    private val isBuiltIn: Boolean,
    private val armedFrameTimestampNs: Long,
    private val onSaving: () -> Unit,
    private val tempFile: File,
    private val negotiated: Pair<Int, Int>,
    private val isMjpeg: Boolean,
) : ICaptureCallBack {
    override fun onBegin() {
        Log.d("OURBOOTHCAM", "📸 Native capture started")
        // Signals the shutter moment when native capture begins, ahead of the completion callback.
        onUsbShutterMoment()
    }

    override fun onComplete(path: String?) {
        Log.d("OURBOOTHCAM", "✅ Native capture completed: $path")
        // Finalization runs in camera.scope rather than on the callback thread.
        camera.scope.launch {
            finalizeStillCapture(
                path = path,
                cause = failureCause,
                abandoned = abandoned,
                captureCompleted = captureCompleted,
                tmp = tempFile,
                request = request,
                negotiated = negotiated,
                isMjpeg = isMjpeg,
                onSaving = onSaving,
                publishTmp = publishTmp
            )
        }
    }

    override fun onError(error: String?) {
        Log.e("OURBOOTHCAM", "❌ Native capture error: $error")
        // Order matters. A camera not in PREVIEWING is reported as NotPreviewing whatever the
        // error text says. Otherwise an "already in progress" message in any case maps to
        // AlreadyInProgress, and a null or blank message falls back to "no detail". The cast
        // requires source to be a UsbCameraSource.
        failureCause.outcome = if ((source as UsbCameraSource).state.status.value != CaptureCameraStatus.PREVIEWING) {
            CaptureOutcome.NotPreviewing
        } else if (error?.contains("already in progress", ignoreCase = true) == true) {
            CaptureOutcome.AlreadyInProgress(null)
        } else {
            CaptureOutcome.CaptureFailed(error?.takeIf(String::isNotBlank) ?: "no detail")
        }
        // The outcome is stored in failureCause before the export is launched, so the export
        // coroutine reads the classified cause.
        camera.scope.launch {
            exportStillPhotoVideo(
                publishTmp = publishTmp,
                request = request,
                owner = owner,
                failureCause = failureCause,
                source = source,
                isBuiltIn = isBuiltIn,
                armedFrameTimestampNs = armedFrameTimestampNs,
                onSaving = onSaving,
                abandoned = abandoned,
                captureCompleted = captureCompleted
            )
        }
    }
}
