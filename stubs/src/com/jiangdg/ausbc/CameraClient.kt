// Stand-in for the AUSBC (AndroidUSBCamera) library's client of one UVC camera, which drives the
// native libuvc; neither is served by a registry this build reaches. It opens the device through
// the platform UsbManager (Robolectric's in tests) and, as the camera, gives a plain test frame (a
// solid grey JPEG of the negotiated size) on capture. Only the members the app calls.
package com.jiangdg.ausbc

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbManager
import android.view.TextureView
import com.jiangdg.ausbc.callback.ICaptureCallBack
import com.jiangdg.ausbc.camera.CameraUvcStrategy
import java.io.File
import java.util.concurrent.CompletableFuture

class CameraClient(private val context: Context, val device: UsbDevice, val width: Int, val height: Int) {
    @Volatile
    private var connection: UsbDeviceConnection? = null

    @Volatile
    private var capturing = false

    val isOpened: Boolean get() = connection != null

    private val strategy = CameraUvcStrategy(device)

    /** The UVC strategy that drives the camera's picture controls. */
    fun getCameraStrategy(): CameraUvcStrategy? = strategy

    val cameraStrategy: CameraUvcStrategy?
        @JvmName("cameraStrategyOrNull") get() = strategy

    /** Opens the camera for preview on [view]; false when the device can't be opened (no permission, gone). */
    fun openCamera(view: TextureView?): Boolean {
        // The view is never used, so nothing is previewed on it; the library streams the camera's
        // preview into it.
        val manager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        if (!manager.hasPermission(device) || device.deviceName !in manager.deviceList) return false
        connection = manager.openDevice(device) ?: return false
        return true
    }

    fun captureStillImage(callback: ICaptureCallBack, path: String?) {
        if (!isOpened) {
            callback.onError("camera not opened")
            return
        }
        if (capturing) {
            callback.onError("capture already in progress")
            return
        }
        capturing = true
        try {
            callback.onBegin()
            val file = File(path ?: File(context.cacheDir, "uvc_${System.currentTimeMillis()}.jpg").path)
            file.parentFile?.mkdirs()
            val frame = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            frame.eraseColor(Color.GRAY)
            file.outputStream().use { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            callback.onComplete(file.absolutePath)
        } catch (e: Exception) {
            callback.onError(e.message)
        } finally {
            capturing = false
        }
    }

    /** Grabs a frame of the preview stream into [path]; the stand-in's frame is the same test frame. */
    fun captureImage(callback: ICaptureCallBack, path: String?) = captureStillImage(callback, path)

    fun closeCamera() {
        connection?.close()
        connection = null
    }

    fun closeCameraWithCompletion(): CompletableFuture<Boolean> {
        closeCamera()
        return CompletableFuture.completedFuture(true)
    }
}
