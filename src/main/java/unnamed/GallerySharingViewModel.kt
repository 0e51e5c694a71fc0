package unnamed

import com.norvilor.photobooth.data.repository.EventGalleryShare
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class GallerySharingViewModel(
    private val shareApi: GalleryShareStore,
    private val authClient: AuthRepository,
    private val subscriptionRepository: SubscriptionRepository
) : CloseableViewModel() {

    private val shareState = MutableStateFlow(ShareUiState())
    val shareStateFlow = shareState.asStateFlow()
    private var shareJob: Job? = null

    fun startShare(fileId: String) {
        shareJob?.cancel()
        shareState.value = ShareUiState(fileId = fileId)
        shareJob = ViewModelScope.of(this).launch {
            requestShare(fileId) { orgId -> shareApi.createShare(fileId, orgId) }
        }
    }

    suspend fun requestShare(fileId: String, op: suspend (String) -> EventGalleryShare?): EventGalleryShare? {
        shareState.value = ShareUiState(fileId = fileId)
        val startUserId = authClient.currentUser()?.id
        val startOrgId = subscriptionRepository.subscriptionFlow.value?.orgId
        return try {
            check(!startUserId.isNullOrBlank() && startOrgId != null && !startOrgId.isBlank())
            val share: EventGalleryShare? = op(startOrgId)
            // The result is discarded if the user or organization changed while the request ran
            check(authClient.currentUser()?.id == startUserId)
            check(subscriptionRepository.subscriptionFlow.value?.orgId == startOrgId)
            if (shareState.value.fileId == fileId) {
                shareState.value = ShareUiState(fileId = fileId, loading = false, share = share)
                share
            } else null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (shareState.value.fileId == fileId) {
                shareState.value = ShareUiState(fileId = fileId, loading = false, error = "")
            }
            null
        }
    }

    suspend fun fetchPublicUrl(): String? {
        val state = shareState.value
        val fileId = state.fileId
        if (fileId == null || state.loading) return null
        val share: EventGalleryShare? = requestShare(fileId) { orgId -> shareApi.findShare(fileId, orgId) }
        return share?.publicUrl(AppConfig2.publicBaseUrl())
    }
}
