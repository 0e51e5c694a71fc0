package unnamed

import android.util.Log
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import kotlin.jvm.internal.Ref

/**
 * Post-processes a native USB still once it has arrived and reports through
 * [callback] whether it could be processed. A result that arrives after the
 * capture timed out is discarded.
 */
class StillCaptureCoroutine(
    private val timedOut: AtomicBoolean,
    private val callback: CompletableDeferred<Boolean>,
    private val beforeCapture: () -> Unit,
    private val jobId: String,
    private val file: File,
    private val settings: CaptureRequest2,
    private val exposureRange: Pair<Int, Int>?,
    private val flagValue: Boolean,
    private val errorHolder: Ref.ObjectRef<DomainPhotoboothError?>,
    private val outputFile: File
)
{
    suspend fun run() {
        if (timedOut.get()) {
            Log.w(
                "OURBOOTHCAM",
                "📸 engine captureStill: USB native result arrived AFTER timeout — discarding"
            )
            // Deletes the late result's file so it is not left behind; a failed delete is ignored.
            runCatching {  outputFile.delete() }
            callback.complete(false)
            return
        }

        // The timeout check comes first, so nothing runs for a result that is discarded.
        beforeCapture()

        val mirrorHorizontal = settings.mirrorCapture
        val usbManualRotationDegrees = settings.usbManualRotationDegrees
        // If exposureRange is set, it overrides both target dimensions; when it is null, the
        // decode targets from settings apply.
        val targetWidth = exposureRange?.first ?: settings.decodeTargetWidth
        val targetHeight = exposureRange?.second ?: settings.decodeTargetHeight

        // If the still could not be processed, record the error (unless one is
        // already set) and complete the callback with false.
        if (!encodePreviewFrame(
                settings,
                outputFile,
                jobId,
                file,
                mirrorHorizontal,
                usbManualRotationDegrees,
                targetWidth,
                targetHeight,
                flagValue
            )
        ) {
            // An error recorded earlier is kept; the generic post-processing error only fills an
            // empty holder.
            if (errorHolder.element == null) {
                errorHolder.element = TransformError(
                    "usb_post_process",
                    "native still could not be processed"
                )
            }
            callback.complete(false)
            return
        }

        callback.complete(true)
    }
}
