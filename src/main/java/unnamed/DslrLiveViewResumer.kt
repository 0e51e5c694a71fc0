/*
 * Holds small suspend jobs that are invoked as functions. DslrLiveViewResumer restarts DSLR live
 * view only when a resume was requested and the camera is unreleased, connected and has an
 * available texture. SettingsFlagJob and SetupFlagJob each store a boolean under their own
 * settings key through v8e.a. TokenStatusRefreshJob connects and refreshes the token client or
 * disconnects it, reads the token status on IO, and publishes that status to both tokenStatus and
 * tokenState.
 */
package unnamed

import android.util.Log
import com.norvilor.photobooth.data.repository.AiFrameTokenRepository
import com.norvilor.photobooth.domain.frameeditor.locked.AiFrameTokenStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DslrLiveViewResumer(
    private val target: DslrCameraSource,
    private val shouldResume: Boolean
) {
    suspend operator fun invoke() {
        val textureView = target.textureView
        // Any one failed condition skips the resume. textureView is read once above, so the null
        // check and the availability check see the same reference.
        if (
            !shouldResume ||
            target.released ||
            !target.connection.isConnected ||
            textureView == null ||
            !textureView.isAvailable
        ) {
            // A skip is logged only when a resume was requested. When shouldResume is false, the
            // job returns without logging.
            if (shouldResume) {
                Log.w(
                    "DslrCameraSource",
                    "▶️ Live view resume skipped after config I/O: " +
                        "released=${target.released} connected=${target.connection.isConnected} " +
                        "hasTexture=${textureView != null} " +
                        "surfaceAvailable=${textureView?.isAvailable == true}"
                )
            }
            return
        }
        delay(150L)
        Log.i("DslrCameraSource", "▶️ Resuming live view after PTP config I/O")
        target.resumeLiveView()
    }
}

class SettingsFlagJob(
    private val viewModel: SettingsViewModel,
    private val enabled: Boolean
) {
    suspend operator fun invoke() {
        v8e.a(viewModel.settings.context.settingsDataStore) { preferences ->
            preferences[SettingsRepository.SETTINGS_FLAG_KEY] = enabled
        }
    }
}

class TokenStatusRefreshJob(
    private val active: Boolean,
    private val viewModel: FrameEditorViewModel
) {
    suspend operator fun invoke() {
        val client = viewModel.tokenClient
        if (active) {
            client.connect()
            client.refresh()
        } else {
            client.disconnect()
        }
        val repository: AiFrameTokenRepository = viewModel.repository
        val status: AiFrameTokenStatus? = withContext(Dispatchers.IO) {
            repository.readTokenStatus()
        }
        viewModel.tokenStatus.publish(status)
        // A null status from the repository maps to TokenStatusUnavailable. Any other status is
        // wrapped in TokenStatusLoaded.
        viewModel.tokenState.value =
            if (status != null) TokenStatusLoaded(status) else TokenStatusUnavailable()
    }
}

class SetupFlagJob(
    private val viewModel: SetupViewModel,
    private val enabled: Boolean
) {
    suspend operator fun invoke() {
        v8e.a(viewModel.settings.context.settingsDataStore) { preferences ->
            preferences[SettingsRepository.SETUP_FLAG_KEY] = enabled
        }
    }
}
