/*
 * Drives one USB webcam through numbered sessions. initialize registers an attach/detach receiver
 * and scans for a video-class device. startPreview makes a CameraClient and hands it to a startup
 * task on scope under a fresh sessionId. openCamera binds the client to a TextureView and restores
 * the picture controls, and captureImage suspends on the client's still capture. The volatile
 * client and sessionId are shared between the caller's thread and the IO scope, and every new
 * client or teardown bumps sessionId so work tagged with an older number can tell it is stale.
 * Detach and release close the client and launch its native release on the same scope.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.util.Log
import android.view.TextureView
import androidx.core.content.ContextCompat
import com.jiangdg.ausbc.CameraClient
import com.norvilor.photobooth.presentation.screens.capture.camera.UsbCaptureCallback
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex

private const val TAG = "UsbCamera"

/**
 * A USB (UVC) webcam. NO_DEVICE until a video-class device is attached, DEVICE_FOUND while it waits
 * for the engine (USB permission, then startPreview), ENGINE_READY once the client is made and
 * PREVIEWING once it streams to the preview surface. A detach drops it back to NO_DEVICE.
 */
class UsbCameraSource : CameraSource {
    /**
     * SupervisorJob keeps one failed child, such as a startup, restore or release task, from
     * cancelling the others; all of them run on the IO pool.
     */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Written by scan, the USB receiver, openCamera and release; state() hands it out read-only.
     */
    @JvmField
    val _deviceState = MutableStateFlow(DeviceState.NO_DEVICE)

    /**
     * Set by startCamera to the reported stream format; null until a client has started.
     */
    val formatState = MutableStateFlow<String?>(null)
    val stalledState = MutableStateFlow(false)
    val negotiatedSize = MutableStateFlow<Pair<Int, Int>?>(null)
    /**
     * The attached device's product name from scan; null again after a detach.
     */
    private val model = MutableStateFlow<String?>(null)

    /** The stream format asked for (AUTO, MJPEG, YUYV, NV12); set before startPreview. */
    var preferredFormat: String = "AUTO"

    /**
     * Volatile so a write from one thread, such as the receiver's detach or a task on scope, is
     * seen by the others.
     */
    @Volatile
    var client: CameraClient? = null

    /** The client the engine captures through ([client] under the name the teardown reads it by). */
    val cameraClient: CameraClient? get() = client

    /** Startup and teardown of a native session run one at a time. */
    val mutex = Mutex()

    /** Bumped for every new client: work started for an older session is skipped. */
    @Volatile
    var sessionId: Long = 0L

    /** The connected camera's product name and the picture controls it supports. */
    val cameraBrandHolder = MutableStateFlow<String?>(null)
    /**
     * The flags applyAdjustments checks before touching each control; UvcSupportFlags' defaults
     * until something replaces them.
     */
    val cameraModeHolder = MutableStateFlow(UvcSupportFlags())

    var context: Context? = null
    /**
     * Set only by scan and cleared on detach; startPreview refuses to start without it.
     */
    private var device: UsbDevice? = null
    /**
     * Supplies the requested frame size; startPreview falls back to 1280 x 720 when it is null.
     */
    private var key: CameraKey? = null
    private var formatIndex: Int? = null
    private var receiver: BroadcastReceiver? = null

    override fun getCameraId(): String = device?.deviceName ?: "usb"

    override fun state(): StateFlow<DeviceState> = _deviceState

    override fun sourceName(): String = "USB"

    override fun modelName(): StateFlow<String?> = model

    /**
     * Only PREVIEWING counts; DEVICE_FOUND and ENGINE_READY are not yet ready to capture.
     */
    override fun isReady(): Boolean = _deviceState.value == DeviceState.PREVIEWING

    override suspend fun initialize(context: Context, key: CameraKey) {
        // Prefers the application context; the given context is used only when it has none.
        val app = context.applicationContext ?: context
        this.context = app
        this.key = key
        // Later initialize calls keep the existing receiver and only rescan, so receivers never
        // pile up.
        if (receiver == null) {
            val usbReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    when (intent.action) {
                        // An attach only rescans while no device is known, so a second camera
                        // plugged in does not replace the current one.
                        UsbManager.ACTION_USB_DEVICE_ATTACHED -> if (_deviceState.value == DeviceState.NO_DEVICE) scan(app)
                        UsbManager.ACTION_USB_DEVICE_DETACHED -> {
                            val gone = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE, UsbDevice::class.java)
                            // A detach without a device extra is treated as this camera's. A
                            // detach of any other device, compared by device name, is ignored.
                            if (gone == null || gone.deviceName == device?.deviceName) {
                                Log.w(TAG, "🔌 camera detached")
                                // The client is closed before device is cleared, and the state
                                // falls to NO_DEVICE last.
                                closeClient()
                                device = null
                                model.value = null
                                _deviceState.value = DeviceState.NO_DEVICE
                            }
                        }
                    }
                }
            }
            val filter = IntentFilter(UsbManager.ACTION_USB_DEVICE_ATTACHED).apply { addAction(UsbManager.ACTION_USB_DEVICE_DETACHED) }
            ContextCompat.registerReceiver(app, usbReceiver, filter, ContextCompat.RECEIVER_EXPORTED)
            receiver = usbReceiver
        }
        scan(app)
    }

    /**
     * Takes the first device whose class as a whole is video, or that has any video-class
     * interface. A webcam reporting a composite or miscellaneous device class is still found
     * through its interfaces.
     */
    private fun scan(context: Context) {
        val manager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        val found = manager.deviceList.values.firstOrNull { candidate ->
            candidate.deviceClass == UsbConstants.USB_CLASS_VIDEO ||
                (0 until candidate.interfaceCount).any { candidate.getInterface(it).interfaceClass == UsbConstants.USB_CLASS_VIDEO }
        }
        // Overwrites device, model and state even when nothing is found.
        device = found
        model.value = found?.productName
        _deviceState.value = if (found != null) DeviceState.DEVICE_FOUND else DeviceState.NO_DEVICE
    }

    fun selectFormat(index: Int?) {
        formatIndex = index
    }

    fun updateNegotiatedSize(width: Int, height: Int) {
        negotiatedSize.value = width to height
    }

    /**
     * Reports false through onStarted when there is no context, no device, or a failed native
     * teardown. True means only that the startup task was launched.
     */
    override fun startPreview(onStarted: (Boolean) -> Unit) {
        val ctx = context
        val usb = device
        if (ctx == null || usb == null || released) {
            onStarted(false)
            return
        }
        val size = key
        // The new number is taken before the client exists, so any task still running for the
        // previous client finds its token stale.
        val session = ++sessionId
        val next = CameraClient(ctx, usb, size?.width ?: 1280, size?.height ?: 720)
        // ENGINE_READY is published by the startup task once the client is up for this session.
        scope.launch(block = cameraStartupTask(session, this, next))
        onStarted(true)
    }

    /** Makes [client] the session's camera: its stream format and size become the negotiated ones. */
    fun startCamera(client: CameraClient) {
        this.client = client
        // AUTO is reported as MJPEG; an explicit choice such as YUYV is reported as it stands.
        formatState.value = preferredFormat.takeIf { it != "AUTO" } ?: "MJPEG"
        updateNegotiatedSize(client.width, client.height)
    }

    /** True while [client] is still this source's client for session [token]. */
    fun isSessionCurrent(client: CameraClient, token: Long): Boolean = this.client === client && sessionId == token

    /** Sets the UVC picture controls; with auto white balance off the manual temperature applies. */
    fun applyAdjustments(
        brightness: Int,
        contrast: Int,
        saturation: Int,
        sharpness: Int,
        gamma: Int,
        manualWbPreset: Int,
        awbEnabled: Boolean,
    ) {
        // Without a client nothing is written.
        val strategy = client?.getCameraStrategy() ?: return
        val supported = cameraModeHolder.value
        if (supported.supportsBrightness) strategy.setBrightness(brightness)
        if (supported.supportsContrast) strategy.setContrast(contrast)
        if (supported.supportsSharpness) strategy.setSharpness(sharpness)
        if (supported.supportsSaturation) strategy.setSaturation(saturation)
        // The gamma argument drives the camera's gain control.
        if (supported.supportsGain) strategy.setGain(gamma)
        if (supported.supportsAutoWhiteBalance) strategy.setAutoWhiteBalance(awbEnabled)
        // The auto flag is written first, so the manual temperature is sent only after auto white
        // balance has been set off. While auto is on, manualWbPreset is ignored.
        if (!awbEnabled && supported.supportsWhiteBalance) strategy.setWhiteBalance(manualWbPreset)
    }

    /**
     * Without a client the call is ignored and the state stays as it was.
     */
    override fun openCamera(view: TextureView) {
        val c = client ?: return
        if (c.openCamera(view)) {
            stalledState.value = false
            _deviceState.value = DeviceState.PREVIEWING
            // The restore runs on scope, tagged with the session the camera was opened in;
            // PREVIEWING is published before it finishes.
            val session = sessionId
            scope.launch { UvcControlsRestorer(this@UsbCameraSource, session, c).restore() }
        } else {
            Log.e(TAG, "❌ open failed for $cameraId")
            _deviceState.value = DeviceState.ERROR
        }
    }

    override suspend fun captureImage(file: File, mirror: Boolean): Result<String> {
        // Before a client exists the result is a failed Result, not a thrown exception.
        val c = client ?: return Result.failure(IllegalStateException("USB camera not open"))
        // The still is first written to a timestamped temp file beside the target; the callback
        // gets both files and the mirror flag.
        val tmp = File(file.parentFile, "uvc_${System.currentTimeMillis()}.jpg")
        return runCatching {
            // Suspends until the callback resumes cont. runCatching turns a cancellation, or an
            // error the callback resumes with, into a failed Result.
            suspendCancellableCoroutine<String> { cont ->
                c.captureStillImage(UsbCaptureCallback(AtomicBoolean(false), cont, this, tmp, mirror, file), tmp.absolutePath)
            }
        }
    }

    private fun closeClient() {
        val closing = client ?: return
        // The field is cleared and sessionId bumped before the release is launched, so session
        // checks fail at once while the native release still runs on scope.
        client = null
        sessionId++
        scope.launch { UsbCameraCoroutine(closing, this@UsbCameraSource).release() }
    }

    override fun release() {
        closeClient()
        // A failure of unregisterReceiver, for instance on a receiver that is no longer
        // registered, is swallowed.
        receiver?.let { r -> runCatching { context?.unregisterReceiver(r) } }
        receiver = null
        _deviceState.value = DeviceState.NO_DEVICE
    }

    /**
     * released sits on the companion, so every UsbCameraSource in the process shares it: after one
     * failed teardown, every startPreview refuses.
     */
    companion object {
        /** Set once a native teardown failed: no further native session is started. */
        @Volatile
        @JvmStatic
        var released: Boolean = false

        /** Whether a new session is refused (a failed teardown still holds the native camera). */
        val rep: Boolean get() = released
    }
}
