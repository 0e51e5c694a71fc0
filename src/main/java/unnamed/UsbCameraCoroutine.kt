/*
 * Closes a USB camera client by waiting on the native close future, then unregistering its camera
 * strategy and logging timing and outcome. If the close takes over 12 seconds, it flags an error
 * and keeps waiting with no limit. A failure sets a class-level released flag and puts the
 * controller in ERROR.
 */
package unnamed

import android.os.SystemClock
import android.util.Log
import com.jiangdg.ausbc.CameraClient
import com.norvilor.photobooth.utils.CrashLogger
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.future.await
import kotlinx.coroutines.withTimeoutOrNull

class UsbCameraCoroutine(
    private val client: CameraClient,
    private val controller: UsbCameraController,
) {
    suspend fun release() {
        val startedAt = SystemClock.uptimeMillis()
        CrashLogger.recordEvent("Capture", "usb_release_begin")

        try {
            val future = client.closeCameraWithCompletion()

            // Yields null on timeout; any result other than true, including false, takes the slow
            // path.
            val completed = withTimeoutOrNull(12000L) {
                future.await()
            }

            if (completed != true) {
                CrashLogger.recordEvent(
                    "Capture",
                    "usb_release_waiting_native:12000ms",
                )
                Log.w("UsbCamera", "Native USB teardown still pending; keeping handles alive")
                // Identity check, so a stale client never overwrites a newer session's state.
                if (controller.cameraClient === client) {
                    controller._deviceState.value = CameraStatus2.ERROR
                }

                // Keep waiting for the native teardown before unregistering
                future.await()
            }

            // Reached only once the close future has completed.
            client.cameraStrategy?.unRegister()
            CrashLogger.recordEvent(
                "Capture",
                "usb_release_done:${SystemClock.uptimeMillis() - startedAt}ms",
            )
        } catch (throwable: Exception) {
            // Rethrows if this coroutine was cancelled, so cancellation is not recorded as a
            // teardown failure.
            currentCoroutineContext().ensureActive()
            UsbCameraController.released = true
            controller._deviceState.value = CameraStatus2.ERROR
            Log.e("UsbCamera", "USB teardown failed; refusing another native session", throwable)
            CrashLogger.recordEvent(
                "Capture",
                "usb_release_failed:${throwable.javaClass.simpleName}",
            )
        }
    }
}
