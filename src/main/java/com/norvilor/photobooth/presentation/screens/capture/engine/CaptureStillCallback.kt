/*
 * Turns native USB still-capture callbacks into the session engine's capture outcome. onBegin
 * signals the shutter moment. onComplete passes the saved path to finalizeStillCapture. onError
 * first records a DomainPhotoboothError in the shared failureCause reference and then calls
 * exportStillPhotoVideo. Both follow-ups run as coroutines on camera.scope and receive the same
 * abandoned flag and captureCompleted deferred that the caller holds.
 */
package com.norvilor.photobooth.presentation.screens.capture.engine

import android.util.Log
import com.jiangdg.ausbc.callback.ICaptureCallBack
import unnamed.UsbCameraSource
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import unnamed.BusyError
import unnamed.Camera
import unnamed.CameraSource
import unnamed.CaptureRequest2
import unnamed.DeviceState
import unnamed.DomainPhotoboothError
import unnamed.NoError
import unnamed.SourceError
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.launch

/** Adapter from the native capture result to the session engine's capture outcome. */
class CaptureStillCallback(
    private val onUsbShutterMoment: () -> Unit,
    private val failureCause: Ref.ObjectRef<DomainPhotoboothError?>,
    private val source: CameraSource,
    private val camera: Camera,
    private val abandoned: AtomicBoolean,
    private val captureCompleted: CompletableDeferred<Boolean>,
    private val publishTmp: File,
    private val request: CaptureRequest2,
    private val owner: Camera,
    private val isBuiltIn: Boolean,
    private val armedFrameTimestampNs: Long,
    private val onSaving: () -> Unit,
    private val tempFile: File,
    private val negotiated: Pair<Int, Int>?,
    private val isMjpeg: Boolean,
) : ICaptureCallBack {
    override fun onBegin() {
        Log.d("OURBOOTHCAM", "📸 Native capture started")
        // Lets the caller react at the moment the native capture begins, before any result exists.
        onUsbShutterMoment()
    }

    override fun onComplete(path: String?) {
        Log.d("OURBOOTHCAM", "✅ Native capture completed: $path")
        // Finalization is launched rather than run inline, so the native callback returns at once.
        // The failureCause reference is passed along so finalization can record its own error.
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
        // The cast requires source to be a UsbCameraSource, since any other type throws here. If
        // the device is no longer PREVIEWING, the cause is NoError whatever the message says.
        // While previewing, "Capture already in progress" gives BusyError(null), and a blank
        // message gives SourceError("native_still", "no detail").
        failureCause.element = if ((source as UsbCameraSource).state().value != DeviceState.PREVIEWING) {
            NoError
        } else if (error?.contains("already in progress", ignoreCase = true) == true) {
            BusyError(null)
        } else {
            SourceError("native_still", error?.takeIf(String::isNotBlank) ?: "no detail")
        }
        // After an error, the still path continues through exportStillPhotoVideo instead of
        // ending. It uses the armed frame timestamp and the cause just recorded.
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
