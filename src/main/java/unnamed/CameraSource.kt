/*
 * Declares what every camera backend implements and adapts it to CameraController3 through default
 * methods: getCameraState reads state(), disconnect calls release(), and open, bindPreview,
 * startRecording and takePicture go to initialize, openCamera, captureImage and startPreview. A
 * caller opens the source with a CameraMode, binds a TextureView, starts the stream and then takes
 * stills. The file also holds the resolution profile type, the key string the engine compares
 * streams by, the engine's settings and listener types, the bring-up plan types and the fence that
 * holds a late DSLR capture.
 */
package unnamed

import android.content.Context
import android.view.TextureView
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A camera the capture engine drives: the built-in camera, a USB (UVC) webcam or a DSLR. Its
 * callers hold it as [CameraController3] (the camera id, state flow and suspend calls there are
 * this source's own, below).
 */
interface CameraSource : CameraController3 {
    /**
     * getCameraState returns whatever this returns, so each implementation exposes its device
     * state here.
     */
    fun state(): StateFlow<DeviceState>

    override fun getCameraState(): StateFlow<DeviceState> = state()

    /** No zoom reading: a flow holding null, like [getEvents]. */
    override fun getZoomState(): StateFlow<*> = MutableStateFlow(null)

    /**
     * disconnect and release are one and the same call for every source that does not override
     * disconnect.
     */
    override fun disconnect() = release()

    /**
     * CameraKey is an alias of CameraMode, so the mode handed to open goes straight to initialize;
     * the Unit it ends with comes back as Any?.
     */
    override suspend fun open(context: Context, cameraMode: CameraMode): Any? = initialize(context, cameraMode)

    override suspend fun bindPreview(textureView: TextureView): Any? = openCamera(textureView)

    /**
     * The flag is passed on as the mirror flag, and the Result<String> from captureImage comes
     * back as Any?.
     */
    override suspend fun startRecording(file: File, flag: Boolean): Any? = captureImage(file, flag)

    /** Starts the stream; the source renders into the view bound by [bindPreview], so none is handed back. */
    override suspend fun takePicture(function1: Function1<*, *>): Any? = startPreview { }

    /** The sizes the device offers; none listed here, so a resolution scan finds nothing. */
    override suspend fun stopRecording(): Any? = emptyList<CameraMode>()

    /** Short backend name for logs and diagnostics (BUILTIN, USB, DSLR). */
    fun sourceName(): String

    fun modelName(): StateFlow<String?>

    /**
     * Read as a plain call, not a flow; isAlwaysReady lets a source skip the wait on it.
     */
    fun isReady(): Boolean

    /** True for a source whose capture needs no ready preview, so the capture gate does not wait on it. */
    fun isAlwaysReady(): Boolean = false

    /** Opens the device for [key]'s resolution; the state then moves on from NO_DEVICE. */
    suspend fun initialize(context: Context, key: CameraKey)

    /** Starts the stream; [onStarted] tells whether it came up. */
    fun startPreview(onStarted: (Boolean) -> Unit)

    /** Binds the preview to [view] once the engine has a surface. */
    fun openCamera(view: TextureView)

    /** Takes one still into [file]; the result carries the path of the written JPEG. */
    suspend fun captureImage(file: File, mirror: Boolean): Result<String>

    /**
     * Redeclared without a body, so every source must supply its own release, which disconnect
     * also calls.
     */
    override fun release()
}

typealias UsbCameraController = UsbCameraSource

typealias DslrCamera = DslrCameraSource

/** The camera source state under the name other files read it by. */
typealias CameraStatus2 = DeviceState

/**
 * CameraKey and CameraMode are the same type, so a profile from parseCameraKey can go to
 * initialize as it is.
 */
typealias CameraKey = CameraMode

/** A capture resolution profile: its label and size in pixels, and the spec text it came from. */
data class CameraMode(
    @JvmField val label: String,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val displayName: String? = null,
    @JvmField val fps: Int? = null,
    @JvmField val spec: String? = null,
)

/**
 * The key as the engine compares streams: the size, then the label as a refinement, so a refined
 * key of the same stream starts with the plain one followed by "|".
 */
fun cameraKeyString(key: CameraKey): String =
    if (key.label.isBlank()) "${key.width}x${key.height}" else "${key.width}x${key.height}|${key.label}"

/** Everything the engine applies to its source; each change is a new value of [Camera.settings]. */
data class CameraConfig(
    val source: CameraSource?,
    val cameraKey: CameraKey?,
    val previewRotation: Int,
    val dslrMode: Int,
    val mirrorPreview: Boolean,
    val exposure: Int,
    val brightness: Float,
    val whiteBalance: String,
    val focusMode: String,
    val zoom: Float,
    val retryToken: Int,
    val uvcFormat: String,
)

/** One bring-up request: a new generation forces a re-open; USB waits until its preference is hydrated. */
class InitRequest(val generation: Int, val formatIndex: Int?, val hydrated: Boolean)

object DeferInitPlan

object SkipInitPlan

class ReinitPlan(val releaseOld: Boolean, val settleDelayMs: Long)

/** Listeners the engine reports to: the source state, errors and user-facing messages. */
class EngineConfig(
    val onStatus: ((DeviceState) -> Unit)?,
    val onError: ((String) -> Unit)?,
    val onMessage: ((String) -> Unit)?,
    val verbose: Boolean,
    defaults: Int,
)

/** The preview's default alignment (centred), held by the engine for the preview host. */
object Alignment

/** How a camera is driven; it sets the capture deadline. */
enum class CameraConnectionType { BUILT_IN, TETHERED, UVC }

/**
 * A DSLR capture whose waiter gave up before it resolved: it holds the next shutter until the late
 * worker reports. [status] 0 = pending, 1 = published to [finalPath], 2 = finished without publishing.
 */
class CaptureFence(val tmpFile: File, val finalPath: String) {
    /**
     * Volatile so a status set by the worker thread is seen by a thread that checks it before the
     * next shutter.
     */
    @Volatile
    var status: Int = 0
}

/** The capture engine under the name most of its callers hold it by. */
typealias CameraEngine = Camera
