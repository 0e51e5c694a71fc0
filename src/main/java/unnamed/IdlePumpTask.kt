/*
 * Runs one of three background loops for a DSLR camera source, chosen by kind. Kind 0 pumps camera
 * events while the source is open, and backs off while a capture is in flight or the camera mutex
 * is held. Kind 1 finishes captures that stay in flight with no pending requests. Any other kind
 * runs a Sony health tick every two seconds. Every loop stops once the scope is inactive or the
 * source is released, and kind 0 also stops when the source closes.
 */
package unnamed

import android.os.SystemClock
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class IdlePumpTask(private val kind: Int, private val scope: CoroutineScope, private val cameraSource: DslrCameraSource) {
    suspend fun run() {
        when (kind) {
            0 -> {
                while (FlowHelper.isActive(scope) && cameraSource.isOpen && !cameraSource.isReleased) {
                    if (cameraSource.captureInFlight.get()) {
                        delay(50L)
                        continue
                    }
                    // tryLock keeps the pump from waiting behind another camera operation, and it
                    // tries again after 50 ms.
                    if (!cameraSource.cameraMutex.tryLock(null)) {
                        delay(50L)
                        continue
                    }
                    // Throttling is read once per pass and picks both the pump argument (0 instead
                    // of 250) and the pause (500 ms instead of 50).
                    val throttled = cameraSource.isIdleThrottled()
                    try {
                        // Zero means no start time has been recorded, so only the first pump sets
                        // it.
                        if (cameraSource.idlePumpStartedAt == 0L) cameraSource.idlePumpStartedAt = SystemClock.uptimeMillis()
                        cameraSource.pumpEvents(if (throttled) 0 else 250)
                    } finally {
                        // The unlock sits in finally, so a throw from pumpEvents still releases
                        // the mutex for other camera work.
                        cameraSource.cameraMutex.unlock(null)
                    }
                    delay(if (throttled) 500L else 50L)
                }
                Log.i("DslrCameraSource", "\ud83c\udfac idle pump stopped")
            }

            1 -> {
                while (true) {
                    if (!FlowHelper.isActive(scope) || cameraSource.isReleased) return
                    if (cameraSource.isOpen && cameraSource.liveViewSupported != false && !cameraSource.reconnecting.get()) {
                        if (cameraSource.captureInFlight.get() && cameraSource.pendingRequests == 0) {
                            val startedAt = cameraSource.captureStartedAt
                            val elapsed = if (startedAt == 0L) 0L else SystemClock.uptimeMillis() - startedAt
                            // For example, a capture started 100 ms ago is left alone, while one
                            // started 150 ms or more ago is finished with false. A start time of 0
                            // never triggers finishing.
                            if (startedAt != 0L && elapsed >= 150L) cameraSource.finishCapture(false)
                        }
                    }
                    delay(50L)
                }
            }

            else -> {
                if (!FlowHelper.isActive(scope) || cameraSource.isReleased) return
                delay(2000L)
                while (true) {
                    try {
                        cameraSource.runSonyHealthTick()
                    } catch (e: Throwable) {
                        // Cancellation is rethrown so the loop stops. Any other failure is only
                        // logged, and ticking goes on.
                        if (e is CancellationException) throw e
                        StringBuilderAppender.warn(
                            "\ud83e\ude7a Sony health tick failed: ", e.javaClass.simpleName, ": ",
                            e.message, "DslrCameraSource"
                        )
                    }

                    if (!FlowHelper.isActive(scope) || cameraSource.isReleased) break
                    delay(2000L)
                }
            }
        }
    }
}
