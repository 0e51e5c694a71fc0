/*
 * Gives the UI its session asset groups and upload queue counts, and queues uploads one session at
 * a time. Active asset rows from the DAO are grouped by session, ordered newest update first, and
 * shared while subscribed with a 5 s grace period. assetItems combines those groups with the
 * online state. selectedAssetIds records the sessions already queued, so repeated requests for the
 * same session are ignored.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvilor.photobooth.data.database.SessionAssetDao
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SessionAssetsViewModel(
    val assetDao: SessionAssetDao,
    val sessionRepository: UploadManager,
    private val connectivityHandler: ConnectivityState,
) : ViewModel() {

    val selectedAssetIds = MutableStateFlow<Set<String>>(emptySet())
    val selectedAssets: StateFlow<Set<String>> = selectedAssetIds.asStateFlow()
    val errorMessage = MutableStateFlow<String?>(null)
    val errorFlow: StateFlow<String?> = errorMessage.asStateFlow()

    init {
        viewModelScope.launch(block = SetBlock(this, null, 10))
    }

    /**
     * All rows with the same sessionUuid form one group, and the groups are sorted by updatedAt in
     * descending order.
     */
    private val assetManifestAbsenceFlow = assetDao.observeActiveAssets(0L).map { rows ->
        rows
            .groupBy { it.sessionUuid }
            .map { (sessionUuid, assets) -> assets.toAssetGroup(sessionUuid) }
            .sortedByDescending { it.updatedAt }
    }

    val assets: StateFlow<List<SessionAssetGroup>> = assetManifestAbsenceFlow.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        emptyList(),
    )

    /**
     * Until the first combined value arrives, every count is zero and the last flag is true.
     */
    val assetItems: StateFlow<UploadQueueState> = combine(assets, connectivityHandler.onlineState, UploadQueueMapper(3, 2, null)).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        UploadQueueState(0, 0, 0, 0, 0, 0, 0, true),
    )

    /**
     * A session with no matching group is still queued, but a group that exists and is not ready
     * to submit only sets the error message.
     */
    fun queueUpload(sessionUuid: String) {
        if (selectedAssetIds.value.contains(sessionUuid)) return
        val asset = assets.value.firstOrNull { it.sessionUuid == sessionUuid }
        if (asset != null && !asset.isReadyToSubmit) {
            errorMessage.value = "File hilang tidak dapat diunggah ulang. Pulihkan file atau batalkan sesi."
            return
        }
        // The session is marked as selected before the add is launched, so a second call made
        // while the upload runs returns early.
        selectedAssetIds.update { it + sessionUuid }
        viewModelScope.launch(block = AddAssetBlock(this, sessionUuid, null, 1))
    }

}
