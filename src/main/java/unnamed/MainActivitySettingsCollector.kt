/*
 * Collects the settings manager's settings flow into an ActivityFlowCollector while the activity
 * is at least STARTED. repeatOnLifecycle cancels the collection when the activity stops and starts
 * it again on the next start.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.norvilor.photobooth.MainActivity

internal class MainActivitySettingsCollector(
    private val activity: MainActivity
) {
    suspend fun collect() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectSettings()
        }
    }

    private suspend fun collectSettings() {
        val settingsManager = activity.settingsManager
        FlowSources.from(settingsManager.settingsFlow).collect(ActivityFlowCollector(activity, 10))
    }
}
