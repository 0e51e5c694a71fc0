/*
 * Holds the booth app's screen-facing state. It turns the auth, sync, config, event and frame
 * sources into StateFlows, and it drives one booth session through start, capture or gallery
 * import, policy recording, timer, upload and reprint grace. Session identity (uuid, entry mode,
 * paid flag, voucher, owner, org, frame id) is mirrored into SavedStateHandle so the state flow
 * can be rebuilt after process recreation. startBoothSession sets the uuid that
 * recordSessionPolicy, assignSessionSequence, completeSession and finishSession all key on. Logout
 * requests are merged, revalidated against the auth generation and parked during a critical
 * session, then surfaced as a prompt that confirmPendingLogout acts on.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norvilor.photobooth.data.database.EventDao
import com.norvilor.photobooth.data.database.EventEntity
import com.norvilor.photobooth.data.database.FilterDao
import com.norvilor.photobooth.data.database.FrameDao
import com.norvilor.photobooth.data.database.FrameEntity
import com.norvilor.photobooth.data.database.SessionDao
import com.norvilor.photobooth.data.database.SlotTransform
import com.norvilor.photobooth.data.database.cachedSlots
import com.norvilor.photobooth.data.model.PrintEntitlementResponse
import com.norvilor.photobooth.data.repository.AppConfigRepository
import com.norvilor.photobooth.data.repository.PaymentPolicyRepository
import com.norvilor.photobooth.data.repository.SubscriptionInfo
import com.norvilor.photobooth.data.upload.SessionSyncMeta
import com.norvilor.photobooth.domain.policy.SessionPolicySnapshot
import com.norvilor.photobooth.domain.printer.ActiveEpsonEscprJpegPolicy
import com.norvilor.photobooth.domain.printer.EpsonEscprJpegPolicyCandidate
import com.norvilor.photobooth.domain.printer.EpsonEscprJpegPolicySession
import com.norvilor.photobooth.domain.printer.PaidSessionPolicy
import com.norvilor.photobooth.utils.Telemetry

import dagger.hilt.android.lifecycle.HiltViewModel

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.user.UserSession

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Kotlin runs property initializers and init blocks in declaration order. The first init block
 * below therefore launches startup tasks 0–2 and observeAppState before appConfig, frameOffer,
 * sessionTimer and the properties after them exist. Task 3 is launched only after all of them are
 * initialized.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class AppViewModel @Inject constructor(
    val sessionRepository: AppSettingsStore,
    val frameDao: FrameDao,
    val filterDao: FilterDao,
    val eventDao: EventDao,
    val sessionDao: SessionDao,
    val supabaseClient: SupabaseClient,
    val preferenceStore: PreferenceStore,
    val authManager: AuthRepository,
    val deviceRegistry: DokuQrisClient,
    val policyRepository: EventSyncRepository,
    val configRepository: CloudSyncOrchestrator,
    val appConfigRepository: AppConfigRepository,
    val epsonPolicySession: EpsonEscprJpegPolicySession,
    val entitlementRepository: LogoutState,
    settingsRepository: ConnectionFlow,
    val sessionUploader: UploadManager,
    val criticalSessionGuard: LogoutDeferrer,
    val fileStore: SessionSyncClient,
    val galleryImporter: GalleryImporter,
    val context: Context,
    val prefsStore: QrPrefs,
    val licenseRepository: PaymentPolicyRepository,
    val policyStore: SessionPolicyStore,
    val savedState: SavedStateHandle
) : ViewModel() {
    /**
     * Owner id held for offline use. isSessionOwnerCurrent falls back to it only during an offline
     * critical session whose auth generation still equals cachedOwnerGeneration.
     */
    var cachedOwnerId: String? = null
    var cachedOwnerGeneration: Long? = null
    var syncJob: Job? = null
    /**
     * Holds a logout that arrived during a critical session. requestLogout folds it into every
     * later request, so nothing is lost when the session ends.
     */
    var deferredLogoutRequest: LogoutRequest? = null
    /**
     * Holds the logout waiting on the user's answer to logoutPrompt. confirmPendingLogout consumes
     * it and clears it.
     */
    var pendingLogoutRequest: LogoutRequest? = null
    /**
     * Nesting count shared by enterCriticalSession and exitCriticalSession. The exit work starts
     * only when the count is back at zero.
     */
    var criticalDepth = 0
    var criticalExitJob: Job? = null
    var importJob: Job? = null
    /**
     * Output width and height started loading by startBoothSession. completeSession awaits it and
     * reads captureConfigFlow instead when it is null.
     */
    var captureConfigDeferred: Deferred<Pair<Int, Int>?>? = null

    /**
     * Cleared by onExplicitLogout. Nothing shown here sets it back to true.
     */
    private val _loginConfirmed = MutableStateFlow(false)
    val loginConfirmed: StateFlow<Boolean> = _loginConfirmed.asStateFlow()
    /**
     * Set by onExplicitLogout. It feeds isAuthenticated and authSession, and isSessionOwnerCurrent
     * counts it as an active logout.
     */
    private val _explicitLogout = MutableStateFlow(false)

    /**
     * Started eagerly so that .value is current when resolvePolicyInput and isSessionOwnerCurrent
     * read it synchronously, even with no collector.
     */
    val offlineAuthMode: StateFlow<Boolean> =
        authManager.offlineModeFlow.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val loggingOut: StateFlow<Boolean> = entitlementRepository.isLoggingOut
    /**
     * Recomputed whenever auth status, validation, the repository's logout flag or an explicit
     * logout changes. It is eager so it starts false and tracks these inputs from construction.
     */
    val isAuthenticated: StateFlow<Boolean> =
        combine(
            authManager.authStatus,
            authManager.isValidating,
            loggingOut,
            _explicitLogout
        ) { status, validating, logoutActive, explicitLogout ->
            isAuthReady(status, validating, logoutActive, explicitLogout)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * mapLatest cancels a resolveAuthSession call still running when any of the four inputs
     * changes, so only the newest candidate's session is emitted. The value stays null until a
     * subscriber appears and the first resolve finishes.
     */
    val authSession =
        combine(
            authManager.authStatus,
            authManager.isValidating,
            loggingOut,
            _explicitLogout
        ) { status, validating, logoutActive, explicitLogout ->
            authCandidate(status, validating, logoutActive, explicitLogout)
        }.mapLatest { candidate -> resolveAuthSession(candidate) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
    val isOnline: MutableStateFlow<Boolean> = settingsRepository.isOnline
    val syncStatus = configRepository.syncStatus
    val syncedEvents =
        policyRepository.events.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())
    val settingEnabled =
        sessionRepository.settingEnabledFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)
    /**
     * Each emission from the pending-upload source is reduced to a summary. The value is null
     * until collected.
     */
    val pendingUploads =
        configRepository.pendingUploads
            .map { pending -> summarizePendingUploads(pending) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
    /**
     * distinctUntilChanged on the tier means subscription updates that keep the same tier do not
     * recompute the indicator. IdleSyncIndicator is shown until all three inputs have emitted.
     */
    val syncIndicator =
        combine(
            preferenceStore.subscription.map { subscription -> subscriptionSyncTier(subscription) }
                .distinctUntilChanged(),
            syncStatus,
            pendingUploads
        ) { tier, status, pending -> buildSyncIndicator(tier, status, pending) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), IdleSyncIndicator)

    private val _criticalSession: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val criticalSession: StateFlow<Boolean> = _criticalSession.asStateFlow()
    private val _logoutPrompt = MutableStateFlow(false)
    val logoutPrompt: StateFlow<Boolean> = _logoutPrompt.asStateFlow()
    val logoutMessage = entitlementRepository.message

    /**
     * Rebuilds the session from SavedStateHandle. A missing uuid becomes the empty string, which
     * other methods treat as "no session". An unknown or missing entry name falls back to CAMERA,
     * because valueOf throws inside runCatching. paid defaults to false, and voucherCode stays
     * null when absent.
     */
    private val _sessionState: MutableStateFlow<BoothSessionState> = run {
        val restoredUuid = savedState.get<String>(KEY_BOOTH_UUID) ?: ""
        val storedEntry = savedState.get<String>(KEY_BOOTH_ENTRY)
        val entry = if (storedEntry != null) {
            runCatching { EntryMode.valueOf(storedEntry) }.getOrNull() ?: EntryMode.CAMERA
        } else {
            EntryMode.CAMERA
        }
        val paid = savedState.get<Boolean>(KEY_BOOTH_PAID) ?: false
        val voucherCode = savedState.get<String>(KEY_BOOTH_VOUCHER)
        MutableStateFlow(
            BoothSessionState(
                entry = entry,
                paid = paid,
                uuid = restoredUuid,
                voucherCode = voucherCode
            )
        )
    }
    /**
     * Backed by the same SavedStateHandle key that markGalleryPickerPending and startBoothSession
     * write, so those writes show up here and survive recreation.
     */
    val galleryPickerPending: StateFlow<Boolean> =
        savedState.getStateFlow(KEY_GALLERY_PICKER_PENDING, false)
    private val _importProgress = MutableStateFlow(CollectionInfo())
    val importProgress: StateFlow<CollectionInfo> = _importProgress.asStateFlow()
    val sessionState: StateFlow<BoothSessionState> = _sessionState.asStateFlow()

    /**
     * These coroutines start before the properties declared below are initialized.
     */
    init {
        viewModelScope.launch { runStartupTask(0) }
        viewModelScope.launch { runStartupTask(1) }
        viewModelScope.launch { runStartupTask(2) }
        viewModelScope.launch { observeAppState() }
    }

    val appConfig = appConfigRepository.config
    val configGate =
        appConfig.map { config -> isConfigGateOpen(config) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)
    val configFlag =
        appConfig.map { config -> configFlagOf(config) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)
    val configNotice =
        combine(appConfig, sessionRepository.noticeSource) { config, source ->
            buildConfigNotice(config, source)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
    val syncMode =
        sessionRepository.syncModeFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "AUTO")
    val boothMode =
        sessionRepository.boothModeFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "RENTAL")
    val storedSettings = sessionRepository.storedSettings
    /**
     * Sharing is lazy, so .value is "" until the first subscriber starts collection; a null
     * subscription also maps to "". startBoothSession stores this value as the session org, and
     * isSessionOwnerCurrent compares against it.
     */
    val activeOrgId: StateFlow<String> =
        preferenceStore.subscription.map { subscription -> subscription?.orgId ?: "" }
            .stateIn(viewModelScope, SharingStarted.Lazily, "")
    val activeEvent: StateFlow<EventEntity?> =
        eventDao.observeActiveEvent().stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
    val frameCache = ConcurrentHashMap<String, FrameEntity>()
    private val uploadMutex = Mutex()
    val frameCount =
        frameDao.observeOperatorFrameCount().stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)
    /**
     * getAllFrames is called once. flatMapLatest then switches to a new offer stream each time the
     * active event changes and cancels the previous one. WhileSubscribed(5000, 0) keeps upstream
     * alive for 5 s after the last subscriber, and on stop it resets to null at once, so an old
     * offer is not replayed.
     */
    val frameOffer: StateFlow<EventFrameOffer?> =
        frameDao.getAllFrames().let { allFrames ->
            activeEvent.flatMapLatest { event ->
                observeFrameOffer(event, allFrames, this::selectEventFrames, this::resolveFrameOffer)
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L, 0L), null)

    private val _majorUpdateGracePeriod = MutableStateFlow(false)
    val majorUpdateGracePeriod: StateFlow<Boolean> = _majorUpdateGracePeriod.asStateFlow()
    private val _boothUuid = MutableStateFlow("")
    val boothUuid: StateFlow<String> = _boothUuid.asStateFlow()
    private val _ownerId = MutableStateFlow<String?>(null)
    val ownerId: StateFlow<String?> = _ownerId.asStateFlow()
    /**
     * The timer calls onSessionTimerExpired when it runs out. runSessionTimer starts it;
     * cancelSessionTimer and startSessionTimer stop it.
     */
    val sessionTimer = SessionTimer(viewModelScope) { onSessionTimerExpired() }
    private val timerMutex = Mutex()
    val timerRemaining = sessionTimer.remaining
    val timerExpired = sessionTimer.expired
    val timerStatus = sessionTimer.status
    private val _sessionStarted = MutableStateFlow(false)
    /**
     * Exposed as the mutable flow itself, so callers outside can set it. startBoothSession resets
     * it to false.
     */
    val sessionStarted: MutableStateFlow<Boolean> = _sessionStarted
    private val _graceInfo = MutableStateFlow<GracePeriodExpiredInfo?>(null)
    val graceInfo: StateFlow<GracePeriodExpiredInfo?> = _graceInfo.asStateFlow()

    /**
     * Runs after the timer and grace fields above exist.
     */
    init {
        viewModelScope.launch { runStartupTask(3) }
    }

    /**
     * Builds the identity order, for example [0, 1, 2] for three photos. normalizeOrder returns it
     * unchanged. slotTransforms are left as they were.
     */
    fun applyImportedPhotos(photos: List<String>) {
        val order = photos.indices.toList()
        _sessionState.value = _sessionState.value.copy(
            photos = photos,
            photoOrder = normalizeOrder(photos.size, order)
        )
    }

    /**
     * Single-flight: a call made while a sync is still active is dropped, not queued, and its
     * trigger and gate are lost.
     */
    fun launchSync(trigger: SyncSide? = null, gate: EventConflictResolution? = null) {
        if (syncJob?.isActive == true) return
        syncJob = viewModelScope.launch { syncSession(trigger, gate) }
    }

    // A logout request is only honoured while it still belongs to the current auth generation.
    fun isLogoutRequestCurrent(request: LogoutRequest): Boolean {
        val generation = authManager.authGeneration()
        val validating = authManager.isValidating.value
        val logoutActive = entitlementRepository.isLoggingOut.value
        // A request made while validation or a logout is in progress is rejected outright rather
        // than held.
        return request.generation == generation && !validating && !logoutActive
    }

    /**
     * "DEFAULT" is registered as "FREE". Any other mode keeps its name and gets status "PAID", so
     * "FREE" stays free and every other value counts as paid. The session is registered with no
     * files and a null third argument, carrying the event price as a Long.
     */
    suspend fun registerV1Fallback(sessionId: String, photos: List<String>, event: EventEntity) {
        val paymentMode = if (event.paymentMode == "DEFAULT") "FREE" else event.paymentMode
        val paymentStatus = if (paymentMode != "FREE") "PAID" else "FREE"
        val meta = SessionSyncMeta(
            sessionId,
            "REGULAR",
            photos.size,
            paymentMode,
            event.sessionPrice.toLong(),
            paymentStatus,
            event.eventName,
            event.eventUuid,
            _sessionState.value.frame?.displayName
        )
        sessionUploader.registerSession(meta, emptyList(), null)
        Log.d("AppViewModel", "V1 fallback registered for $sessionId (outside V2 cohort)")
    }

    fun markGalleryPickerPending() {
        // A missing key reads as not open, so the pending flag is set unless the picker is already
        // recorded as open.
        if (savedState.get<Any>(KEY_GALLERY_PICKER_OPEN) != true) {
            savedState[KEY_GALLERY_PICKER_PENDING] = true
        }
    }

    /**
     * Order matters. The running import and the timer are stopped, and the old uuid is dropped
     * from SessionRegistry, before the new uuid replaces it. SavedStateHandle is written before
     * the state flow, so a restore after this point sees the new session. The owner may be stored
     * as null when no user is signed in.
     */
    fun startBoothSession(mode: EntryMode) {
        importJob?.cancel()
        resetImportProgress()
        cancelSessionTimer()
        val previousUuid = _sessionState.value.uuid.takeUnless { it.isBlank() }
        if (previousUuid != null) {
            SessionRegistry.activeSessions.remove(previousUuid)
        }
        val uuid = UUID.randomUUID().toString()
        savedState[KEY_BOOTH_UUID] = uuid
        savedState[KEY_BOOTH_ENTRY] = mode.name
        savedState[KEY_BOOTH_OWNER] = authManager.currentUserOrNull()?.id
        savedState[KEY_BOOTH_ORG] = activeOrgId.value
        savedState[KEY_BOOTH_PAID] = false
        savedState.remove<Any>(KEY_BOOTH_FRAME)
        savedState.remove<Any>(KEY_BOOTH_VOUCHER)
        savedState[KEY_GALLERY_PICKER_PENDING] = false
        savedState[KEY_GALLERY_PICKER_OPEN] = false
        _sessionState.value = BoothSessionState(
            entry = mode,
            uuid = uuid
        )

        captureConfigDeferred?.cancel()
        // UNDISPATCHED runs loadCaptureConfig in this call until its first suspension. Any earlier
        // load is cancelled first, so completeSession awaits only this session's config.
        captureConfigDeferred = viewModelScope.async(start = CoroutineStart.UNDISPATCHED) { loadCaptureConfig() }
        _sessionStarted.value = false

        viewModelScope.launch { prepareBoothSession() }
    }

    /**
     * Only the frame id is persisted; the full entity lives in the state flow.
     */
    fun selectFrame(entity: FrameEntity) {
        savedState[KEY_BOOTH_FRAME] = entity.id
        _sessionState.value = _sessionState.value.copy(frame = entity)
    }

    fun isSessionOwnerCurrent(): Boolean {
        // The live user wins. The cached id is used only when all of these hold: a critical
        // session, offline auth, the same auth generation it was cached under, no validation
        // running and no logout of either kind.
        val ownerId = authManager.currentUserOrNull()?.id ?: cachedOwnerId?.let { cachedId ->
            val criticalActive = _criticalSession.value
            val offline = offlineAuthMode.value
            val generation = cachedOwnerGeneration
            val currentGeneration = authManager.authGeneration()
            val validating = authManager.isValidating.value
            val logoutActive = entitlementRepository.isLoggingOut.value || _explicitLogout.value
            if (criticalActive && offline && generation != null && generation == currentGeneration &&
                !validating && !logoutActive
            ) {
                cachedId
            } else {
                null
            }
        }
        if (ownerId != null) {
            // Both owner and org must equal the values startBoothSession stored. Switching org
            // after the session started therefore returns false even for the same user.
            if (savedState.get<Any>(KEY_BOOTH_OWNER) == ownerId &&
                savedState.get<Any>(KEY_BOOTH_ORG) == activeOrgId.value
            ) {
                return true
            }
        }
        return false
    }

    fun updateSlotTransform(index: Int, transform: SlotTransform) {
        // update retries the lambda on concurrent change. The list is sized to the photo count and
        // gaps are padded with IDENTITY: with 3 photos, 1 stored transform and index 2, the result
        // is [t0, IDENTITY, sanitized]. An index outside the photos leaves the state untouched.
        _sessionState.update { state ->
            val size = state.photos.size
            if (index in 0 until size) {
                val transforms = ArrayList<SlotTransform>(size)
                for (slot in 0 until size) {
                    transforms.add(state.slotTransforms.getOrNull(slot) ?: SlotTransform.IDENTITY)
                }
                transforms[index] = transform.sanitized()
                state.copy(slotTransforms = transforms)
            } else {
                state
            }
        }
    }

    suspend fun requestLogout(request: LogoutRequest) {
        // The request is merged with pending and deferred ones before validation, and again after
        // it. validateLogoutRequest suspends, so either slot may have changed in the meantime.
        val merged = mergeLogoutRequests(deferredLogoutRequest, mergeLogoutRequests(pendingLogoutRequest, request))
        if (!validateLogoutRequest(merged)) return
        val latest = mergeLogoutRequests(deferredLogoutRequest, mergeLogoutRequests(pendingLogoutRequest, merged))
        // During a critical session the logout is held back until the session ends.
        if (_criticalSession.value) {
            deferredLogoutRequest = latest
            return
        }
        pendingLogoutRequest = latest
        _logoutPrompt.value = true
    }

    /**
     * A second call while importing is ignored. The uuid is captured now, so the import stays tied
     * to the session that started it even if another session begins. Progress starts at (0, photo
     * count).
     */
    fun startImport(frame: FrameEntity, photos: List<Uri>) {
        if (importJob?.isActive == true) return
        val uuid = _sessionState.value.uuid
        _importProgress.value = CollectionInfo(Pair(0, photos.size))
        importJob = viewModelScope.launch { runGalleryImport(frame, photos, uuid) }
    }

    /**
     * First write wins per session uuid, so a later call for the same session cannot change its
     * policy. includedPrints is 1 unless a managed non-legacy policy supplies it, clamped to 0..5
     * (8 becomes 5). Grace defaults to 60 s, clamped to 30..180 (10 becomes 30).
     */
    fun recordSessionPolicy(input: PolicyInput) {
        val uuid = _sessionState.value.uuid
        if (policyStore.get(uuid) != null) return
        val now = System.currentTimeMillis()
        val policy = input.policy
        val kind = input.kind
        val isNonLegacy = kind != PolicyKind.LEGACY
        val managed = isNonLegacy && policy != null && policy.managed
        var includedPrints = 1
        if (isNonLegacy && policy != null && policy.managed) {
            includedPrints = policy.includedPrints.coerceIn(0, 5)
        }
        val graceSec = (policy?.resultGraceSec ?: 60).coerceIn(30, 180)
        val historyReprint = policy?.historyReprint ?: "PAID"
        val extraPrintEnabled = policy?.extraPrint?.enabled ?: false
        val extraPrintMax = policy?.extraPrint?.max ?: 0
        policyStore.put(
            SessionPolicySnapshot(
                uuid,
                kind.name,
                input.requiresPayment,
                managed,
                policy?.version,
                input.sessionPrice,
                includedPrints,
                graceSec,
                historyReprint,
                extraPrintEnabled,
                extraPrintMax,
                now
            ).copy(
                deviceId = prefsStore.deviceId(),
                licenseActive = preferenceStore.isLicenseActive()
            )
        )
    }

    /**
     * With no session uuid, onDone runs right away on the caller's thread. Otherwise the state is
     * captured here, and the upload, followed by onDone, runs on IO.
     */
    fun finishSession(files: List<String>, onDone: () -> Unit) {
        val state = _sessionState.value
        val uuid = state.uuid
        if (uuid.isBlank()) {
            onDone()
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            uploadFinishedSession(files, uuid, state, onDone)
        }
    }

    fun cancelSessionTimer() {
        sessionTimer.stop()
    }

    /**
     * Locks on prefsStore so concurrent calls cannot both increment. Repeating for the same uuid
     * returns the stored number without incrementing. A new uuid takes stored + 1, so 41 becomes
     * 42 and is saved with that uuid. commit writes synchronously before the snapshot is updated.
     */
    fun assignSessionSequence() {
        val uuid = _sessionState.value.uuid.takeUnless { it.isBlank() }
            ?: return
        val nextSeq: Long
        synchronized(prefsStore) {
            val prefs = prefsStore.preferences()
            val storedUuid = prefs.getString(KEY_SESSION_SEQ_UUID, null)
            nextSeq = if (uuid.isNotBlank() && storedUuid == uuid) {
                prefs.getLong(KEY_SESSION_SEQ, 0L)
            } else {
                val currentSeq = prefs.getLong(KEY_SESSION_SEQ, 0L)
                val seq = currentSeq + 1L
                prefs.edit()
                    .putLong(KEY_SESSION_SEQ, seq)
                    .putString(KEY_SESSION_SEQ_UUID, uuid)
                    .commit()
                seq
            }
        }
        policyStore.update(uuid) { snapshot -> snapshot.copy(sessionSeq = nextSeq) }
    }

    fun startSessionTimer(event: EventEntity) {
        val currentUuid = sessionState.value.uuid
        val policy = policyStore.get(currentUuid)
        // A non-legacy snapshot decides payment; otherwise the event's payment mode does.
        val isPaid = if (policy != null && policy.mode != "LEGACY") {
            policy.paid
        } else {
            PaidSessionPolicy.isPaidEventMode(event.paymentMode)
        }
        val isKiosk = event.kioskMode

        // Neither paid nor kiosk: the timer is stopped and not restarted.
        if (!isPaid && !isKiosk) {
            Log.d(
                "AppViewModel",
                "⏱ Timer skipped: paymentMode=${event.paymentMode} policy=${policy?.mode} (not paid, not kiosk)"
            )
            sessionTimer.stop()
            return
        }

        // Any unrecognized mode string means NONE. That path returns without stopping the timer,
        // unlike the unpaid path above.
        val mode = when (event.sessionTimerMode) {
            "GLOBAL" -> TimerMode.GLOBAL
            "PER_SCREEN" -> TimerMode.PER_SCREEN
            else -> TimerMode.NONE
        }
        if (mode == TimerMode.NONE) {
            Log.d("AppViewModel", "⏱ Timer mode is NONE, not starting timer")
            return
        }
        viewModelScope.launch {
            runSessionTimer(mode, event)
        }
    }

    /**
     * The prompt and pending request are cleared before the launch, so a second call finds nothing
     * and cannot start a second logout.
     */
    fun confirmPendingLogout() {
        val pending = pendingLogoutRequest ?: return
        _logoutPrompt.value = false
        pendingLogoutRequest = null
        viewModelScope.launch { performLogout(pending) }
    }

    fun resetImportProgress() {
        _importProgress.value = CollectionInfo()
    }

    fun currentFrameOffer(): BoothFrameOffer? {
        val current = frameOffer.value ?: return null
        val event = activeEvent.value
        // The flow can still hold an offer computed for the previous event; this returns it only
        // when its event equals the current active event.
        return if (current.event == event) current.offer else null
    }

    fun currentSessionPolicy(): SessionPolicySnapshot? {
        val uuid = _sessionState.value.uuid
        return policyStore.get(uuid)
    }

    /**
     * Checks run in this order: offline, org owner, pro plan, cached-policy failure, valid policy
     * proof. Each failed check yields an unverified DIRECT input with no payment and no price.
     * Only a policy whose proof is valid produces a verified PAID, DIRECT or LEGACY decision.
     */
    fun resolvePolicyInput(event: EventEntity?, paymentReference: String?): PolicyInput {
        if (offlineAuthMode.value) {
            return PolicyInput(PolicyKind.DIRECT, false, 0, OfflineAuthReason, null, false)
        }
        val orgId = activeOrgId.value
        val uid = authManager.currentUserOrNull()?.id
        val subscription: SubscriptionInfo? = preferenceStore.subscription.value
        val cacheEntry = prefsStore.cachedPolicy(orgId)
        val policy = if (cacheEntry != null && cacheEntry.failure == null) cacheEntry.policy else null
        val isOrgOwner = subscription != null &&
            preferenceStore.hasActiveSubscription() &&
            subscription.orgId == orgId &&
            orgId.isNotBlank() &&
            uid != null &&
            uid == authManager.currentUserOrNull()?.id &&
            orgId == activeOrgId.value
        val isPro = subscription != null && subscription.isPro()
        val online = isOnline.value
        val hasCacheFailure = prefsStore.cachedPolicy(orgId)?.failure != null
        val paymentMode = event?.paymentMode
        val eventPrice = event?.sessionPrice ?: 0

        if (!isOrgOwner) return PolicyInput(PolicyKind.DIRECT, false, 0, NotOrgOwnerReason, null, false)
        if (!isPro) return PolicyInput(PolicyKind.DIRECT, false, 0, null, null, false)
        if (hasCacheFailure) {
            return PolicyInput(PolicyKind.DIRECT, false, 0, PolicyCacheFailureReason, null, false)
        }

        if (policy != null && isPolicyProofValid(policy)) {
            // Managed PAID uses the policy's price. A price of 0 or less gives FreeSessionReason,
            // and a payment reference gives PaymentRequiredReason.
            val decision = if (policy.managed && policy.mode == "PAID") {
                val sessionPrice = policy.sessionPrice
                val reason: DropReason? = when {
                    sessionPrice <= 0 -> FreeSessionReason
                    paymentReference != null -> PaymentRequiredReason(paymentReference)
                    else -> null
                }
                PolicyInput(PolicyKind.PAID, true, sessionPrice, reason, policy, false)
            } else if (policy.mode == "DIRECT") {
                PolicyInput(PolicyKind.DIRECT, false, 0, null, policy, false)
            } else {
                // A null event mode counts as "DEFAULT". Payment is required only for a mode other
                // than DEFAULT or FREE with a positive price. So "DEFAULT" at price 20000 is free
                // with no reason, and a non-free mode at price 0 gives FreeSessionReason.
                val effectiveEventMode = paymentMode ?: "DEFAULT"
                val isNonFree = effectiveEventMode != "DEFAULT" && effectiveEventMode != "FREE"
                val reason: DropReason? = when {
                    PaidSessionPolicy.isPaidEventMode(effectiveEventMode) && eventPrice > 0 &&
                        paymentReference != null -> PaymentRequiredReason(paymentReference)
                    isNonFree && eventPrice <= 0 -> FreeSessionReason
                    else -> null
                }
                PolicyInput(PolicyKind.LEGACY, isNonFree && eventPrice > 0, eventPrice, reason, policy, false)
            }
            val verified = decision.copy(verified = true)
            // When payment is required but the device is offline, the verified decision is
            // returned with its drop reason removed.
            if (verified.requiresPayment && !online) {
                return verified.copy(dropReason = null)
            }
            return verified
        }

        return PolicyInput(PolicyKind.DIRECT, false, 0, NoPolicyReason, null, false)
    }

    fun enterCriticalSession() {
        // Depth counts nested entries. Cancelling a scheduled exit keeps a quick exit-then-enter
        // sequence critical. The guard's flag is set together with this one.
        criticalDepth++
        criticalExitJob?.cancel()
        Log.d("AppViewModel", "🔒 Entering critical session ($criticalDepth) - logout will be deferred")
        _criticalSession.value = true
        Log.d("CriticalSessionGuard", "🔒 Critical session entered")
        criticalSessionGuard.criticalSession.value = true
        viewModelScope.launch { onCriticalSessionEntered() }
    }

    fun exitCriticalSession() {
        // Clamped at zero. Depth 2 becomes 1 and returns; depth 1 becomes 0 and schedules the
        // exit. A call at zero still schedules one.
        val depth = (criticalDepth - 1).coerceAtLeast(0)
        criticalDepth = depth
        if (depth > 0) return
        criticalExitJob?.cancel()
        criticalExitJob = viewModelScope.launch { finishCriticalSessionExit() }
    }

    fun canImportGallery(): Boolean {
        // Requires a recorded policy for this session, gallery entry, the same owner and org, and
        // a completed payment when the policy marks the session paid.
        val current = currentSessionPolicy() ?: return false
        return _sessionState.value.entry == EntryMode.GALLERY && isSessionOwnerCurrent() &&
            (!current.paid || _sessionState.value.paid)
    }

    fun hasFreshAuthSession(): Boolean {
        val authSession: UserSession = supabaseClient.auth.currentSessionOrNull() ?: return false
        // Fresh means more than 30 s remain before the session's expiry time.
        return authSession.expiresAt.epochSeconds > (System.currentTimeMillis() / 1000L) + 30L
    }

    suspend fun importGalleryPhotos(
        frame: FrameEntity,
        uris: List<Uri>,
        options: ImportOptions
    ): Result<List<String>> {
        // Checks come before any work: admission, a frame offered for the active event, then a URI
        // count equal to the frame's uniquePhotoCount (3 accepts exactly 3). Any failure returns
        // Result.failure without touching session state.
        if (!canImportGallery()) {
            return Result.failure(IllegalStateException("Session admission required"))
        }
        val offeredFrames = currentFrameOffer()?.frames
        if (offeredFrames == null || offeredFrames.none { it.id == frame.id }) {
            return Result.failure(IllegalStateException("Import frame unavailable"))
        }
        val uniquePhotoCount = frame.cachedSlots.uniquePhotoCount
        if (uris.size <= 0 || uris.size != uniquePhotoCount) {
            return Result.failure(IllegalArgumentException("Wrong photo count"))
        }
        selectFrame(frame)
        val event = withContext(Dispatchers.IO) { loadActiveEvent() }
        val imported = galleryImporter.importPhotos(event?.localFolderPath, uris, options)
        // An importer failure is returned as is, and no sequence number is assigned.
        imported.exceptionOrNull()?.let { return Result.failure(it) }
        val photos = imported.getOrThrow()
        // The sequence is assigned before completeSession. applyImportedPhotos afterward re-sets
        // photos and identity order on the completed state.
        assignSessionSequence()
        completeSession(photos, false)
        applyImportedPhotos(photos)
        return Result.success(photos)
    }

    suspend fun validateLogoutRequest(request: LogoutRequest): Boolean {
        if (!isLogoutRequestCurrent(request)) return false
        // Without a token, a still-fresh session refuses logout. Otherwise the session is
        // revalidated, and logout is accepted only if the request is still current, the result is
        // REJECTED and no fresh session has appeared.
        if (request.token == null) {
            if (hasFreshAuthSession()) return false
            val result = authManager.revalidateSession()
            return isLogoutRequestCurrent(request) && result == PolicyOutcome.REJECTED && !hasFreshAuthSession()
        }
        val outcome = authManager.validateLiveAuth()
        // Re-checked because validateLiveAuth suspended and the auth generation may have moved.
        if (!isLogoutRequestCurrent(request)) return false
        return when (outcome) {
            is LiveAuthValid -> {
                entitlementRepository.update(outcome.value)
                true
            }
            is LiveAuthInvalid -> {
                entitlementRepository.update(null)
                false
            }
            else -> true
        }
    }

    fun onExplicitLogout() {
        Log.d("AppViewModel", "🔑 onExplicitLogout called - setting flags")
        // The flag flips first, so isAuthenticated and authSession drop before
        // completeExplicitLogout runs.
        _explicitLogout.value = true
        _loginConfirmed.value = false
        viewModelScope.launch { completeExplicitLogout() }
    }

    fun triggerSync(reason: String) {
        // Voucher and org are read here on the caller's thread, so a session change during the IO
        // hop does not alter this sync.
        val voucherCode = _sessionState.value.voucherCode
        val org = activeOrgId.value
        viewModelScope.launch(Dispatchers.IO) {
            performSync(reason, voucherCode, org)
        }
    }

    suspend fun completeSession(photos: List<String>, retake: Boolean) {
        // A blank uuid is replaced with a new one, which is stored in the state below but not in
        // SavedStateHandle.
        var uuid = _sessionState.value.uuid
        if (uuid.isBlank()) {
            uuid = UUID.randomUUID().toString()
        }
        // Suspends until the config started by startBoothSession finishes. first is the fallback
        // when that deferred is null or yields null.
        val captureConfig = captureConfigDeferred?.await()
            ?: sessionRepository.captureConfigFlow.first()
        val current = _sessionState.value
        // New captures reset the order to identity, clear transforms and mark the set unprocessed.
        _sessionState.value = current.copy(
            capturedPhotos = photos,
            photos = photos,
            photoOrder = photos.indices.toList(),
            slotTransforms = emptyList(),
            processed = false,
            uuid = uuid,
            outputWidth = captureConfig.first,
            outputHeight = captureConfig.second,
            retake = retake
        )
        Log.d("AppViewModel", "📸 [PHASE 1] Session Complete. Starting Background Upload for Session: $uuid")
        // The caller stays suspended until uploadSessionPhotos returns.
        withContext(Dispatchers.IO) {
            uploadSessionPhotos(uuid, photos, retake)
        }
    }

    fun submitInput(input: String) {
        viewModelScope.launch { handleInput(input) }
    }

    suspend fun offerGraceReprint(eligible: Boolean): Boolean {
        val uuid = _sessionState.value.uuid
        val snapshot = policyStore.get(uuid) ?: return false
        // Non-legacy sessions use the snapshot's remaining count. Legacy sessions get 1 unless the
        // session is printed or reprinted, and a failing lookup counts as not printed.
        val localRemaining: Int = if (snapshot.mode != "LEGACY") {
            snapshot.includedRemainingLocal
        } else {
            val printed = runCatching { sessionRepository.isSessionPrinted(uuid) }.getOrDefault(false) ||
                runCatching { sessionRepository.isSessionReprinted(uuid) }.getOrDefault(false)
            if (printed) 0 else 1
        }
        // The server answer is used only when it returns within 2 s and is metered. The lower of
        // server and local counts wins, with negatives treated as 0.
        val response: PrintEntitlementResponse? = withTimeoutOrNull(2000L) { fetchPrintEntitlement(uuid) }
        val serverRemaining = response?.takeIf { it.metered }?.includedRemaining
        var remaining = localRemaining.coerceAtLeast(0)
        if (serverRemaining != null) {
            remaining = minOf(serverRemaining.coerceAtLeast(0), remaining)
        }
        val showGrace = snapshot.paid && eligible && remaining > 0
        // Grace needs a paid snapshot, eligibility and prints left. For local 2 and server 1,
        // remaining is 1 and a non-legacy snapshot is lowered to 1.
        if (showGrace) {
            if (snapshot.mode != "LEGACY" && remaining < localRemaining) {
                policyStore.update(uuid) { current -> current.copy(includedRemainingLocal = remaining) }
            }
            _graceInfo.value = GracePeriodExpiredInfo(uuid, snapshot.graceSec)
            // Telemetry carries only the first 8 characters of the uuid.
            val sessionPrefix = uuid.take(8)
            val graceSec = snapshot.graceSec
            Telemetry.event(
                "grace_shown",
                "{\"session\":\"$sessionPrefix\",\"remaining\":$remaining,\"seconds\":$graceSec}",
                null
            )
        }
        return showGrace
    }

    suspend fun refreshAppConfig() {
        // A failed refresh is logged and the cached config is used.
        try {
            appConfigRepository.refresh(true)
        } catch (e: Exception) {
            Log.w("AppViewModel", "App config refresh failed (using cache): ${e.message}")
        }
        val candidate: EpsonEscprJpegPolicyCandidate? = appConfigRepository.epsonPolicyCandidate.value
        // Nothing is logged unless activateOnce accepts the candidate.
        if (!epsonPolicySession.activateOnce(candidate)) return
        val active = epsonPolicySession.active.value as ActiveEpsonEscprJpegPolicy
        // No print job exists at process start, so job, model, paper, media and raster carry fixed
        // values, and the byte and duration fields are 0. effectiveQuality is evaluated for 0
        // bytes.
        val payload = buildJsonObject {
            put("job_id", "process_start")
            put("model", "not_selected")
            put("paper", "not_selected")
            put("media", "not_selected")
            put("raster", "not_selected")
            put("schema_version", active.policy.schemaVersion)
            put("override_enabled", active.policy.overrideEnabled)
            put("configured_quality", active.configuredLimit)
            put("effective_quality", active.effectiveQuality(0L))
            put("config_source", active.effectiveOrigin.telemetryValue)
            put("loaded_from", active.loadedOrigin.telemetryValue)
            put("config_updated_at", active.configUpdatedAt ?: "unknown")
            put("bytes", 0)
            put("encode_duration_ms", 0)
            put("transport_phase", "policy_load")
            put("bytes_written", 0)
        }
        Telemetry.printerEvent("jpeg_policy_loaded", payload.toString(), null)
    }

    /**
     * These are the SavedStateHandle keys for the booth session, plus the preference keys for the
     * session sequence counter.
     */
    companion object {
        private const val KEY_BOOTH_UUID = "booth_uuid"
        private const val KEY_BOOTH_ENTRY = "booth_entry"
        private const val KEY_BOOTH_PAID = "booth_paid"
        private const val KEY_BOOTH_VOUCHER = "booth_voucher"
        private const val KEY_BOOTH_OWNER = "booth_owner"
        private const val KEY_BOOTH_ORG = "booth_org"
        private const val KEY_BOOTH_FRAME = "booth_frame"
        private const val KEY_GALLERY_PICKER_PENDING = "gallery_picker_pending"
        private const val KEY_GALLERY_PICKER_OPEN = "gallery_picker_open"
        private const val KEY_SESSION_SEQ = "session_seq"
        private const val KEY_SESSION_SEQ_UUID = "session_seq_uuid"

        // True when the given dotted version is newer than the bundled version 3.0.7.
        fun isUpdateAvailable(version: String): Boolean {
            try {
                val current = "3.0.7".split(".").map { it.toIntOrNull() ?: 0 }
                val target = version.split(".").map { it.toIntOrNull() ?: 0 }
                val max = maxOf(current.size, target.size)
                for (index in 0 until max) {
                    val currentPart = current.getOrNull(index) ?: 0
                    val targetPart = target.getOrNull(index) ?: 0
                    if (currentPart < targetPart) return true
                    if (currentPart > targetPart) return false
                }
                return false
            } catch (e: Exception) {
            }
            return false
        }

        // Keeps each slot's index when it is in range, otherwise falls back to the slot position.
        fun normalizeOrder(count: Int, order: List<Int>): List<Int> {
            if (count <= 0) {
                return emptyList()
            }
            val result = ArrayList<Int>(count)
            for (slot in 0 until count) {
                // Duplicates are kept. For count 3 and order [2, 5], the result is [2, 1, 2]: 5 is
                // out of range and falls back to 1, and the missing third entry falls back to 2.
                val value = order.getOrNull(slot)?.takeIf { it in 0 until count } ?: slot
                result.add(value)
            }
            return result
        }
    }
}
