/*
 * Reads the stored source type and camera settings, creates a camera source and a new engine,
 * pushes the settings into the engine, then starts the preview, analysis and observer coroutines
 * and attaches the source last. The chosen source is published to sourceState, and the new engine
 * replaces activeCamera after the previous one is released. Each setting is read once with
 * first(), so a later change to a setting does not reach this startup. The preview and analysis
 * tasks share one lock object and one PreviewFrameState holder, and each job slot is cancelled
 * before it is relaunched.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Configures the camera source and engine from the stored settings, then launches the camera pipelines.
 */
internal suspend fun CameraController2.runCameraStartup(fromContext: Context?) {
    // A stored value other than the three named ones, such as an unknown string, falls back to
    // AUTO.
    val type = when (preferences.cameraSourceType.first()) {
        "BUILTIN" -> CameraSourceType.BUILTIN
        "USB"     -> CameraSourceType.USB
        "DSLR"    -> CameraSourceType.DSLR
        else      -> CameraSourceType.AUTO
    }

    // The caller's context is used only when creating the source and attaching it, while the
    // engine and the permission check use the controller's own context.
    val ctx =
        fromContext ?: context
    val source = RoleAdapter.createCameraSource(ctx, type)
    this.sourceState.value = source
    Log.i("SNAPKIOSK", "[$instanceLabel] camera source=${source.cameraId} type=$type")

    activeCamera?.release2()
    val camera =
        Camera(
            context,
            scope,
            EngineConfig(CameraEventCallback(this, 0), CameraEventCallback(this, 1), CameraEventCallback(this, 2), false, 12),
        )
    activeCamera = camera

    // The permission is only checked and recorded here, not requested, and the engine starts out
    // stalled.
    val permissionGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    camera.permissionState.value = permissionGranted
    camera.setStalled(true)

    val mode = settings.cameraMode.first()
    val rot = settings.cameraRotation.first()
    val orientation = settings.cameraOrientation.first()
    camera.setCameraIndex(mode)
    camera.setFrameRate(rot)
    this.rotation = rot

    // Of the source kinds, only a DSLR source receives the rotation directly.
    if (source is DslrCameraSource) source.applyRotation(rot)

    val ratio = settings.aspectRatio.first()
    val key = settings.formatKey.first()
    val orientLabel = settings.orientationLabel.first()
    val quality = settings.quality.first()
    camera.setFormat(key, orientation, ratio, quality, orientLabel)

    val stripText = settings.stripText.first()
    camera.setLabel(stripText)
    val previewActive = this.previewActive
    camera.previewReady = previewActive
    // This reads the engine's current active source, which need not be the local source because
    // attachSource runs only at the end.
    val engineSource = camera.engineState.value.activeSource
    if (engineSource is DslrCameraSource) engineSource.setPreviewActive(previewActive)

    val capKey = resolveProfile(source)
    captureProfile = capKey
    camera.setCameraKey(capKey)
    // The value given to sizeForRotation depends on the source kind: the camera mode for USB, the
    // rotation for DSLR, and the orientation for any other source.
    val age = when (source) {
        is UsbCameraController -> mode
        is DslrCameraSource -> rot
        else -> orientation
    }
    val displaySize = ImageGeometry.sizeForRotation(capKey.width, capKey.height, age)
    aspectState.value = displaySize.aspectRatio().toDouble()

    // The holder starts as PreviewFrameState(false, null, false) and is shared by reference
    // between the preview and analysis tasks.
    val incoming = Ref.ObjectRef<PreviewFrameState>()
    incoming.element = PreviewFrameState(false, null, false)

    val downcountLatch = Any()
    previewJob?.cancel()
    previewJob = scope.launch(block = ResumableTask(source, this, downcountLatch, incoming, null, 13))

    analysisJob?.cancel()
    analysisJob = scope.launch(block = FrameAnalysisTask(this, downcountLatch, incoming, null))

    focusJob?.cancel()
    focusJob = scope.launch(block = CameraStateObserver(camera, this, null))

    watchdogJob?.cancel()
    watchdogJob = scope.launch(block = CollectionCoroutine(source, this, null))
    timeoutJob?.cancel()
    timeoutJob = scope.launch(block = CameraStateObserver(this, camera, null))

    // The source is attached only after every job has been launched.
    camera.attachSource(source, ctx)
}
