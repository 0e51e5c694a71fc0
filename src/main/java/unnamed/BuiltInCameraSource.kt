/*
 * Runs the device's camera through CameraX and reports each step on a state flow. initialize
 * fetches the process camera provider and picks a lens, and startPreview builds Preview and
 * ImageCapture use cases on the main thread and binds them to this object's own lifecycle.
 * openCamera then connects the preview to a TextureView, and captureImage saves a still to a file.
 * Calls must follow that order: before initialize, startPreview reports false, and before
 * startPreview, openCamera does nothing and captureImage fails. Camera settings live in fields, so
 * values set before binding take effect once startPreview binds.
 */
package unnamed

import android.content.Context
import android.hardware.camera2.CaptureRequest
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Size
import android.view.Surface
import android.view.TextureView
import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.camera.camera2.interop.CaptureRequestOptions
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.lifecycle.awaitInstance
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.suspendCancellableCoroutine

private const val TAG = "BuiltInCamera"

/**
 * The device's own camera through CameraX: Preview and ImageCapture bound to the source's own
 * lifecycle. DEVICE_FOUND once CameraX lists a camera, PREVIEWING once the use cases are bound.
 */
class BuiltInCameraSource : CameraSource, LifecycleOwner {
    /**
     * createUnsafe skips the main-thread check on state changes. CameraX runs bound use cases only
     * while this lifecycle is at least STARTED, so the source moves it itself: RESUMED on bind and
     * CREATED on release.
     */
    private val registry = LifecycleRegistry.createUnsafe(this)
    override val lifecycle: Lifecycle get() = registry

    private val _state = MutableStateFlow(DeviceState.NO_DEVICE)
    /**
     * Null until initialize finds a camera, then the phone's Build.MODEL, which is the same
     * whichever lens is picked.
     */
    private val model = MutableStateFlow<String?>(null)
    private var context: Context? = null
    private var provider: ProcessCameraProvider? = null
    private var selector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    private var camera: androidx.camera.core.Camera? = null
    private var preview: Preview? = null
    private var imageCapture: ImageCapture? = null
    /**
     * Its width and height set the target resolution for both use cases; while it is null, CameraX
     * uses its own default sizes.
     */
    private var key: CameraKey? = null

    /**
     * Base exposure index, to which brightness is added after rounding: exposure 2 with brightness
     * 0.6 sends index 3, and brightness −0.5 rounds to 0.
     */
    private var exposure = 0
    private var brightness = 0f
    private var whiteBalance = "Auto"
    private var focusMode = "AUTO"
    private var zoom = 1f

    /** Rotation of the display the preview is shown on, in degrees. */
    var displayRotationDegrees: Int = 0

    override fun getCameraId(): String = if (selector == CameraSelector.DEFAULT_FRONT_CAMERA) "builtin-front" else "builtin-back"

    override fun state(): StateFlow<DeviceState> = _state

    override fun sourceName(): String = "BUILTIN"

    override fun modelName(): StateFlow<String?> = model

    override fun isReady(): Boolean = _state.value == DeviceState.PREVIEWING

    override suspend fun initialize(context: Context, key: CameraKey) {
        this.context = context
        this.key = key
        // Suspends until the provider is ready, and stores it even when no camera is found below.
        val cameras = ProcessCameraProvider.awaitInstance(context).also { provider = it }
        selector = when {
            cameras.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) -> CameraSelector.DEFAULT_BACK_CAMERA
            cameras.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) -> CameraSelector.DEFAULT_FRONT_CAMERA
            else -> {
                _state.value = DeviceState.NO_DEVICE
                return
            }
        }
        model.value = android.os.Build.MODEL
        _state.value = DeviceState.DEVICE_FOUND
    }

    fun setExposure(index: Int) {
        exposure = index
        // Without a bound camera the value is only stored, and startPreview applies it after
        // binding.
        camera?.cameraControl?.setExposureCompensationIndex(index + Math.round(brightness))
    }

    /** Brightness is a fine step on top of the exposure index. */
    fun setBrightness(value: Float) {
        brightness = value
        camera?.cameraControl?.setExposureCompensationIndex(exposure + Math.round(value))
    }

    fun setWhiteBalance(mode: String) {
        whiteBalance = mode
        applyCaptureOptions()
    }

    fun setFocusMode(mode: String) {
        focusMode = mode
        applyCaptureOptions()
    }

    fun setZoom(ratio: Float) {
        zoom = ratio
        camera?.cameraControl?.setZoomRatio(ratio)
    }

    private fun applyCaptureOptions() {
        val bound = camera ?: return
        // Matched in lower case, so Cloudy and cloudy agree, and any name not listed falls back to
        // automatic white balance.
        val awb = when (whiteBalance.lowercase()) {
            "daylight" -> CaptureRequest.CONTROL_AWB_MODE_DAYLIGHT
            "cloudy" -> CaptureRequest.CONTROL_AWB_MODE_CLOUDY_DAYLIGHT
            "incandescent", "tungsten" -> CaptureRequest.CONTROL_AWB_MODE_INCANDESCENT
            "fluorescent" -> CaptureRequest.CONTROL_AWB_MODE_FLUORESCENT
            else -> CaptureRequest.CONTROL_AWB_MODE_AUTO
        }
        // AUTO in any case gives continuous picture focus. Any other mode, MANUAL for example,
        // gives CONTROL_AF_MODE_AUTO, which focuses only when triggered.
        val af = if (focusMode.equals("AUTO", true)) CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE else CaptureRequest.CONTROL_AF_MODE_AUTO
        // Both keys go in one set, because setCaptureRequestOptions clears the options set earlier
        // through this control before applying the new ones.
        Camera2CameraControl.from(bound.cameraControl).setCaptureRequestOptions(
            CaptureRequestOptions.Builder()
                .setCaptureRequestOption(CaptureRequest.CONTROL_AWB_MODE, awb)
                .setCaptureRequestOption(CaptureRequest.CONTROL_AF_MODE, af)
                .build()
        )
    }

    override fun startPreview(onStarted: (Boolean) -> Unit) {
        val cameras = provider
        // A missing provider means initialize has not run. In that case the callback fires at once
        // on the caller's thread; otherwise it fires later on the main thread.
        if (cameras == null) {
            onStarted(false)
            return
        }
        // CameraX binding must run on the main thread, hence the post.
        Handler(Looper.getMainLooper()).post {
            val started = runCatching {
                // A key of 1920 × 1080, for example, asks for that size, else the closest smaller
                // size, else the closest larger one.
                val size = key?.let { Size(it.width, it.height) }
                val resolution = size?.let {
                    ResolutionSelector.Builder()
                        .setResolutionStrategy(ResolutionStrategy(it, ResolutionStrategy.FALLBACK_RULE_CLOSEST_LOWER_THEN_HIGHER))
                        .build()
                }
                val previewCase = Preview.Builder().apply { resolution?.let { setResolutionSelector(it) } }.build()
                val captureCase = ImageCapture.Builder()
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                    .apply { resolution?.let { setResolutionSelector(it) } }
                    .build()
                // unbindAll clears every use case this process bound through the provider, so a
                // repeated call never stacks a second set.
                cameras.unbindAll()
                camera = cameras.bindToLifecycle(this, selector, previewCase, captureCase)
                preview = previewCase
                imageCapture = captureCase
                // Moving to RESUMED lets CameraX start the camera for the bound use cases.
                registry.currentState = Lifecycle.State.RESUMED
                setExposure(exposure)
                setZoom(zoom)
                applyCaptureOptions()
                _state.value = DeviceState.PREVIEWING
            }.onFailure { Log.e(TAG, "❌ bind failed: ${it.message}", it) }.isSuccess
            // Any exception from building, binding or applying the settings ends in ERROR, logged
            // above.
            if (!started) _state.value = DeviceState.ERROR
            onStarted(started)
        }
    }

    /** Shows the preview on [view]'s surface texture. */
    override fun openCamera(view: TextureView) {
        // With no surface texture yet, this returns without attaching and nothing retries, so the
        // caller must call again once the texture exists.
        val texture = view.surfaceTexture ?: return
        preview?.setSurfaceProvider(ContextCompat.getMainExecutor(view.context)) { request ->
            texture.setDefaultBufferSize(request.resolution.width, request.resolution.height)
            val surface = Surface(texture)
            // The surface is released once CameraX reports it is done with it.
            request.provideSurface(surface, ContextCompat.getMainExecutor(view.context)) { surface.release() }
        }
    }

    override suspend fun captureImage(file: File, mirror: Boolean): Result<String> {
        val capture = imageCapture ?: return Result.failure(IllegalStateException("built-in camera not started"))
        val executor = ContextCompat.getMainExecutor(context ?: return Result.failure(IllegalStateException("no context")))
        // With mirror set, CameraX flips the saved image horizontally.
        val options = ImageCapture.OutputFileOptions.Builder(file)
            .setMetadata(ImageCapture.Metadata().apply { isReversedHorizontal = mirror })
            .build()
        // Suspends until one callback fires on the main executor. No cancellation handler is set,
        // so cancelling the caller does not stop the capture, and the later resume is ignored.
        return suspendCancellableCoroutine { cont ->
            capture.takePicture(options, executor, object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    cont.resume(Result.success(file.absolutePath))
                }

                override fun onError(exception: ImageCaptureException) {
                    cont.resume(Result.failure(exception))
                }
            })
        }
    }

    /**
     * Unbinding and the lifecycle change are posted to the main thread, while fields and state
     * clear at once, so the state can read NO_DEVICE before the unbind runs. provider, context and
     * key are kept, so startPreview can bind again without another initialize.
     */
    override fun release() {
        val cameras = provider
        Handler(Looper.getMainLooper()).post {
            cameras?.unbindAll()
            registry.currentState = Lifecycle.State.CREATED
        }
        camera = null
        preview = null
        imageCapture = null
        _state.value = DeviceState.NO_DEVICE
    }
}
