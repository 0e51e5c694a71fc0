/*
 * Drives camera startup from Compose state. Each call to run reads the current DeviceState. In
 * DEVICE_FOUND it handles USB permission and then starts the engine; in ENGINE_READY it opens the
 * engine on the preview TextureView. Any other state does nothing. Of the state holders, run
 * itself writes only usbPermissionGranted; the others are read or handed to the engine. When a
 * DEVICE_FOUND call has to ask for USB permission, it returns after the request, so the preview
 * starts only on a later run that sees the granted flag set.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbManager
import android.os.Build
import android.util.Log
import android.view.TextureView
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

private const val TAG = "OURBOOTHCAM"

class CameraStartupCoroutine2(
    private val stopped: Boolean,
    private val engine: CameraController3,
    private val usbOnly: Boolean,
    private val context: Context,
    private val surfaceId: Int,
    private val usbPermissionFlow: MutableState<Boolean>,
    private val stateFlow: MutableState<DeviceState>,
    private val usbPermissionGranted: MutableState<Boolean>,
    private val settingsFlow: MutableState<AdminUiState>,
    private val textureFlow: MutableState<TextureView?>
) {

    suspend fun run() {
        // Proceeds only when usbPermissionFlow is true or stopped is true; in every other case the
        // call does nothing.
        if (!usbPermissionFlow.value && !stopped) return
        when {
            stateFlow.value == DeviceState.DEVICE_FOUND -> {
                val source = engine::class.simpleName
                val permission = usbPermissionGranted.value
                val cameraPermission = usbPermissionFlow.value
                Log.d(
                    TAG,
                    "\ud83d\udd0c CameraStudio state=DEVICE_FOUND source=${source}, usbPermission=${permission}, cameraPermission=${cameraPermission}"
                )
                // The permission step runs only when not stopped, not usbOnly, and no grant has
                // been recorded yet. Once usbPermissionGranted is true, later runs fall through to
                // the preview start below.
                if (!stopped && !usbOnly && !usbPermissionGranted.value) {
                    // ---- USB permission grant flow (CameraStudio only) ----
                    val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
                    val deviceList = usbManager.deviceList
                    // With no USB devices attached there is nothing to ask about, and the call
                    // ends.
                    if (deviceList.isEmpty()) return

                    // Keeps the attached devices that UsbCameraIds treats as cameras and not
                    // excluded, then picks the one with the lowest deviceId, so the choice is
                    // stable when several cameras are plugged in; no match ends the call.
                    val candidate = deviceList.values
                        .filter { usbDevice ->
                            // Keep camera devices that are not excluded
                            UsbCameraIds.isCamera(fromUsbDevice(usbDevice)) &&
                                    !UsbCameraIds.isExcluded(fromUsbDevice(usbDevice))
                        }
                        .minByOrNull { it.deviceId } ?: return

                    // An existing grant is only recorded; the preview is not started in this call.
                    if (usbManager.hasPermission(candidate)) {
                        usbPermissionGranted.value = true
                        return
                    }

                    Log.d(
                        TAG,
                        "\ud83d\udd10 Requesting USB permission for CameraStudio: ${candidate.deviceName}"
                    )

                    // The deviceId is the request code, so each device gets its own PendingIntent,
                    // and FLAG_UPDATE_CURRENT refreshes an existing one. On Android S and later
                    // the intent must be mutable so the system can add the USB extras; setPackage
                    // keeps the broadcast inside this app.
                    val permissionIntent = PendingIntent.getBroadcast(
                        context,
                        candidate.deviceId,
                        Intent("com.example.photobooth.USB_PERMISSION_CAMERA").setPackage(context.packageName),
                        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                            PendingIntent.FLAG_MUTABLE else 0) or
                                PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    usbManager.requestPermission(candidate, permissionIntent)

                    // Instead of waiting for the broadcast, the result comes from polling
                    // hasPermission every 500 ms for up to 60 s, about 120 checks; a timeout
                    // yields null, which becomes false.
                    val granted = withContext(Dispatchers.IO) {
                        withTimeoutOrNull(60_000) {
                            while (!usbManager.hasPermission(candidate)) {
                                delay(500)
                            }
                            true
                        }
                    } ?: false

                    if (granted) {
                        usbPermissionGranted.value = true
                        Log.d(
                            TAG,
                            "\u2705 USB permission observed via UsbManager.hasPermission \u2014 starting preview."
                        )
                    } else {
                        Log.w(
                            TAG,
                            "\u26a0\ufe0f USB permission was not granted within 60s for CameraStudio."
                        )
                    }
                    // Returns whether or not permission came, so the preview starts only on a
                    // later run that sees the flag set.
                    return
                    // ---- end USB permission flow ----
                }

                if (stopped) return
                // Only the USB controller takes the capture method from the admin settings and the
                // rotation from surfaceId, and both are set before the engine is started.
                if (engine is UsbCameraController) {
                    engine.captureMethod = settingsFlow.value.captureMethod
                    engine.setRotation(surfaceId)
                }
                Log.d(TAG, "\u25b6\ufe0f CameraStudio startPreview for ${engine::class.simpleName}")
                // Although the log says startPreview, the engine is started through takePicture,
                // with an updater bound to textureFlow.
                engine.takePicture(MutableStateUpdater(textureFlow, 28))
            }

            stateFlow.value == DeviceState.ENGINE_READY -> {
                val source = engine::class.simpleName
                val texture = textureFlow.value
                Log.d(
                    TAG,
                    "\ud83e\udde9 CameraStudio state=ENGINE_READY source=${source}, textureReady=${texture != null && texture.isAvailable}"
                )
                // For the USB controller, opening is left to another effect, so this branch does
                // nothing more.
                if (engine is UsbCameraController) {
                    Log.d(TAG, "\u23ed\ufe0f CameraStudio USB open is handled by the surface-ready effect")
                    return
                }
                val currentTexture = textureFlow.value
                // If the texture is already available, the camera opens at once and no waiting
                // happens.
                if (currentTexture != null && currentTexture.isAvailable) {
                    try {
                        engine.openCamera(currentTexture)
                    } catch (e: Exception) {
                        // A failed open is ignored here
                    }
                    return
                }
                // After a short pause the engine's own state is checked again, and the wait is
                // abandoned if the engine has left ENGINE_READY in the meantime.
                delay(50)
                if (engine.cameraState().state.value != DeviceState.ENGINE_READY) return

                // Wait up to 40 * 50 ms for the texture to become available
                var attempt = 0
                // At most 40 polls of 50 ms give roughly 2 s of waiting, plus the 50 ms above; the
                // loop breaks early as soon as the texture is usable.
                while (attempt < 40) {
                    val waitingTexture = textureFlow.value
                    if (waitingTexture != null && waitingTexture.isAvailable) break
                    delay(50)
                    attempt++
                }

                val readyTexture = textureFlow.value
                // If the texture still isn't available after the wait, this run does not open the
                // camera.
                if (readyTexture != null && readyTexture.isAvailable) {
                    try {
                        engine.openCamera(readyTexture)
                    } catch (e: Exception) {
                        // A failed open is ignored here
                    }
                }
            }
        }
    }
}
