/*
 * Restores a connected USB camera's state. It first waits one second and checks that this client
 * session is still current. It then publishes the device name and seven UVC support flags through
 * the controller's holders. Last, it reads the saved adjustments from AppSettingsStore and applies
 * them. A stale session stops everything, and a missing context skips only the restore. An
 * exception while reading or applying is logged, not thrown.
 */
package unnamed

import android.util.Log
import com.jiangdg.ausbc.CameraClient
import com.jiangdg.ausbc.camera.CameraUvcStrategy
import kotlinx.coroutines.flow.first

/**
 * Restores the saved UVC camera adjustments for a connected camera and publishes
 * the device name and the camera's UVC control support flags.
 */
class UvcControlsRestorer(
    private val controller: UsbCameraController,
    private val clientToken: Long,
    private val client: CameraClient,
) {
    suspend fun restore() {
        // The staleness check comes after the wait, so a client replaced during that second is
        // also skipped.
        kotlinx.coroutines.delay(1000)
        // Skip when this client session is no longer the current one.
        if (!controller.isSessionCurrent(client, clientToken)) {
            Log.d("UsbCamera", "⏭️ Skipping stale UVC controls restore")
            return
        }
        val strategy = (client.getCameraStrategy() as? CameraUvcStrategy)
        // Without a CameraUvcStrategy the fallback array has only four entries, so flags 4 to 6
        // come from the getOrElse defaults.
        val flags = strategy?.checkSupportFlags() ?: booleanArrayOf(false, false, false, false)
        val deviceName = strategy?.currentDevice?.productName ?: "Kamera USB"

        controller.cameraBrandHolder.value = deviceName
        Log.d("UsbCamera", "📛 Device name: $deviceName")

        // Missing entries count as unsupported.
        controller.cameraModeHolder.value = UvcSupportFlags(
            flags.getOrElse(0) { false },
            flags.getOrElse(1) { false },
            flags.getOrElse(2) { false },
            flags.getOrElse(3) { false },
            flags.getOrElse(4) { false },
            flags.getOrElse(5) { false },
            flags.getOrElse(6) { false },
        )
        Log.d("UsbCamera", "✅ Control Support: ${controller.cameraModeHolder.value}")

        val appCtx = controller.context ?: return
        try {
            val store = AppSettingsStore(appCtx)
            // Each first() suspends until its setting emits a value, so the seven settings are
            // read one after another.
            val brightness = store.brightness.first()
            val contrast = store.contrast.first()
            val saturation = store.saturation.first()
            val sharpness = store.sharpness.first()
            val gamma = store.gamma.first()
            val awbEnabled = store.autoWhiteBalance.first()
            val wbPreset = store.whiteBalance.first()

            controller.applyAdjustments(
                brightness = brightness,
                contrast = contrast,
                sharpness = sharpness,
                saturation = saturation,
                gamma = gamma,
                manualWbPreset = wbPreset,
                awbEnabled = awbEnabled,
            )
            Log.d("UsbCamera", "🎛️ Restored UVC adjustments: B=$brightness C=$contrast Sa=$saturation Sh=$sharpness G=$gamma AWB=$awbEnabled WB=$wbPreset")
        } catch (e: Exception) {
            Log.e("UsbCamera", "Failed to restore UVC adjustments", e)
        }
    }
}
