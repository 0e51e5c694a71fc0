package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.norvilor.photobooth.MainActivity
import kotlinx.coroutines.CoroutineScope

internal class MainActivitySettingsCollector(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // Collection runs only while STARTED; it is cancelled on stop and started again on the
        // next start.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectSettings()
        }
    }

    private suspend fun collectSettings() {
        val settingsManager = activity.settingsManager
        // The stored app language; a drift from the applied locale recreates the activity.
        settingsManager.valueFlow4.collect(ClickHandlerCollector(activity, 10))
    }
}
