/*
 * Shows an in-app review prompt for a key when the store says one is due. A gate makes overlapping
 * calls drop out instead of waiting. The caller's condition is rechecked after each step that can
 * suspend, and the request time is recorded before the flow launches.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Log
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

class InAppReviewRequester(context: Context, store: DeviceActivityStore) {

    private val reviewClient: DeviceActivityStore = store
    private val delayer = ContextActionInvoker(context, 4)
    private val gate = CameraLock()

    suspend fun requestReview(activity: Activity, key: String, threshold: Int, shown: Boolean, condition: () -> Boolean) {
        // Kept outside the try, so finally only unlocks a gate that this call took.
        if (key.isBlank() || !condition() || !gate.tryLock(null)) return
        try {
            val now = CurrentTimeMillisFunction.invoke()
            val shouldAsk = reviewClient.readCount(key, threshold, now, shown)
            if (!shouldAsk) return
            if (!condition()) return

            val manager = delayer.invoke() as RequestIdCache
            val info = manager.requestReviewInfo()
            coroutineContext.ensureActive()
            if (!condition()) return

            reviewClient.recordRequest(key, CurrentTimeMillisFunction.invoke())
            coroutineContext.ensureActive()
            if (!condition()) return

            manager.launchReviewFlow(activity, info)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.d("InAppReview", "Review request unavailable (${e.javaClass.simpleName})")
        } finally {
            gate.unlock(null)
        }
    }
}
