/*
 * Two ways to end a still capture, both reporting through the same captureCompleted deferred. The
 * native still goes to StillCaptureCoroutine under the tag native_still, and the fallback grabs a
 * preview texture instead. Both are given the abandoned flag, the failure-cause Ref and
 * publishTmp, so either path works on the same shared capture state.
 */
package com.norvilor.photobooth.presentation.screens.capture.engine

import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import unnamed.Camera
import unnamed.CameraSource
import unnamed.CaptureRequest2
import unnamed.DomainPhotoboothError
import unnamed.StillCaptureCoroutine

/**
 * The native still landed at [path] (or [tmp]): [StillCaptureCoroutine] post-processes it into
 * [publishTmp], which the engine then publishes.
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
    // A null path falls back to tmp's absolute path, so the coroutine always gets a File to read.
    StillCaptureCoroutine(
        abandoned, captureCompleted, onSaving, "native_still", publishTmp, request, negotiated, isMjpeg, cause, File(path ?: tmp.absolutePath)
    ).run()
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
    // An abandoned capture completes with false and grabs nothing.
    if (abandoned.get()) {
        captureCompleted.complete(false)
        return
    }
    // The grab's Boolean result becomes the capture's result unchanged.
    captureCompleted.complete(
        Camera.fallbackTextureGrab(
            owner, failureCause, source, isBuiltIn, armedFrameTimestampNs, request, onSaving, publishTmp, request.slotRatio, true
        )
    )
}
