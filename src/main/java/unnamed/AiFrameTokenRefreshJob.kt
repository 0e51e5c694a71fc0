/*
 * Refreshes entitlements, fetches the AI frame token status on Dispatchers.IO, and then publishes
 * that result to the host's uiState and overlayState.
 */
package unnamed

import com.norvilor.photobooth.domain.frameeditor.locked.AiFrameTokenStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class AiFrameTokenRefreshJob(
    private val panel: Boolean,
    private val host: PasPhotoViewModel,
) {
    suspend fun run() {
        val repo = host.boothConfig
        // When panel is true, entitlements are refreshed and then force-refreshed, and the token
        // fetch gets forceRefresh = true. Otherwise entitlements are only read.
        if (panel) {
            repo.refreshEntitlementsIfNeeded()
            repo.forceRefreshEntitlements()
        } else {
            repo.getEntitlements()
        }

        val repository = host.repository
        val tokenStatus: AiFrameTokenStatus? = withContext(Dispatchers.IO) {
            repository.fetchAiFrameTokenStatus(forceRefresh = panel)
        }

        host.uiState.update {
            it.copy(
                aiFrameTokenStatus = tokenStatus,
            )
        }

        // Update overlay state sesuai hasil fetch.
        host.overlayState.value = when {
            // A null status is still written to uiState, and the overlay switches to
            // AccessCheckError.
            tokenStatus != null -> AiFrameTokenOverlayState.TokenStatusPresent(tokenStatus)
            else -> AiFrameTokenOverlayState.AccessCheckError()
        }
    }
}
