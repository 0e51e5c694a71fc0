/*
 * Returns a coroutine body that starts the USB camera while holding the controller's mutex, then
 * may mark the device engine-ready.
 */
package unnamed

import com.jiangdg.ausbc.CameraClient
import kotlinx.coroutines.CoroutineScope

fun cameraStartupTask(
    sessionId: Long,
    controller: UsbCameraController,
    client: CameraClient,
): suspend CoroutineScope.() -> Unit = {
    val mutex = controller.mutex
    mutex.lock(null)
    try {
        controller.startCamera(client)
        // Readiness is only reported for the session that is still current.
        if (sessionId == controller.sessionId && controller.context != null && !UsbCameraController.rep) {
            controller._deviceState.value = DeviceState.ENGINE_READY
        }
    } finally {
        mutex.unlock(null)
    }
}
