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
import kotlinx.coroutines.suspendCancellableCoroutine

private const val TAG = "UsbCamera"

/**
 * A USB (UVC) webcam. NO_DEVICE until a video-class device is attached, DEVICE_FOUND while it waits
 * for the engine (USB permission, then startPreview), ENGINE_READY once the client is made and
 * PREVIEWING once it streams to the preview surface. A detach drops it back to NO_DEVICE.
 */
class UsbCameraSource : CameraSource {
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val _state = MutableStateFlow(DeviceState.NO_DEVICE)
    val cameraState: StateFlow<DeviceState> = _state

    val formatState = MutableStateFlow<String?>(null)
    val stalledState = MutableStateFlow(false)
    val negotiatedSize = MutableStateFlow<Pair<Int, Int>?>(null)
    private val model = MutableStateFlow<String?>(null)

    /** The stream format asked for (AUTO, MJPEG, YUYV, NV12); set before startPreview. */
    var preferredFormat: String = "AUTO"

    @Volatile
    var client: CameraClient? = null

    var context: Context? = null
    private var device: UsbDevice? = null
    private var key: CameraKey? = null
    private var formatIndex: Int? = null
    private var receiver: BroadcastReceiver? = null

    override val cameraId: String get() = device?.deviceName ?: "usb"

    override fun state(): StateFlow<DeviceState> = cameraState

    override fun sourceName(): String = "USB"

    override fun modelName(): StateFlow<String?> = model

    override fun isReady(): Boolean = _state.value == DeviceState.PREVIEWING

    override suspend fun initialize(context: Context, key: CameraKey) {
        val app = context.applicationContext ?: context
        this.context = app
        this.key = key
        if (receiver == null) {
            val usbReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    when (intent.action) {
                        UsbManager.ACTION_USB_DEVICE_ATTACHED -> if (_state.value == DeviceState.NO_DEVICE) scan(app)
                        UsbManager.ACTION_USB_DEVICE_DETACHED -> {
                            val gone = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE, UsbDevice::class.java)
                            if (gone == null || gone.deviceName == device?.deviceName) {
                                Log.w(TAG, "🔌 camera detached")
                                closeClient()
                                device = null
                                model.value = null
                                _state.value = DeviceState.NO_DEVICE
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

    private fun scan(context: Context) {
        val manager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        val found = manager.deviceList.values.firstOrNull { candidate ->
            candidate.deviceClass == UsbConstants.USB_CLASS_VIDEO ||
                (0 until candidate.interfaceCount).any { candidate.getInterface(it).interfaceClass == UsbConstants.USB_CLASS_VIDEO }
        }
        device = found
        model.value = found?.productName
        _state.value = if (found != null) DeviceState.DEVICE_FOUND else DeviceState.NO_DEVICE
    }

    fun selectFormat(index: Int?) {
        formatIndex = index
    }

    fun updateNegotiatedSize(width: Int, height: Int) {
        negotiatedSize.value = width to height
    }

    override fun startPreview(onStarted: (Boolean) -> Unit) {
        val ctx = context
        val usb = device
        if (ctx == null || usb == null) {
            onStarted(false)
            return
        }
        val size = key
        client = CameraClient(ctx, usb, size?.width ?: 1280, size?.height ?: 720)
        formatState.value = preferredFormat.takeIf { it != "AUTO" } ?: "MJPEG"
        updateNegotiatedSize(size?.width ?: 1280, size?.height ?: 720)
        _state.value = DeviceState.ENGINE_READY
        onStarted(true)
    }

    override fun openCamera(view: TextureView) {
        val c = client ?: return
        if (c.openCamera(view)) {
            stalledState.value = false
            _state.value = DeviceState.PREVIEWING
        } else {
            Log.e(TAG, "❌ open failed for $cameraId")
            _state.value = DeviceState.ERROR
        }
    }

    override suspend fun captureImage(file: File, mirror: Boolean): Result<String> {
        val c = client ?: return Result.failure(IllegalStateException("USB camera not open"))
        val tmp = File(file.parentFile, "uvc_${System.currentTimeMillis()}.jpg")
        return runCatching {
            suspendCancellableCoroutine<String> { cont ->
                c.captureStillImage(UsbCaptureCallback(AtomicBoolean(false), cont, this, tmp, mirror, file), tmp.absolutePath)
            }
        }
    }

    private fun closeClient() {
        client?.closeCamera()
        client = null
    }

    override fun release() {
        closeClient()
        receiver?.let { r -> runCatching { context?.unregisterReceiver(r) } }
        receiver = null
        _state.value = DeviceState.NO_DEVICE
    }
}
