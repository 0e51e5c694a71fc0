package com.norvilor.photobooth.presentation.screens.capture.engine

import android.util.Log
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import unnamed.Camera
import unnamed.CameraSource
import unnamed.CaptureRequest2
import unnamed.DomainPhotoboothError
import unnamed.SourceError
import unnamed.TransformError

/**
 * The native still landed at [path] (or [tmp]): it is post-processed into [publishTmp], which the
 * engine then publishes. A still that arrives after the waiter gave up is dropped.
 */
internal suspend fun finalizeStillCapture(
    path: String?,
    cause: Ref.ObjectRef<DomainPhotoboothError?>,
    abandoned: AtomicBoolean,
    captureCompleted: CompletableDeferred<Boolean>,
    tmp: File,
    request: CaptureRequest2,
    negotiated: Pair<Int, Int>?,
    isMjpeg: Boolean,
    onSaving: () -> Unit,
    publishTmp: File,
) {
    val shot = File(path ?: tmp.absolutePath)
    if (abandoned.get()) {
        Log.w("OURBOOTHCAM", "📸 native still arrived after the waiter gave up — dropped (${shot.name})")
        shot.delete()
        return
    }
    if (!shot.exists() || shot.length() == 0L) {
        cause.element = SourceError("native_still", "${shot.name} is missing or empty")
        captureCompleted.complete(false)
        return
    }
    onSaving()
    // Without a decode target the still keeps the negotiated stream size.
    val width = if (request.decodeTargetWidth > 0) request.decodeTargetWidth else negotiated?.first ?: 0
    val height = if (request.decodeTargetHeight > 0) request.decodeTargetHeight else negotiated?.second ?: 0
    Log.d("OURBOOTHCAM", "📸 native still ${shot.length()}B (mjpeg=$isMjpeg) → ${width}x$height")
    val processed = Camera.processCaptureFile(
        request, shot, "native_still", publishTmp, request.mirrorCapture, request.jpegQuality, width, height, overwrite = true
    ) == true
    if (!processed) {
        cause.element = TransformError("native_still", "decode/transform/encode of ${shot.name} failed")
    }
    captureCompleted.complete(processed)
}

/** The native still failed: a preview grab that proves its freshness stands in for it. */
internal suspend fun exportStillPhotoVideo(
    publishTmp: File,
    request: CaptureRequest2,
    owner: Camera,
    failureCause: Ref.ObjectRef<DomainPhotoboothError?>,
    source: CameraSource,
    isBuiltIn: Boolean,
    armedFrameTimestampNs: Long,
    onSaving: () -> Unit,
    abandoned: AtomicBoolean,
    captureCompleted: CompletableDeferred<Boolean>,
) {
    if (abandoned.get()) {
        captureCompleted.complete(false)
        return
    }
    captureCompleted.complete(
        Camera.fallbackTextureGrab(
            owner, failureCause, source, isBuiltIn, armedFrameTimestampNs, request, onSaving, publishTmp, request.slotRatio, true
        )
    )
}
