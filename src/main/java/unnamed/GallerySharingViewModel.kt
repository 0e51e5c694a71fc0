/*
 * Holds the gallery share state for one event key and loads or changes that share on the server.
 * startShare and setActive cancel the previous job and launch a new one, so only the latest
 * request is tracked. Both go through requestShare, which records the user and organization at the
 * start and runs the operation with that org id. It checks afterwards that neither has changed.
 * The result is published only if the state still refers to the same key. fetchPublicUrl repeats
 * the lookup in the caller's coroutine and builds the public link from the share.
 */
package unnamed

import com.norvilor.photobooth.data.repository.EventGalleryShare
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class GallerySharingViewModel(
    val shareApi: GalleryShareStore,
    private val authClient: AuthRepository,
    private val subscriptionRepository: SubscriptionRepository
) : CloseableViewModel() {

    private val shareState = MutableStateFlow(ShareUiState())
    val uiState = shareState.asStateFlow()
    /**
     * The single tracked request. It is replaced, never queued.
     */
    var shareJob: Job? = null

    fun startShare(fileId: String) {
        shareJob?.cancel()
        // The state is reset to this key at once, so an older request still finishing sees a
        // different key and does not publish.
        shareState.value = ShareUiState(key = fileId)
        shareJob = ViewModelScope.of(this).launch {
            requestShare(fileId) { orgId -> shareApi.findShare(orgId, fileId) }
        }
    }

    suspend fun requestShare(fileId: String, op: suspend (String) -> EventGalleryShare?): EventGalleryShare? {
        shareState.value = ShareUiState(key = fileId)
        val startUserId = authClient.currentUser()?.id
        val startOrgId = subscriptionRepository.subscriptionFlow.value?.orgId
        return try {
            // A missing or blank user id or org id throws here and ends in the failed state below.
            check(!startUserId.isNullOrBlank() && startOrgId != null && !startOrgId.isBlank())
            val share: EventGalleryShare? = op(startOrgId)
            // The result is discarded if the user or organization changed while the request ran
            check(authClient.currentUser()?.id == startUserId)
            check(subscriptionRepository.subscriptionFlow.value?.orgId == startOrgId)
            // If another key took over while the request ran, the state is left untouched and null
            // is returned.
            if (shareState.value.key == fileId) {
                shareState.value = ShareUiState(key = fileId, checking = false, share = share)
                share
            } else null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (shareState.value.key == fileId) {
                shareState.value = ShareUiState(key = fileId, checking = false, failed = true)
            }
            null
        }
    }

    /** Turns the gallery share of the event in view on or off (the sheet's switch). */
    fun setActive(active: Boolean) {
        // Without an event key there is nothing to toggle, so the call does nothing.
        val eventName = shareState.value.key ?: return
        shareJob?.cancel()
        shareJob = ViewModelScope.of(this).launch {
            requestShare(eventName) { orgId -> shareApi.setShareActive(orgId, eventName, active) }
        }
    }

    suspend fun fetchPublicUrl(): String? {
        val state = shareState.value
        val fileId = state.key
        // Returns null while a check is still running or when no event is selected.
        if (fileId == null || state.checking) return null
        val share: EventGalleryShare? = requestShare(fileId) { orgId -> shareApi.findShare(orgId, fileId) }
        return share?.publicUrl(AppConfig2.publicBaseUrl())
    }
}
