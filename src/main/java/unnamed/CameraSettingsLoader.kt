/*
 * Loads all PTP camera settings once, gated by two flags and bounded by a 30-second timeout,
 * reporting the outcome through three state holders.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.ourbooth.app.R
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/** Muat setting kamera PTP dengan batas waktu 30 detik. */
private class CameraSettingsLoader(
    private val autoLoad: Boolean,
    private val context: Context,
    private val state: StateHolder5,
    private val settingsState: tw6<Any?>,
    private val ptpCamera: DslrCameraSource,
    private val errorState: tw6<Any?>,
    private val statusState: tw6<Any?>,
) {
    /**
     * Returns at once unless both state.value and autoLoad are true; otherwise the settingsState
     * flag stays set for the whole attempt and is cleared in finally.
     */
    suspend fun load() {
        if (!state.value || !autoLoad) return

        settingsState.setFlagState(true)
        try {
            val json = withTimeout(30_000) {
                ptpCamera.getAllSettings()
            }
            if (json != null) {
                errorState.value = parseSettings(json)
                statusState.value = null
                Log.d("CameraStudio", "📋 Loaded ${(errorState.value as List<*>).size} camera settings")
            } else {
                statusState.value = context.getString(R.string.camera_studio_ptp_not_ready)
            }
        } catch (e: TimeoutCancellationException) {
            statusState.value = context.getString(R.string.camera_studio_ptp_timeout)
            Log.e("CameraStudio", "getAllSettings() timeout", e)
        } catch (e: Exception) {
            statusState.value = context.getString(R.string.camera_studio_ptp_failed)
            Log.e("CameraStudio", "Failed to load settings", e)
        } finally {
            settingsState.setFlagState(false)
        }
    }
}
