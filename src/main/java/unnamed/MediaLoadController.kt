/*
 * Starts a grant-guarded load for a session. It drops the request if one is already running or the
 * session has no snapshot. Otherwise it marks the UI state busy and hands an authorization task
 * and a quota callback to onGranted.
 */
package unnamed

class MediaLoadController(
    private val repository: PrintGrantManager,
    private val userSettings: SessionPolicyStore,
    private val analytics: DokuQrisClient
) : CloseableViewModel() {

    private val _state = StateFlows.mutable(UiStateHelper())
    val stateFlow = ReadOnlyStateFlow(_state)

    fun requestLoad(
        requestId: String,
        sessionId: String,
        model: String,
        amount: Int,
        variant: String,
        deps: String,
        onGranted: FlowCollectorLike
    ) {
        val currentState = _state.value
        // A request that arrives while busy is dropped, not queued.
        if (currentState.busy) return

        if (userSettings.loadSnapshot(sessionId) == null) return

        val applyState = PrintAuthorizationLambda(
            this,
            sessionId,
            requestId,
            amount,
            model,
            variant,
            deps,
            null,
            1
        )

        val resourceHandle = SessionQuotaCallback(this, sessionId, amount)

        // Atomically mark the state as busy
        while (true) {
            val value = _state.value
            // The copy also clears failed and result. A lost compare-and-set retries with the
            // fresh value.
            if (_state.compareAndSet(value, value.copy(busy = true, confirmVisible = true, failed = false, result = null))) break
        }
        onGranted.start(
            AuthorizationTask(applyState, this, resourceHandle, null),
            QuotaGrantContinuation(this, amount, null)
        )
    }
}
