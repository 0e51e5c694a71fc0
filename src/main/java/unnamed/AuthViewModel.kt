/*
 * Runs the sign-in flow: one UI state cell moves between idle, loading, pending verification,
 * error, notice, success and related states, and each user action launches a coroutine job
 * (AuthJob, ParamTask, ConfirmTask, SyncTask, BackgroundTask) that does the work. Four AuthJob
 * instances start at construction in the view-model scope. After a login, completeLogin refreshes
 * subscription data, runs the account isolation step with profileSync on the IO dispatcher, and
 * then starts post-login work on bgScope, which clearUserData cancels on logout. Several actions
 * do nothing while a deletion or an auth operation reports busy.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.util.Patterns
import com.norvilor.photobooth.data.database.EventDao
import com.norvilor.photobooth.data.database.FrameDao
import com.norvilor.photobooth.data.database.SessionDao
import io.github.jan.supabase.auth.user.UserInfo
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.CancellationException

class AuthViewModel(
    val auth: AuthRepository,
    val prefs: DeviceRepository,
    val syncRepo: SubscriptionRepository,
    settings: EventSyncRepository,
    startupConfig: StartupConfig,
    val syncCoordinator: SyncCoordinator,
    val eventDao: EventDao,
    val frameDao: FrameDao,
    val sessionDao: SessionDao,
    val subscriptionManager: AppSettingsStore,
    val profileSync: TenantDataWiper,
    val syncGateway: StarterEventDeduplicator,
    val settingsStore: LogoutState,
    messageBus: NetworkStatusFlows,
    val connectivity: LogoutDeferrer,
    val context: UploadManager,
    val appContext: Context
) : CloseableViewModel() {

    var tempState: CloudSyncOrchestrator? = null

    /**
     * Timestamps keyed by the trimmed, lowercased email; resendCode reads the entry and uses 0
     * when there is none, so a first resend for an address is never held back.
     */
    val lastSentAt = LinkedHashMap<String, Long>()

    val networkStatus: MutableStateCell = messageBus.state

    /**
     * Starts at IdleState; every state change in this class goes through updateState on this cell,
     * and uiStateFlow only exposes it read-only.
     */
    val _uiState: MutableStateCell = MiddlewareKt.create(IdleState)
    val uiStateFlow = ReadOnlyStateFlow(_uiState)

    val _pendingInfo: MutableStateCell = MiddlewareKt.create(null)
    val pendingInfoFlow = ReadOnlyStateFlow(_pendingInfo)

    val _loading: MutableStateCell = MiddlewareKt.create(false)

    /**
     * Merges the local loading flag with the deletion and auth busy flows into one shared state in
     * the view-model scope, reading false until the combined flow first emits.
     */
    val deletingSyncFlow: ReadOnlyStateFlow = FlowSharing.stateIn(
        FlowCombining.combine(
            _loading, settingsStore.deletingFlow, auth.busyFlow,
            CombineFlags(4, 0, null)
        ),
        ViewModelScopeKt.scopeOf(this),
        AnimationDefaults.sharingStart,
        false
    )

    val subscriptionFlow = settingsStore.subscriptionFlow

    /**
     * Set to true once completeLogin succeeds; it also feeds rememberEmailFlow together with the
     * saved emails and the selected email.
     */
    val refreshing: MutableStateCell = MiddlewareKt.create(false)

    val rememberEmailFlow: LambdaFlow = FlowCombining.combine(
        settings.savedEmails,
        refreshing,
        settingsStore.emailFlow,
        CombineFlags(4, 1, null)
    )

    val featureFlagFlow = settingsStore.featureFlagFlow

    val statusFlow = settingsStore.statusFlow

    /**
     * A supervisor job lets one failed background child fail without cancelling its siblings; it
     * runs apart from the view-model scope, so clearUserData can cancel these children and leave
     * UI jobs running.
     */
    val bgScope: ScopeHolder = Dispatchers2.scopeOf(ContextMath.plus(JobFactory.supervisor(), DispatcherSet.io))

    /**
     * The four jobs differ only by the index passed to AuthJob; retryVerification launches index
     * 4.
     */
    init {
        CoroutineLauncher.launch(ViewModelScopeKt.scopeOf(this), null, null, AuthJob(this, null, 0), 3)
        CoroutineLauncher.launch(ViewModelScopeKt.scopeOf(this), null, null, AuthJob(this, null, 1), 3)
        CoroutineLauncher.launch(ViewModelScopeKt.scopeOf(this), null, null, AuthJob(this, null, 2), 3)
        CoroutineLauncher.launch(ViewModelScopeKt.scopeOf(this), null, null, AuthJob(this, null, 3), 3)
    }

    /**
     * Acts only in a PendingVerificationState that is not in progress, and writes the copied state
     * before launching, so a second call sees the updated state first.
     */
    fun retryVerification() {
        val state = _uiState
        val current = state.value as? PendingVerificationState
        if (current == null || current.inProgress) {
            return
        }
        val updated = PendingVerificationState.copyWith(current, null, null, 5)
        state.updateState(null, updated)
        CoroutineLauncher.launch(ViewModelScopeKt.scopeOf(this), null, null, AuthJob(this, null, 4), 3)
    }

    /**
     * Each of the three steps has its own try block, so a failed cancel or wipe is only logged and
     * the later steps still run; cancellation comes first and the 200 ms delay gives cancelled
     * children time to stop before tables are wiped.
     */
    suspend fun clearUserData() {
        Log.d("AuthVM", "\ud83e\uddf9 Clearing user-specific local data...")
        try {
            JobTools.cancelChildren(bgScope.context, CancellationException("User logout \u2014 abort in-flight sync"))
            Timing.delay(200L)
            Log.d("AuthVM", "\u2705 bgScope children cancelled")
        } catch (e: Exception) {
            LogUtil.warn("bgScope cancel warning: ", e.message, "AuthVM")
        }
        try {
            subscriptionManager.wipe()
            Log.d(
                "AuthVM",
                "\u2705 Database tables + user settings cleared (file foto preserved untuk restore cepat)"
            )
        } catch (e: Exception) {
            LogUtil.error("Database clear failed: ", e.message, "AuthVM")
        }
        try {
            syncRepo.clearCache()
            Log.d("AuthVM", "\u2705 Repository cache cleared")
        } catch (e: Exception) {
            LogUtil.error("Cache clear failed: ", e.message, "AuthVM")
        }
        Log.d("AuthVM", "\ud83c\udf89 User data cleared successfully")
    }

    /**
     * Only the six message-like states go back to Idle; loading, pending verification and success
     * states stay as they are.
     */
    fun resetUiState() {
        val state = _uiState
        if (state.value !is ErrorState && state.value !is NoticeState && state.value !is ResetSentState
            && state.value !is PromptState && state.value !is BlockedState && state.value !is ExpiredState
        ) {
            return
        }
        state.updateState(null, IdleState)
    }

    /**
     * A token is built only when a user exists and the gate is ADMITTED; it pairs the user id with
     * the gate generation read at that moment, for example generation 3 gives SessionToken(id, 3),
     * which later checks compare against.
     */
    suspend fun completeLogin() {
        val gate = auth.gate
        val info: UserInfo? = auth.currentUser()
        var id: String? = info?.id
        val session: SessionToken?
        if (id != null) {
            if (gate.status != AdmissionStatus.ADMITTED) {
                id = null
            }
            session = if (id != null) SessionToken(id, gate.generation.get()) else null
        } else {
            session = null
        }
        if (session == null) {
            return
        }
        // A failed subscription or plan refresh is only logged; login still goes on.
        try {
            syncRepo.fetchSubscription()
            syncRepo.fetchPlan()
        } catch (e: Exception) {
            LogUtil.error("Subscription refresh warning: ", e.message, "AuthVM")
        }
        // Stop if another login replaced this session meanwhile
        if (!auth.isSessionCurrent(session)) {
            return
        }
        // If account isolation throws, an action carrying the session is deferred, an error state
        // is shown and the method returns without reaching SuccessState.
        try {
            val userId = auth.currentUser()?.id
            if (userId != null) {
                CoroutineLauncher.runIn(DispatcherSet.io, BackgroundTask(userId, profileSync, null, 2)) as Boolean
            }
        } catch (e: Exception) {
            LogUtil.error("Account isolation failed: ", e.message, "AuthVM")
            connectivity.defer(DeferredAction(this, 14, session))
            _uiState.updateState(null, ErrorState("Gagal membersihkan data akun sebelumnya \u2014 coba login lagi."))
            return
        }
        // The isolation step suspends, so the session is checked again before the email is
        // cleared, the ready and refreshing flags are set and post-login jobs start.
        if (auth.isSessionCurrent(session)) {
            settingsStore.selectEmail(null)
            CoroutineLauncher.launch(bgScope, null, null, BackgroundTask(this, null, 23), 3)
            settingsStore.readyState.updateState(null, true)
            refreshing.updateState(null, true)
            CoroutineLauncher.launch(bgScope, null, null, PostLoginTask(this, null), 3)
            _uiState.updateState(null, SuccessState)
        }
    }

    /**
     * The address is trimmed and lowercased before both checks, and the job receives this
     * normalized form; blank input and a pattern mismatch each get their own error.
     */
    fun sendPasswordReset(s: String) {
        val trim = s.trim().lowercase(Locale.ROOT)
        val blank = trim.isBlank()
        val state = _uiState
        if (blank) {
            state.updateState(null, ErrorState("Please enter your email address"))
            return
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(trim).matches()) {
            state.updateState(null, ErrorState("Enter a valid email address"))
            return
        }
        CoroutineLauncher.launch(ViewModelScopeKt.scopeOf(this), null, null, BackgroundTask(this, trim, null, 24), 3)
    }

    fun signIn(email: String, password: String) {
        // Ignored while a deletion or an auth operation is busy, or while a login or verification
        // is already under way, so repeated taps start only one job.
        if (!(settingsStore.deletingFlow.source.value as Boolean) && !(auth.busyFlow.source.value as Boolean)) {
            val state = _uiState
            if (state.value !is LoadingState && state.value !is PendingVerificationState) {
                CoroutineLauncher.launch(
                    ViewModelScopeKt.scopeOf(this), null, null,
                    ParamTask(this, email, password, null, 12), 3
                )
            }
        }
    }

    fun syncSubscription(isRetry: Boolean) {
        // Nothing is synced while a deletion is in progress.
        if (settingsStore.deletingFlow.source.value as Boolean) {
            return
        }
        CoroutineLauncher.launch(ViewModelScopeKt.scopeOf(this), null, null, SyncTask(isRetry, this, null), 3)
    }

    fun rememberEmail(s: String) {
        // The time is taken before the action is deferred, so the deferred action carries the
        // moment of the call; preset addresses are also selected at once.
        val now = auth.timestamp()
        if ((PresetEmails.entries as Iterable<*>).contains(s)) {
            settingsStore.selectEmail(s)
        }
        connectivity.defer(RememberEmailAction(this, s, now))
    }

    fun resendCode(s: String) {
        val email = s.trim().lowercase(Locale.ROOT)
        val current = _uiState.value as FlagSettings
        val now = System.currentTimeMillis()
        val last = lastSentAt[email]
        val allowedAt = last ?: 0L
        // The job starts only for a non-blank address when the current time is at or past the
        // stored value for that address.
        if (!email.isBlank() && now >= allowedAt) {
            CoroutineLauncher.launch(
                ViewModelScopeKt.scopeOf(this), null, null,
                ParamTask(this, email, current, null, 13), 3
            )
        }
    }

    fun confirmVerification(option: Boolean) {
        val state = _uiState
        val current = state.value as? PendingVerificationState
        // Needs a pending verification that is not in progress and no busy deletion or auth work;
        // the original state, not the copy, is passed to the task.
        if (current != null && !current.inProgress
            && !(settingsStore.deletingFlow.source.value as Boolean)
            && !(auth.busyFlow.source.value as Boolean)
        ) {
            val updated = PendingVerificationState.copyWith(current, null, null, 1)
            state.updateState(null, updated)
            CoroutineLauncher.launch(
                ViewModelScopeKt.scopeOf(this), null, null,
                ConfirmTask(this, option, current, null, 1), 3
            )
        }
    }
}
