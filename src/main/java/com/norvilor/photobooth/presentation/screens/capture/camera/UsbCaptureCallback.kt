/*
 * Bridges a native USB capture callback to a suspended caller. Whichever of onComplete or onError
 * first claims the shared flag acts. A completed capture goes to PhotoPostProcessor2 on the
 * controller's scope along with the continuation. An error resumes the continuation with an
 * exception.
 */
package com.norvilor.photobooth.presentation.screens.capture.camera

import android.util.Log
import com.jiangdg.ausbc.callback.ICaptureCallBack
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.PhotoPostProcessor2
import unnamed.UsbCameraSource

class UsbCaptureCallback(
    private val callbackClaimed: AtomicBoolean,
    private val continuation: Continuation<String>,
    private val controller: UsbCameraSource,
    private val tempFile: File,
    private val mirror: Boolean,
    private val outputFile: File
) : ICaptureCallBack {

    override fun onBegin() {
        Log.d("UsbCamera", "📸 Native capture started")
    }

    override fun onComplete(path: String?) {
        // Whichever callback flips the shared flag first wins, and any later onComplete or onError
        // returns here. This keeps this class from reaching the continuation more than once.
        if (!callbackClaimed.compareAndSet(false, true)) return

        Log.d("UsbCamera", "✅ Capture completed: $path")

        // Post-processing runs on the IO dispatcher, off the thread that delivered the callback.
        controller.scope.launch(Dispatchers.IO) {
            PhotoPostProcessor2(path, tempFile, mirror, controller, outputFile, continuation, null).invokeSuspend(Unit)
        }
    }


    override fun onError(error: String?) {
        if (!callbackClaimed.compareAndSet(false, true)) return
        Log.e("UsbCamera", "❌ Capture error: $error")
        // A null message becomes "Unknown error", so the caller still receives a failure.
        continuation.resumeWithException(
            Exception(error ?: "Unknown error")
        )
    }
}
