package unnamed

import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Tracks sign-in state. stateEmitter emits true whenever the state is anything but ADMITTED.
 */
class SignInController(
    initialState: AuthState,
    private val signInAction: AdmissionAction
) {
    @Volatile
    private var state = initialState
    private val stateFlow = MutableStateFlow(initialState != AuthState.ADMITTED)
    val stateEmitter: StateFlow<Boolean> = stateFlow.asStateFlow()
    /**
     * Bumped on every transition and once more when a transition action fails, so a stored
     * snapshot of it goes stale after any change.
     */
    private val sessionVersion = AtomicLong()
    private val mutex = Mutex()

    /** The current attempt's version; a sign-in holds on to it to see whether it was superseded. */
    val attemptId: AtomicLong get() = sessionVersion

    /** True until the device is admitted. */
    val isSigningIn: StateFlow<Boolean> get() = stateEmitter

    /** Epoch seconds at which the session expires, as last scheduled. */
    @Volatile
    private var refreshAt: Long? = null

    /** Starts a sign-in attempt and returns its id. */
    suspend fun beginAttempt(): Long = transitionState(AuthState.LOGIN_PENDING)

    /** Admits the device for the attempt, failing if a newer attempt or sign-out came since. */
    suspend fun setAdmission(admission: AuthState, attempt: Long) {
        transitionState(admission, attempt)
    }

    /** Undoes a failed attempt (signing out), unless another attempt has replaced it. */
    suspend fun abandonAttempt(attempt: Long) {
        if (sessionVersion.get() == attempt) {
            runCatching { transitionState(AuthState.SIGNED_OUT, attempt) }
        }
    }

    fun isAllowedFor(session: SignOutRequest, currentAccountId: String?): Boolean =
        isSessionValid(session, currentAccountId)

    fun scheduleRefresh(expiresAt: Long?) {
        refreshAt = expiresAt
    }

    /**
     * Settles the stored admission against the session: a sign-in that never reached admission
     * signs out, an admitted device without a user is signed out, and an admitted session due
     * for refresh (or checked at start) is refreshed, signing out when the refresh is rejected.
     */
    suspend fun observeSessionState(
        initial: Boolean,
        currentUserId: () -> String?,
        refresh: suspend () -> SyncResult4,
        signOut: suspend () -> Unit,
    ) {
        val due = refreshAt?.let { it <= System.currentTimeMillis() / 1000 + 60 } ?: false
        when {
            state == AuthState.LOGIN_PENDING -> signOut()
            state == AuthState.ADMITTED && currentUserId() == null -> transitionState(AuthState.SIGNED_OUT)
            state == AuthState.ADMITTED && (initial || due) && refresh() == SyncResult4.REJECTED -> signOut()
        }
    }

    suspend fun signIn(
        snapshot: SignOutRequest,
        currentAccountId: () -> String?,
        onAfterSignIn: suspend () -> Any?,
        onSessionInvalidated: suspend () -> Any?
    ): Boolean {
        if (!isSessionValid(snapshot, currentAccountId.invoke())) {
            return false
        }
        // Throws if the version moved since the snapshot. On success the version advances, e.g. 3
        // to 4, so the baseline below reads the new value.
        transitionState(AuthState.SIGNED_OUT, snapshot.version)
        val baselineSessionVersion = sessionVersion.get()
        // onSessionInvalidated runs even if onAfterSignIn throws, but is skipped if the account or
        // session version changed meanwhile.
        try {
            onAfterSignIn()
        } finally {
            // Only runs while the same account and session version are still current
            if (
                currentAccountId.invoke() == snapshot.token &&
                sessionVersion.get() == baselineSessionVersion
            ) {
                onSessionInvalidated()
            }
        }
        return true
    }

    fun isSessionValid(snapshot: SignOutRequest, currentAccountId: String?): Boolean =
        state == AuthState.ADMITTED &&
            currentAccountId == snapshot.token &&
            sessionVersion.get() == snapshot.version

    suspend fun registerDevice(
        hasExistingDevice: Boolean,
        currentAccountId: () -> String?,
        releaseExistingDevice: suspend () -> Any?,
        registerDevice: suspend () -> Any?
    ) {
        check(state == AuthState.LOGIN_PENDING) { "Device registration is not pending" }
        val baselineSessionVersion = sessionVersion.get()
        val signedInAccountId = checkNotNull(currentAccountId()) { "Sign in again to continue" }
        if (hasExistingDevice) {
            checkNotNull(releaseExistingDevice()) { "Could not release the previous device" }
        }
        // Each suspending step can overlap a sign-out or account switch, so identity and version
        // are checked again after it.
        check(currentAccountId() == signedInAccountId && sessionVersion.get() == baselineSessionVersion) {
            "The signed-in account changed"
        }
        registerDevice()
        check(currentAccountId() == signedInAccountId && sessionVersion.get() == baselineSessionVersion) {
            "The signed-in account changed"
        }
        // Throws if any transition happened since the baseline, so a stale attempt never reaches
        // ADMITTED.
        transitionState(AuthState.ADMITTED, baselineSessionVersion)
    }

    private suspend fun transitionState(
        nextState: AuthState,
        expectedSessionVersion: Long? = null
    ): Long {
        // Serializes transitions, so the version check, the bump and the action never interleave
        // with another transition.
        mutex.withLock {
            if (expectedSessionVersion != null) {
                check(expectedSessionVersion == sessionVersion.get()) {
                    "The sign-in attempt changed"
                }
            }
            sessionVersion.incrementAndGet()
            state = nextState
            stateFlow.value = nextState != AuthState.ADMITTED
            // A failing action leaves SIGNED_OUT, not the previous state, with a second bump, e.g.
            // 4 to 6, so open snapshots fail. The exception is rethrown.
            try {
                signInAction(nextState)
            } catch (exception: Exception) {
                // Fall back to the signed-out state when the transition action fails
                sessionVersion.incrementAndGet()
                state = AuthState.SIGNED_OUT
                stateFlow.value = true
                throw exception
            }
            return sessionVersion.get()
        }
    }
}
