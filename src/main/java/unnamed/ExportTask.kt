/*
 * Keeps the wedding session's UI state for the signed-in user and wipes it, along with any pending
 * and temporary files, each time the auth user id changes. applyWorkspace merges a workspace
 * snapshot into that state and decides which drafts, saved values and download data survive.
 * runOperation runs one suspend API call at a time and stores its outcome. It ignores results
 * whose captured sequence or user id no longer match, so work started under an earlier user never
 * touches the current state.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.norvilor.photobooth.data.repository.WeddingNativeWorkspace
import com.norvilor.photobooth.domain.wedding.WeddingSettings
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

internal class WeddingSessionRuntimeState(
    private val api: WeddingStudioApi,
    private val auth: AuthRepository,
    private val subscription: SubscriptionRepository,
    private val context: Context
) : CloseableViewModel() {

    /**
     * Incremented on every user change; runOperation compares its captured copy against this to
     * detect results that outlived their user.
     */
    private var sequence = 0

    private var syncJob: Job? = null
    /**
     * Remembers the last payload and its stamped copy so an identical payload reuses the same
     * request id; cleared on user change.
     */
    private val requestIdCache = RequestIdCache()


    private var userId: String? = null

    private val state = MutableStateFlow(WeddingUiState())
    val uiState: StateFlow<WeddingUiState> = state.asStateFlow()

    private var pendingToken: String? = null
    private var pendingFile: File? = null
    private var pendingExport: PendingExport? = null
    /**
     * Files owned by the currently selected event; deleted whenever the selection changes or goes
     * stale.
     */
    private val tempFiles = mutableListOf<File>()

    /**
     * Order matters: files are released and the old job cancelled before the fresh empty state
     * replaces the previous user's data.
     */
    init {
        viewModelScope.launch {
            auth.userId.collect {
                sequence += 1
                release()
                userId = it
                syncJob?.cancel()
                requestIdCache.clear()
                state.value = WeddingUiState()
            }
        }
    }


    fun applyWorkspace(
        workspace: WeddingNativeWorkspace,
        preserveDraft: Boolean = false,
        selectedOnly: Boolean = false
    ) {
        // Workspaces for any user other than both the tracked one and the API's current one are
        // silently dropped.
        if (workspace.user_id != userId || userId != api.currentUserId()) return
        val previous = state.value
        val previousEventId = previous.eventId
        val snapshot = workspace.snapshot(api.json)
        // With selectedOnly, an event is only picked when one was already selected; otherwise
        // selected stays null.
        val selected = snapshot.events.find { it.id == workspace.selected_event_id }
            ?.takeIf { !selectedOnly || previousEventId != null }
        // Example: preserveDraft true, an exportable previous state, a non-preview snapshot and
        // previous event "a" with selected "a" keeps the unsaved draft; selecting "b" discards it.
        val keepDraft = preserveDraft && previous.canExport() &&
            snapshot.mode != "preview" &&
            (previousEventId == null || previousEventId == selected?.id)
        val selectedAvailable = snapshot.mode != "preview" && selected != null &&
            selected.id == workspace.selected_event_id
        // Saved values and title survive only when the draft is kept for the very same event id.
        val sameSavedEvent = keepDraft && previousEventId == selected?.id
        val selectedSameEvent =
            selectedAvailable && previousEventId == selected?.id
        // Gallery, links and download progress are reset to empty or null unless the selected
        // event is usable in a non-preview snapshot.
        val next = previous.copy(
            snapshot = snapshot,
            eventId = selected?.id,
            draftSettings = if (keepDraft) previous.draftSettings else selected?.settings
                ?: WeddingSettings(),
            draftFrames = if (keepDraft) previous.draftFrames else selected?.frames.orEmpty(),
            savedSettings = if (sameSavedEvent) previous.savedSettings else selected?.settings,
            savedFrames = if (sameSavedEvent) previous.savedFrames else selected?.frames.orEmpty(),
            publishResult = null,
            error = null,
            gallery = if (selectedAvailable) workspace.gallery() else PhotoGallery(emptyList(), 1, 0),
            selectedEventTitle = if (sameSavedEvent) previous.selectedEventTitle else selected?.title,
            publishMode = if (keepDraft) previous.publishMode else null,
            accessUrl = if (selectedAvailable) workspace.links.export_url else null,
            downloadedFile = if (selectedSameEvent) previous.downloadedFile else null,
            pendingDownloadToken = if (selectedSameEvent) previous.pendingDownloadToken else null,
            pendingDownloadRetries = if (selectedSameEvent) previous.pendingDownloadRetries
            else 0,
            pinUrl = if (selectedAvailable) workspace.links.album_pin else null
        )
        // Temporary files only belong to the event that is still selected and not stale.
        if (next.eventId == null || previousEventId != next.eventId || next.isStale) {
            tempFiles.forEach { it.delete() }
            tempFiles.clear()
        }
        state.value = next
    }

    /**
     * Nulls each reference after deleting, so repeated calls do nothing extra.
     */
    fun release() {
        pendingExport?.file?.delete()
        pendingExport = null
        pendingFile?.delete()
        pendingFile = null
        tempFiles.forEach { it.delete() }
        tempFiles.clear()
    }

    /**
     * Silently ignored while editing is disallowed; a successful edit clears any shown error.
     */
    fun updateSettings(transform: WeddingSettings.() -> WeddingSettings) {
        if (state.value.canEditSettings) {
            state.update { it.copy(draftSettings = it.draftSettings.transform(), error = null) }
        }
    }

    /**
     * Goes through runOperation, so it is also skipped while another operation is busy.
     */
    fun requestRetry(generation: Int) {
        val cur = state.value
        val eId = cur.eventId
        if (eId == null || cur.isStale) return // early return catches both null and stale
        runOperation {
            api.retryExport(eId, generation)
        }
    }

    /**
     * Fails if a request_id is already present. Identity is the JSON string: resending an
     * unchanged payload returns the cached object with the same id, and any change produces a
     * fresh id and replaces the cache.
     */
    private fun JsonObject.withRequestId(): JsonObject {
        require("request_id" !in this)
        val payload = toString()
        requestIdCache.cached?.takeIf { it.first == payload }?.let { return it.second }
        return JsonObject(this + ("request_id" to JsonPrimitive(requestIdCache.generator())))
            .also { requestIdCache.cached = payload to it }
    }
    /**
     * Single-flight: returns when busy or signed out. The password-reset check runs inside
     * runCatching, so its failure surfaces as the error message like the operation's own. If the
     * user changed meanwhile, the result is dropped because state was already replaced.
     */
    private fun runOperation(
        operation: suspend () -> Unit
    ) {
        if (state.value.isBusy) return
        val uid = userId ?: return
        val generation = sequence
        state.update { it.copy(isBusy = true, error = null) }
        syncJob = viewModelScope.launch {
            val result = runCatching {
                auth.consumePasswordResetRequired()
                operation()
            }
            if (generation != sequence || uid != userId) return@launch
            state.update { current ->
                result.fold(
                    { current.copy(isBusy = false, error = null) },
                    { current.copy(isBusy = false, error = it.toWeddingMessageOrNull()) }
                )
            }
        }
    }
    /**
     * Hides the save-boundary prompt that showPrompt sets.
     */
    fun dismissPrompt() = state.update { it.copy(showSaveBoundary = false) }

    fun showPrompt() = state.update { it.copy(showSaveBoundary = true) }

    /**
     * Ensures pending and temporary files are deleted when the view model is cleared.
     */
    override fun onCleared() {
        release()
    }
}
