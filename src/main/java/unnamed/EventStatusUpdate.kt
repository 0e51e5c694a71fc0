/*
 * Runs as a one-argument suspend lambda that changes an event's status on the server and then
 * refreshes local state. caseId picks the variant: 0 sends a "close_access" request with a target,
 * and 1 sends a "status" request. Both variants follow the same path: a plainHttp call, then
 * uploadHttp to fetch the workspace, then applyWorkspace, then clearing the selection, then a
 * compare-and-set loop that writes a message into the stepper state. label records where to resume
 * after each suspension, and currentViewModel carries the target across the second one.
 */
package unnamed

import com.norvilor.photobooth.data.repository.WeddingNativeWorkspace
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class EventStatusUpdate(
    val viewModel: WeddingViewModel,
    val event: WeddingEvent,
    val uiState: StepperState,
    val status: String,
    completion: Continuation2<Any?>?,
    val caseId: Int,
) : SuspendLambdaBase(1, completion), UnaryLambda {
    /**
     * Set just before uploadHttp so that a resume at label 2 still has the view model to apply the
     * workspace to.
     */
    var currentViewModel: WeddingViewModel? = null
    /**
     * 0 means not started, 1 means waiting on plainHttp, and 2 means waiting on uploadHttp; any
     * other value is rejected when resumed.
     */
    var label = 0
    /**
     * Copies every captured value onto a new instance bound to the given completion; the two
     * branches differ only in the literal caseId, which keeps the variant unchanged.
     */
    override fun create(completion: Continuation2<*>) =
        if (caseId == 0) {
            EventStatusUpdate(viewModel, event, uiState, status, completion as Continuation2<Any?>, 0)
        } else {
            EventStatusUpdate(viewModel, event, uiState, status, completion as Continuation2<Any?>, 1)
        }
    /**
     * Each call builds a fresh instance and starts it from label 0 with a unit result.
     */
    override fun invoke(p1: Any?): Any? = create(p1 as Continuation2<*>).invokeSuspend(UnitValue.INSTANCE)
    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = SuspendState.COROUTINE_SUSPENDED
        if (caseId == 0) {
            val eventId = event.id
            val target: WeddingViewModel?
            val workspace: Any?
            if (label == 2) {
                target = currentViewModel
                ResultChecks.throwOnFailure(result)
                workspace = result
            } else {
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    val api = viewModel.api
                    val request: JsonObject = viewModel.requestWithAuth(buildJsonObject {
                        put("action", "close_access")
                        put("event_id", eventId)
                        // Prefers the stepper state's lastUpdatedAt and falls back to the event's
                        // own updatedAt when that is null.
                        put("expected_updated_at", uiState.lastUpdatedAt ?: event.updatedAt)
                        put("target", status)
                    })
                    label = 1
                    // The response of plainHttp is not read; on resume at label 1 only a failure
                    // is checked before moving on to the upload.
                    if (api.plainHttp(request, this) === suspended) {
                        return suspended
                    }
                } else if (label == 1) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val api = viewModel.api
                currentViewModel = viewModel
                // label becomes 2 before the call, so a suspended uploadHttp resumes into the
                // branch that reads the workspace from result.
                label = 2
                workspace = WeddingApi.uploadHttp(api, eventId, true, this, 2)
                if (workspace === suspended) {
                    return suspended
                }
                target = viewModel
            }
            WeddingViewModel.applyWorkspace(target, workspace as WeddingNativeWorkspace?, 6)
            // The selection is cleared only after the workspace has been applied, on both the
            // direct and the resumed path.
            viewModel.selection.current = null
            val state = viewModel.stateReader
            // retry until the state update wins
            while (true) {
                // Each pass re-reads the current value, so a copy is never built from a stale
                // snapshot.
                val origValue = state.value
                val newStatus = StepperState.copyWith(
                    origValue as StepperState,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    "Akses ditutup.",
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0,
                    null,
                    1048063
                )
                // Fails if another writer changed the value after it was read; the loop then
                // rebuilds the copy from the new value.
                if (state.compareAndSet(origValue, newStatus)) {
                    break
                }
            }
            return unit
        } else {
            // Same flow as variant 0 except for the request fields and the message; here api is
            // read once before the label check.
            val eventId = event.id
            val api = viewModel.api
            val target: WeddingViewModel?
            val workspace: Any?
            if (label == 2) {
                target = currentViewModel
                ResultChecks.throwOnFailure(result)
                workspace = result
            } else {
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    val request: JsonObject = viewModel.requestWithAuth(buildJsonObject {
                        put("action", "status")
                        put("event_id", eventId)
                        put("expected_updated_at", uiState.lastUpdatedAt ?: event.updatedAt)
                        put("status", status)
                    })
                    label = 1
                    if (api.plainHttp(request, this) === suspended) {
                        return suspended
                    }
                } else if (label == 1) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                currentViewModel = viewModel
                label = 2
                workspace = WeddingApi.uploadHttp(api, eventId, true, this, 2)
                if (workspace === suspended) {
                    return suspended
                }
                target = viewModel
            }
            WeddingViewModel.applyWorkspace(target, workspace as WeddingNativeWorkspace?, 6)
            viewModel.selection.current = null
            val state = viewModel.stateReader
            while (true) {
                val origValue = state.value
                // The message depends on status: exactly "active" gives the active text, and any
                // other value gives the archived text.
                val newStatus = StepperState.copyWith(
                    origValue as StepperState,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    if (status == "active") "Acara aktif. QR siap dibagikan." else "Acara diarsipkan.",
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0,
                    null,
                    1048063
                )
                if (state.compareAndSet(origValue, newStatus)) {
                    break
                }
            }
            return unit
        }
    }
}
