/*
 * Runs the Camera capture engine end to end under Robolectric with each camera source: a USB
 * webcam, a tethered DSLR and the built-in camera through CameraX. It also tests the engine's USB
 * permission handling and its capture gate. Each test registers a device on the shadow USB manager
 * or camera service, gives the engine a preview view, attaches a source and sets a CameraKey. It
 * then waits for PREVIEWING before capturing. State changes arrive through broadcasts and
 * main-looper work, so waitFor idles the main looper between polls. The top-level helpers
 * addBackCamera and usbDevice build the platform devices.
 */
package unnamed

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Looper
import android.util.Size
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.datastore.preferences.core.edit
import android.view.TextureView
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder

/** The capture engine ([Camera]) driving each camera source against the stand-in devices. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CameraCaptureTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val usb = app.getSystemService(Context.USB_SERVICE) as UsbManager
    /**
     * Engine work runs on IO threads under a supervisor job, so one failing child does not cancel
     * its siblings. tearDown cancels the whole scope after the engine is released.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private lateinit var engine: Camera

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Camera permission is granted on the application first, and every test gets a new engine
        // on the shared scope.
        engine = Camera(app, scope, EngineConfig(null, null, null, false, 0))
    }

    @After
    fun tearDown() {
        engine.release()
        scope.cancel()
    }

    @Test
    fun usbWebcamGetsPermissionStreamsAndItsNativeStillBecomesTheSessionPhoto() = runBlocking {
        // Registered with its permission flag false, so the first half of the test sees the device
        // without access to it.
        val device = usbDevice("/dev/bus/usb/001/002", 0x046D, UsbConstants.USB_CLASS_VIDEO)
        shadowOf(usb).addOrUpdateUsbDevice(device, false)
        val source = UsbCameraSource()
        // This view already holds a surface texture, unlike the bare TextureView that the DSLR
        // test uses.
        engine.setPreviewView(availableView())
        engine.attachSource(source, app)
        engine.setCameraKey(CameraKey("HD 720p", 1280, 720))
        // Without USB permission the engine only exposes the device.
        waitFor { engine.permissionDevice.value?.deviceName == device.deviceName }
        assertEquals(DeviceState.DEVICE_FOUND, source.state().value)
        // The user grants it: the permission broadcast opens the stream.
        shadowOf(usb).addOrUpdateUsbDevice(device, true)
        app.sendBroadcast(permissionResult("com.example.photobooth.USB_PERMISSION_CAMERA", device, true))
        waitFor { source.state().value == DeviceState.PREVIEWING }
        assertTrue(engine.permissionGranted.value)

        val photo = File(app.filesDir, "session/photo_1.jpg")
        // The result must be a PublishedResult holding the requested photo's absolute path, and
        // the file must be non-empty.
        val result = engine.captureStill(request(photo), {}, {})
        assertEquals(PublishedResult(photo.absolutePath), result)
        assertTrue(photo.length() > 0L)
    }

    @Test
    fun dslrTethersAndItsDownloadedShotBecomesTheSessionPhotoThenADetachEndsTheSession() = runBlocking {
        // Registered with permission already granted, so the DSLR reaches PREVIEWING without any
        // permission broadcast.
        val device = usbDevice("/dev/bus/usb/001/003", 0x04A9, UsbConstants.USB_CLASS_PER_INTERFACE)
        shadowOf(usb).addOrUpdateUsbDevice(device, true)
        val source = DslrCameraSource()
        engine.setPreviewView(TextureView(app))
        engine.attachSource(source, app)
        engine.setCameraKey(CameraKey("DSLR Preview", 1920, 1080))
        waitFor { source.state().value == DeviceState.PREVIEWING }

        val photo = File(app.filesDir, "session/photo_2.jpg")
        val result = engine.captureStill(request(photo), {}, {})
        assertEquals(PublishedResult(photo.absolutePath), result)
        assertTrue(photo.length() > 0L)

        // Unplugged: after the detach settles the source has no device.
        shadowOf(usb).removeUsbDevice(device)
        app.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(UsbManager.EXTRA_DEVICE, device))
        waitFor { source.state().value == DeviceState.NO_DEVICE }
    }

    @Test
    fun usbPermissionBroadcastsSetTheEngineGrantAndADslrDenialIsAnError() = runBlocking {
        val device = usbDevice("/dev/bus/usb/001/004", 0x04A9, UsbConstants.USB_CLASS_PER_INTERFACE)
        // This device is never added to the USB manager. The engine's grant follows the broadcasts
        // alone, first true and then false, and pendingDevice completes on the first answer.
        app.sendBroadcast(permissionResult("com.example.photobooth.USB_PERMISSION_CAMERA", device, true))
        waitFor { engine.permissionGranted.value }
        assertTrue(engine.pendingDevice.isCompleted)
        app.sendBroadcast(permissionResult("com.example.photobooth.USB_PERMISSION_CAMERA", device, false))
        waitFor { !engine.permissionGranted.value }

        // A DSLR source initialized directly on a device without permission stops at DEVICE_FOUND.
        // A denial sent on the DSLR's own action then moves it to ERROR and sets its grant flow to
        // false.
        shadowOf(usb).addOrUpdateUsbDevice(device, false)
        val dslr = DslrCameraSource()
        dslr.initialize(app, CameraKey("DSLR Preview", 1920, 1080))
        assertEquals(DeviceState.DEVICE_FOUND, dslr.state().value)
        app.sendBroadcast(permissionResult(DslrCameraSource.ACTION_USB_PERMISSION_DSLR, device, false))
        // The broadcast is handled on the main looper, so the looper is idled once before the
        // state is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DeviceState.ERROR, dslr.state().value)
        assertEquals(false, dslr.grantFlow.value)
        dslr.release()
    }

    @Test
    fun builtInCameraComesUpThroughCameraXWithTheSetExposureAndZoom() = runBlocking {
        addBackCamera(app)
        val source = BuiltInCameraSource()
        // The arguments include an exposure index of 2 and a zoom of 2f, and the CameraX
        // assertions read back exactly these values.
        engine.setBuiltInControls("Auto", 2, 0f, 2f, "AUTO")
        engine.setPreviewView(availableView())
        engine.attachSource(source, app)
        engine.setCameraKey(CameraKey("Studio", 1920, 1080))
        waitFor { source.state().value == DeviceState.PREVIEWING }

        val provider = ProcessCameraProvider.getInstance(app).get()
        try {
            val camera = provider.availableCameraInfos.single()
            assertEquals(2, camera.exposureState.exposureCompensationIndex)
            // Index 2 lies inside the advertised range of -6 to 6 with a step of 1/3, which gives
            // +2/3 EV. Zoom 2 is below the maximum digital zoom of 4.
            assertEquals(2f, camera.zoomState.value!!.zoomRatio)
        } finally {
            // CameraX is a process-wide singleton: the next test starts it on its own cameras.
            val shutdown = provider.shutdownAsync()
            waitFor { shutdown.isDone }
        }
    }

    /**
     * The two shadows make the capture session answer captures and make reader images hold a JPEG,
     * so CameraX can complete the still.
     */
    @Test
    @Config(shadows = [CompletingCaptureSession::class, JpegSurfaceImage::class])
    fun builtInCameraTakesTheSessionPhotoThroughCameraX() = runBlocking {
        addBackCamera(app)
        val source = BuiltInCameraSource()
        engine.setPreviewView(availableView())
        engine.attachSource(source, app)
        engine.setCameraKey(CameraKey("Studio", 1920, 1080))
        waitFor { source.state().value == DeviceState.PREVIEWING }

        val photo = File(app.filesDir, "session/photo_3.jpg")
        try {
            // The capture runs on the test scope, not inline, so waitFor can keep idling the main
            // looper while the capture is pending.
            val capture = scope.async { engine.captureStill(request(photo), {}, {}) }
            waitFor { capture.isCompleted }
            assertEquals(PublishedResult(photo.absolutePath), capture.await())
            // CameraX wrote the camera's JPEG (it starts with the SOI marker) into the session photo.
            assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), photo.readBytes().take(2))
        } finally {
            // The provider is shut down even when an assertion fails, so the next test starts
            // CameraX on its own cameras.
            val shutdown = ProcessCameraProvider.getInstance(app).get().shutdownAsync()
            waitFor { shutdown.isDone }
        }
    }

    @Test
    fun usbWebcamGetsTheSavedPictureAdjustmentsBackOnceItStreams() = runBlocking {
        // The adjustments are stored before the source attaches, so the source has to read them
        // back from settings.
        app.dataStore.edit {
            it[AppSettingsStore.cameraBrightness] = 30
            it[AppSettingsStore.cameraGain] = -20
            it[AppSettingsStore.cameraAwbEnabled] = false
            it[AppSettingsStore.cameraWbTemperature] = 3200
        }
        val device = usbDevice("/dev/bus/usb/001/005", 0x046D, UsbConstants.USB_CLASS_VIDEO)
        shadowOf(usb).addOrUpdateUsbDevice(device, true)
        val source = UsbCameraSource()
        engine.setPreviewView(availableView())
        engine.attachSource(source, app)
        engine.setCameraKey(CameraKey("HD 720p", 1280, 720))
        app.sendBroadcast(permissionResult("com.example.photobooth.USB_PERMISSION_CAMERA", device, true))
        waitFor { source.state().value == DeviceState.PREVIEWING }

        val strategy = source.client!!.getCameraStrategy()!!
        // Reaching PREVIEWING is not enough here. The test also waits until the strategy reports a
        // white balance, and only then reads the values.
        waitFor { strategy.getWhiteBalance() != null }
        assertEquals(30, strategy.getBrightness())
        assertEquals(-20, strategy.getGain())
        assertEquals(3200, strategy.getWhiteBalance())
        assertEquals(false, strategy.getAutoWhiteBalance())
        assertEquals(device.productName, source.cameraBrandHolder.value)
    }

    @Test
    fun aSecondCaptureWhileOneHoldsTheGateIsRefusedBeforeAnyShutter() = runBlocking {
        // The gate is taken by hand under "first-request". The capture therefore fails with
        // BusyError naming that key, and the first lambda (the shutter count) is never called.
        val token = (engine.captureGate.tryAcquire("first-request") as GateAcquired).token
        var shutters = 0
        val result = engine.captureStill(request(File(app.filesDir, "x.jpg")), { shutters++ }, {})
        assertEquals(CaptureFailedResult(BusyError("first-request")), result)
        assertEquals(0, shutters)
        // Releasing needs the token that tryAcquire returned.
        engine.captureGate.release(token)
        // With no source attached the next capture is let through the gate and fails on that.
        assertEquals(CaptureFailedResult(NoSourceError), engine.captureStill(request(File(app.filesDir, "y.jpg")), {}, {}))
    }

    /**
     * The working directory is created under the cache dir if it is missing, and every test shares
     * the remaining arguments.
     */
    private fun request(photo: File) =
        CaptureRequest2(photo, File(app.cacheDir, "capture").apply { mkdirs() }, 0f, false, false, 90, "NATIVE", false, 0, 0, 0, 0)

    private fun availableView() = TextureView(app).apply { setSurfaceTexture(SurfaceTexture(0)) }

    /**
     * Sent to this app's package, carrying EXTRA_PERMISSION_GRANTED and EXTRA_DEVICE, the extras
     * of a USB permission answer.
     */
    private fun permissionResult(action: String, device: UsbDevice, granted: Boolean) =
        Intent(action).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, granted).putExtra(UsbManager.EXTRA_DEVICE, device)
            .setPackage(app.packageName)

    /** Runs the main looper and waits (at most 10 s) for [condition]. */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000L
        while (!condition()) {
            // Throws IllegalStateException once 10 s have passed. Each round idles the main looper
            // and sleeps 20 ms so that background threads can progress.
            check(System.currentTimeMillis() < deadline) { "condition not met in time" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20L)
        }
    }
}

/**
 * A back camera on the platform's camera service, with the stream sizes CameraX asks for before its
 * provider starts (formats as the HAL names them: BLOB, IMPLEMENTATION_DEFINED, YCbCr_420_888).
 */
fun addBackCamera(context: Context) {
    val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
    // Each of the three formats gets both 1920x1080 and 640x480.
    val streams = StreamConfigurationMapBuilder.newBuilder()
    for (format in intArrayOf(0x21, 0x22, 0x23)) {
        streams.addOutputSize(format, Size(1920, 1080))
        streams.addOutputSize(format, Size(640, 480))
    }
    shadowOf(characteristics).apply {
        set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL)
        set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, streams.build())
        set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, android.graphics.Rect(0, 0, 1920, 1080))
        set(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE, android.util.Range(-6, 6))
        set(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP, android.util.Rational(1, 3))
        set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f)
    }
    // The camera is registered under id "0", so CameraX sees a single camera, which the zoom test
    // reads with single().
    shadowOf(context.getSystemService(Context.CAMERA_SERVICE) as CameraManager).addCamera("0", characteristics)
}

/** A USB device as the platform lists it (its constructor is hidden, so it is called reflectively). */
fun usbDevice(name: String, vendorId: Int, deviceClass: Int): UsbDevice {
    // Takes the constructor with the most parameters and fills its arguments by type and position,
    // so the helper works with whichever hidden constructor the platform has.
    val constructor = UsbDevice::class.java.declaredConstructors.maxBy { it.parameterCount }
    constructor.isAccessible = true
    var ints = 0
    var strings = 0
    val args = constructor.parameterTypes.map { type ->
        when (type) {
            // Ints are filled in order: the vendor id first, then 1, then the device class, and 0
            // for any later ones.
            Int::class.javaPrimitiveType -> when (ints++) { 0 -> vendorId; 1 -> 0x0001; 2 -> deviceClass; else -> 0 }
            Boolean::class.javaPrimitiveType -> false
            // Strings are filled in order: the device name, then "Maker", then "Camera", and "1.0"
            // for any later ones.
            String::class.java -> when (strings++) { 0 -> name; 1 -> "Maker"; 2 -> "Camera"; else -> "1.0" }
            else -> when {
                // Array parameters get empty arrays of their element type, and other object types
                // get null.
                type.isArray -> java.lang.reflect.Array.newInstance(type.componentType, 0)
                // The serial-number reader: answers a fixed serial.
                type.isInterface -> java.lang.reflect.Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
                    if (method.returnType == String::class.java) "0001" else null
                }
                else -> null
            }
        }
    }
    return constructor.newInstance(*args.toTypedArray()) as UsbDevice
}
