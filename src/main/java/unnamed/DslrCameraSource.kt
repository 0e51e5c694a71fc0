/*
 * Tethers a USB camera body. initialize registers three receivers and calls reconnect, which finds
 * a matching device and either opens the PTP session at once or asks the system for permission;
 * the answer returns as a broadcast. handleUsbDevice opens the connection and the bridge session
 * one attempt at a time, drops stale attempts, and moves the state to ENGINE_READY or ERROR.
 * Captures run one at a time under captureMutex, firing the body and downloading the file on the
 * IO dispatcher, while withSession orders other bridge calls under a separate lock. tearDown and
 * release close the session and the connection and return the state to NO_DEVICE.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbManager
import android.os.Build
import android.util.Log
import android.view.TextureView
import androidx.core.content.ContextCompat
import com.norvilor.gphoto2.GPhoto2Bridge
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

private const val TAG = "DslrCameraSource"

/**
 * A DSLR tethered over PTP through [GPhoto2Bridge]. It handles its own USB permission
 * (USB_PERMISSION_DSLR) and attach/detach ([UsbPermissionReceiver] kinds 0-2): NO_DEVICE,
 * DEVICE_FOUND while permission or the session is pending, ENGINE_READY once the session is up,
 * PREVIEWING once the engine has bound a preview view, ERROR on a denied permission or failed session.
 */
class DslrCameraSource : CameraSource {
    /**
     * Exposed as mutable; changes here go through transitionTo, which logs each one. The exception
     * is release, which writes NO_DEVICE directly without a log line.
     */
    @JvmField
    val _state = MutableStateFlow(DeviceState.NO_DEVICE)
    val state: StateFlow<DeviceState> = _state

    /**
     * Set by release and cleared by initialize; handleUsbDevice refuses to connect while it is
     * set.
     */
    @Volatile
    var isReleased = false

    @JvmField
    var connectJob: Job? = null

    /**
     * Lets only one handleUsbDevice proceed; a call that finds it set returns at once instead of
     * waiting.
     */
    @JvmField
    val connectInFlight = AtomicBoolean(false)

    /**
     * Each reconnect that already holds permission takes the next number. Example: attempts 1 and
     * 2 are issued, and attempt 1 reaches its stale check after the counter is 2, so 1 < 2 and it
     * returns without connecting. Attempt 0 is never treated as stale.
     */
    @JvmField
    val attemptCounter = AtomicInteger(0)

    /** The last USB permission answer (null until one arrives). */
    @JvmField
    val grantFlow = MutableStateFlow<Boolean?>(null)

    val client = GPhoto2Bridge()
    /**
     * Held for a whole capture; isBusy reports it.
     */
    val captureMutex = Mutex()
    /**
     * Orders withSession calls only; captures do not take it.
     */
    private val sessionMutex = Mutex()

    /** The PTP session calls go through. */
    val ptpSession: GPhoto2Bridge get() = client

    /** Set while a tether window (pulling what a capture left on the body) is open. */
    val tetherWindowActive = AtomicBoolean(false)
    private val model = MutableStateFlow<String?>(null)

    /** The connected body, or null while no session is up. */
    @Volatile
    var device: GPhoto2Bridge? = null

    private var context: Context? = null
    private var usbConnection: UsbDeviceConnection? = null
    /**
     * Filled once per initialize in kind order (0 attached, 1 detached, 2 permission) and emptied
     * by release.
     */
    private val receivers = ArrayList<UsbPermissionReceiver>()
    private var liveView = false
    private var captureMode = 0

    override fun getCameraId(): String = model.value ?: "dslr"

    override fun state(): StateFlow<DeviceState> = state

    override fun sourceName(): String = "DSLR"

    override fun modelName(): StateFlow<String?> = model

    /**
     * Follows the bridge's connection rather than _state, so it can differ from the published
     * state.
     */
    override fun isReady(): Boolean = client.isConnected()

    fun transitionTo(next: DeviceState, reason: String) {
        Log.i(TAG, "📷 ${_state.value} → $next ($reason)")
        _state.value = next
    }

    override suspend fun initialize(context: Context, key: CameraKey) {
        // Keeps the application context when there is one, so the registrations outlive the
        // caller's component.
        val app = context.applicationContext ?: context
        this.context = app
        isReleased = false
        // Registers only when the list is empty, so calling initialize again adds no duplicate
        // receivers.
        if (receivers.isEmpty()) {
            listOf(
                UsbManager.ACTION_USB_DEVICE_ATTACHED,
                UsbManager.ACTION_USB_DEVICE_DETACHED,
                ACTION_USB_PERMISSION_DSLR,
            ).forEachIndexed { kind, action ->
                val receiver = UsbPermissionReceiver(this, kind)
                // Exported so the receivers also get broadcasts sent from outside the app,
                // including the system's.
                ContextCompat.registerReceiver(app, receiver, IntentFilter(action), ContextCompat.RECEIVER_EXPORTED)
                receivers.add(receiver)
            }
        }
        reconnect("initialize")
    }

    /** The first attached device that speaks PTP (still-image class) or comes from a known camera maker. */
    fun findDslrDevice(): UsbDevice? {
        // Null until initialize has stored a context.
        val manager = context?.getSystemService(Context.USB_SERVICE) as? UsbManager ?: return null
        // With several matching devices, the one picked follows the device map's iteration order.
        return manager.deviceList.values.firstOrNull { device ->
            device.vendorId in KNOWN_DEVICES ||
                (0 until device.interfaceCount).any { device.getInterface(it).interfaceClass == UsbConstants.USB_CLASS_STILL_IMAGE }
        }
    }

    /** Looks for the body again: connects when permission is held, otherwise asks for it. */
    suspend fun reconnect(reason: String) {
        val ctx = context ?: return
        val device = findDslrDevice()
        if (device == null) {
            transitionTo(DeviceState.NO_DEVICE, "$reason: no DSLR attached")
            return
        }
        transitionTo(DeviceState.DEVICE_FOUND, "$reason: ${device.productName}")
        val manager = ctx.getSystemService(Context.USB_SERVICE) as UsbManager
        if (manager.hasPermission(device)) {
            handleUsbDevice(device, attemptCounter.incrementAndGet())
        } else {
            // From API 31 a PendingIntent must state its mutability. It must be mutable so the
            // system can add the device and the grant result. FLAG_UPDATE_CURRENT refreshes an
            // existing intent that has the same device id as its request code.
            val flags = (if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE else 0) or PendingIntent.FLAG_UPDATE_CURRENT
            // The answer comes back as the ACTION_USB_PERMISSION_DSLR broadcast to a receiver
            // registered in initialize; setPackage limits that broadcast to this app.
            manager.requestPermission(
                device,
                PendingIntent.getBroadcast(ctx, device.deviceId, Intent(ACTION_USB_PERMISSION_DSLR).setPackage(ctx.packageName), flags),
            )
        }
    }

    /** Opens the PTP session on [device]; a newer attempt than [attempt] wins. */
    suspend fun handleUsbDevice(device: UsbDevice, attempt: Int) {
        if (isReleased || !connectInFlight.compareAndSet(false, true)) return
        try {
            // Records a granted permission before any of the checks below, even for an attempt
            // that then returns.
            grantFlow.value = true
            val manager = context?.getSystemService(Context.USB_SERVICE) as? UsbManager ?: return
            // Stale attempts stop here; the finally block still clears connectInFlight.
            if (attempt < attemptCounter.get() && attempt != 0) return
            if (openUsbSession(device, manager)) {
                model.value = client.cameraModel
                this.device = client
                transitionTo(DeviceState.ENGINE_READY, "PTP session open")
            } else {
                transitionTo(DeviceState.ERROR, "PTP session failed")
            }
        } finally {
            // Runs on every return and exception, so a failed or stale attempt never blocks the
            // next one.
            connectInFlight.set(false)
        }
    }

    /** Opens [device] through [manager] and starts the PTP session on it; false when either fails. */
    suspend fun openUsbSession(device: UsbDevice, manager: UsbManager): Boolean {
        val deviceName = device.productName ?: "DSLR"
        // Opens the device on the IO dispatcher; a null connection means the open failed.
        val connection = withContext(Dispatchers.IO) { manager.openDevice(device) }
        if (connection == null) {
            Log.e(TAG, "could not open $deviceName")
            return false
        }
        val connected = client.connect(connection.fileDescriptor, deviceName)
        // On success, an older connection that is a different object is closed and replaced. On
        // failure, only the new connection is closed and the kept one is untouched.
        if (connected) { usbConnection?.takeIf { it !== connection }?.close(); usbConnection = connection } else connection.close()
        return connected
    }

    /**
     * True while a capture holds its lock or a tether window is marked open.
     */
    fun isBusy(): Boolean = captureMutex.isLocked || tetherWindowActive.get()

    /** Runs [call] on the PTP session, one call at a time. */
    suspend fun withSession(call: DslrSessionCall): Any? = sessionMutex.withLock { call.invoke(client) }

    /** After a capture, pulls off the items the body still holds so the next shot starts clean. */
    suspend fun openTetherWindow(reason: String, clear: Boolean) {
        tetherWindowActive.set(true)
        // Pulls pending items on the IO dispatcher only when clear is set; otherwise the log
        // reports 0.
        val left = if (clear) withContext(Dispatchers.IO) { client.clearPendingItems() } else 0
        Log.d(TAG, "🎯 tether window ($reason): $left item(s) pulled")
    }

    /** The body is gone: the session closes and the source waits for the next attach. */
    fun tearDown() {
        // Closes the bridge session before the USB connection whose file descriptor it was given.
        client.disconnect()
        usbConnection?.close()
        usbConnection = null
        device = null
        model.value = null
        transitionTo(DeviceState.NO_DEVICE, "detached")
    }

    fun setLiveView(enabled: Boolean) {
        liveView = enabled
    }

    fun setCaptureMode(mode: Int) {
        captureMode = mode
    }

    fun abortPendingCapture() {
        Log.w(TAG, "📸 pending capture abandoned by the engine")
    }

    /** Drops items an earlier session left on the body so they are not taken for this session's shot. */
    fun clearInheritedItems(reason: String): Int = client.clearPendingItems()

    override fun startPreview(onStarted: (Boolean) -> Unit) {
        onStarted(client.isConnected())
    }

    /** A DSLR fires and downloads over PTP without a preview frame, so the capture gate does not wait on it. */
    override fun isAlwaysReady(): Boolean = true

    /** Binds [view] for the session [controller] once the engine is ready (its live view resumes there). */
    suspend fun startPreview(view: TextureView, controller: CameraController2) = withContext(Dispatchers.IO) { openCamera(view) }

    override fun openCamera(view: TextureView) {
        // Moves to PREVIEWING only when the bridge is connected; otherwise the state stays as it
        // was. liveView changes only the logged reason.
        if (client.isConnected()) transitionTo(DeviceState.PREVIEWING, if (liveView) "live view" else "preview bound")
    }

    override suspend fun captureImage(file: File, mirror: Boolean): Result<String> =
        captureImageWithOptions(file, mirror, false) {}

    /**
     * Fires the body and downloads its JPEG into [file]. [onExposure] runs once the body has
     * fired; a body that fires without a file fails when [requireBodyExposure] is set.
     */
    suspend fun captureImageWithOptions(file: File, mirror: Boolean, requireBodyExposure: Boolean, onExposure: () -> Unit): Result<String> =
        withContext(Dispatchers.IO) {
            // One capture at a time; isBusy reports true while the lock is held. Failures below
            // are returned as Result values, not thrown.
            captureMutex.withLock {
                if (!client.isConnected()) return@withLock Result.failure(IllegalStateException("PTP session is not connected"))
                val fired = client.captureTethered(CaptureErrorUtils.getCaptureTimeout(CameraConnectionType.TETHERED).toInt())
                // Any tether result other than CAPTURED becomes a DEVICE failure whose message
                // names that result.
                if (fired != GPhoto2Bridge.TetherResult.CAPTURED) {
                    return@withLock Result.failure(
                        CodedException2(ErrorType.DEVICE, "tether", null, "capture $fired", null)
                    )
                }
                // Runs inside the capture lock on the IO dispatcher, after the body fires and
                // before the download. UI work here must move to the main thread itself.
                onExposure()
                if (!client.downloadCapture(file.absolutePath)) {
                    // A failed download fails the capture either way; requireBodyExposure only
                    // chooses the detail text.
                    return@withLock Result.failure(
                        CodedException2(ErrorType.STORAGE, "download", null, if (requireBodyExposure) "jpeg_not_received" else "no file", null)
                    )
                }
                Result.success(file.absolutePath)
            }
        }

    override fun release() {
        // Set first, so a handleUsbDevice call that has not yet made its check refuses to connect.
        isReleased = true
        connectJob?.cancel()
        // Unregistering a receiver that is not registered throws, so each call is wrapped and the
        // rest still unregister.
        receivers.forEach { r -> runCatching { context?.unregisterReceiver(r) } }
        receivers.clear()
        client.disconnect()
        usbConnection?.close()
        usbConnection = null
        device = null
        _state.value = DeviceState.NO_DEVICE
    }

    companion object {
        /**
         * The permission intent and the receiver filter both use this constant, so they always
         * carry the same action.
         */
        const val ACTION_USB_PERMISSION_DSLR = "com.example.photobooth.USB_PERMISSION_DSLR"

        /** USB vendor ids of PTP camera makers: Canon, Nikon, Sony, Fujifilm, Olympus, Panasonic. */
        @JvmField
        val KNOWN_DEVICES: Set<Int> = setOf(0x04A9, 0x04B0, 0x054C, 0x04CB, 0x07B4, 0x04DA)
    }
}
