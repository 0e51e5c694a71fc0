/*
 * Runs one photocard booth round: a theme is chosen, CameraController2 supplies the camera,
 * shutter presses become countdown-then-capture rounds, and the two picked photos are sent to the
 * card repository to be generated, composed into a sheet and archived. Every step first calls
 * stateMachine.apply with an event and continues only when it returns true, so the state machine
 * owns the round's phase and the request ids passed along decide which late results still count.
 * Captures flow startCapture → startCameraSession → onShutterPressed → printSession → captureCard,
 * and in AUTO style each saved photo presses the shutter again until four are taken. Generation
 * flows startGeneration → generateCard → handleCardResult, while the collector from
 * ensureCollecting watches for ComposedState and calls composeIfReady → composeSheet. The active
 * session id is stored in preferences so that init can pick up a persisted pending generation
 * through resumePendingRound.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ourbooth.app.R
import com.norvilor.photobooth.data.database.BoothMode
import com.norvilor.photobooth.data.database.PhotocardSessionDao
import com.norvilor.photobooth.data.database.PhotocardSessionEntity
import com.norvilor.photobooth.data.database.SessionAssetDao
import com.norvilor.photobooth.data.repository.PhotocardGenerationRepository
import com.norvilor.photobooth.domain.printer.PrintInsetPolicy
import com.norvilor.photobooth.domain.printer.PrintUseCase
import com.norvilor.photobooth.domain.printer.UnifiedPrintState
import com.norvilor.photobooth.utils.photocard.PhotocardPendingGeneration
import com.norvilor.photobooth.utils.photocard.PhotocardPendingJob
import com.norvilor.photobooth.worker.PhotocardResumeWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import java.io.File
import java.util.UUID

/**
 * Photocard session: captures photos, generates card A and card B, composes
 * the sheet and hands it to the gallery and printer.
 */
@Suppress("TooManyFunctions", "LargeClass")
class PhotocardViewModel(
    private val context: Context,
    private val preferences: PreferenceStore,
    private val photocardSessionDao: PhotocardSessionDao,
    private val database: AppSettingsStore,
    private val cardRepository: PhotocardGenerationRepository,
    private val settingsStore: SettingsStore,
    private val printUseCase: PrintUseCase,
    private val printerRepository: PrinterRepository,
    private val sessionAssetDao: SessionAssetDao,
    private val mediaSource: CaptureMediaSource,
    private val sessionStore: SessionStore,
    private val logger: EventLogger
) : ViewModel() {

    /**
     * Set true by a successful carrier card and on resume, cleared by startNewSession and by a
     * carrier failure that asks for RESTART; startGeneration passes it as the carrier flag of both
     * cards.
     */
    private var carrierAlive = false
    /**
     * Coroutine running card generation from startGeneration or resumePendingRound; it is
     * cancelled before a new generation starts and by resetSession.
     */
    private var generationJob: Job? = null
    /**
     * Single collector started by ensureCollecting; its isActive check keeps a second collector
     * from being launched.
     */
    private var captureJob: Job? = null
    private var shutterListenerJob: Job? = null
    private var streamListenerJob: Job? = null
    /**
     * Context from the last accepted startCapture, handed to cameraController.start.
     */
    private var captureContext: Context? = null
    private var readyListenerJob: Job? = null

    /** This session's own acquired ticket (non-null = round owned). */
    private var cardHandle: ActiveCapture? = null
    /**
     * Countdown-and-capture coroutine launched by onShutterPressed; cancelled when the countdown
     * is cancelled and by resetSession.
     */
    private var cardJob: Job? = null
    /**
     * Automatic next shutter press scheduled by captureCard in AUTO style; cancelled before it is
     * replaced and on reset.
     */
    private var retryJob: Job? = null

    private val logTag = "PhotocardVM"
    /**
     * Each phase change goes through apply, and a false result means the event does not fit the
     * current state, which callers treat as "stop here".
     */
    private val stateMachine = CameraStateMachine(1)
    private val _cameraStateFlow = stateMachine.stateFlow

    private val _selectedTheme = MutableStateFlow<PhotocardTheme?>(null)
    val selectedThemeFlow = _selectedTheme.asStateFlow()
    /**
     * An empty string means no session; several methods check isBlank to decide whether to create
     * a session or to skip persistence.
     */
    private val _sessionUuid = MutableStateFlow("")
    private val _capturedPaths = MutableStateFlow<List<String>>(emptyList())
    val capturedPathsFlow = _capturedPaths.asStateFlow()
    /**
     * Reset to 4 on every startCapture, the same count captureCard uses for automatic re-shooting.
     */
    private val _captureLimit = MutableStateFlow(4)
    val captureLimitFlow = _captureLimit.asStateFlow()

    private val _activeCardA = MutableStateFlow<String?>(null)
    val activeCardAFlow = _activeCardA.asStateFlow()
    private val _activeCardB = MutableStateFlow<String?>(null)
    val activeCardBFlow = _activeCardB.asStateFlow()
    private val _cardResult = MutableStateFlow<String?>(null)
    val cardResultFlow = _cardResult.asStateFlow()

    private val _lastPrintPath = MutableStateFlow<String?>(null)
    private val _composedSheet = MutableStateFlow<String?>(null)
    val composedSheetFlow = _composedSheet.asStateFlow()
    private val _isComposing = MutableStateFlow(false)
    val isComposingFlow = _isComposing.asStateFlow()
    private val _printState = MutableStateFlow<UnifiedPrintState>(UnifiedPrintState.Idle)
    val printStateFlow = _printState.asStateFlow()
    private val _printedSheet = MutableStateFlow<String?>(null)
    val printedSheetFlow = _printedSheet.asStateFlow()
    /**
     * Feeds previewGeometryFlow; until it emits a path, previewGeometry stays at
     * PrintInsetPolicy.NEUTRAL.
     */
    private val _previewRequest = MutableStateFlow<String?>(null)
    val previewRequestFlow = _previewRequest.asStateFlow()
    /**
     * Reads as "system" until the settings flow emits its first value.
     */
    val connectedPrinter = database.selectedPrinterFlow
        .stateIn(viewModelScope, SharingStarted.Eagerly, "system")
    val previewGeometry = printUseCase.previewGeometryFlow(
        BoothMode.PHOTOCARD.printsExactSize,
        _previewRequest
    ).stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        PrintInsetPolicy.NEUTRAL
    )

    /**
     * Restored from the pending generation on resume, cleared by startNewSession and passed
     * unchanged to every cardRepository.generate call.
     */
    private var carrierRequestId: String = ""
    private var brandName: String = ""
    /**
     * Goes back to "AUTO" on every theme emission, through the collector in init; only while it is
     * "AUTO" does captureCard chain the next shutter press.
     */
    private var selectedStyle: String = "AUTO"

    private val _themeLoadState = MutableStateFlow<ThemeLoadState>(ThemeLoadState.Loading)
    /**
     * Stays Loading until both the catalog and the load state have emitted, then is always Ready
     * and carries the load state inside it, even when that state is still Loading.
     */
    val themeUiState: StateFlow<ThemeUiState> =
        combine(sessionStore.themeCatalog, _themeLoadState) { catalog, loadState ->
            ThemeUiState.Ready(catalog, loadState)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, ThemeUiState.Loading)

    /**
     * Per-session capture folders are created under this directory; photocardFile(sessionId)
     * resolves to the same path, so raw captures and generated cards share one folder per session.
     */
    private val captureRoot by lazy { File(context.getExternalFilesDir(null), "Photocard") }

    /**
     * Kotlin runs this block in declaration order, before cameraController and cardGate below are
     * assigned. The resume reads the session id persisted by startNewSession, so a round left
     * unfinished by an earlier process can continue.
     */
    init {
        loadThemes(false)
        viewModelScope.launch { resumePendingRound(preferences.get(ACTIVE_SESSION_KEY)) }
        viewModelScope.launch { _selectedTheme.collect { selectedStyle = "AUTO" } }
    }

    private val _selectedPaths = MutableStateFlow<List<String>>(emptyList())
    private val _isProcessing = MutableStateFlow(false)
    private val _isSaving = MutableStateFlow(false)

    /**
     * The vals below expose this controller's flows under the names the UI uses, without
     * transforming them.
     */
    private val cameraController = CameraController2(
        context,
        viewModelScope,
        database,
        sessionStore,
        "photocard",
        null
    )
    val cameraState = cameraController.sourceFlow
    val exactImageCapture = cameraController.sessionFlow
    val isCapturing = cameraController.readyFlow
    val exactImageAspectRatio = cameraController.aspectFlow
    val uvcStreamState = cameraController.displayState
    val uvcStreamHealth = cameraController.busyFlow
    val imageCapture = cameraController.surfaceFlow
    val captureProgress = cameraController.progressFlow
    val canCapture = cameraController.canCaptureFlow
    val isBurstCapture = cameraController.recordingFlow
    val isCapturingUvc = cameraController.shutterFlow

    /**
     * Backed by the autoPrintEnabled setting and taken as true until it emits.
     */
    val shootingEnabled: StateFlow<Boolean> =
        database.autoPrintEnabled.stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /**
     * Hands out one ticket per shutter round; an acquired ticket is released in cardJob's finally
     * block, on countdown cancel, or by resetSession.
     */
    private val cardGate = CaptureTicketGate()

    /**
     * Only allowed while the camera is idle; an existing non-blank id is kept, so calling this
     * again reuses the session instead of replacing it.
     */
    fun startNewSession() {
        if (stateMachine.stateFlow.value !is CameraIdle) return
        if (_sessionUuid.value.isBlank()) _sessionUuid.value = UUID.randomUUID().toString()
        // Persisting the id lets init hand it to resumePendingRound after a restart.
        preferences.put(ACTIVE_SESSION_KEY, _sessionUuid.value)
        _capturedPaths.value = emptyList()
        _composedSheet.value = null
        _lastPrintPath.value = null
        carrierRequestId = ""
        carrierAlive = false
        Log.d(logTag, "🆕 New photocard session: ${_sessionUuid.value}")
    }

    /** Reloads backend-generated artwork for the slot. */
    private suspend fun reloadCard(slot: CaptureSlot) {
        // Scans card_0.png to card_9.png in the session folder and takes the first one that
        // isCapturedImageFile accepts. For example, if card_0 is missing and card_1 is valid, the
        // slot gets card_1's path and is stored as DONE, and the loop stops. Any exception is only
        // logged.
        val sessionId = _sessionUuid.value
        withContext(Dispatchers.IO) {
            runCatching {
                for (index in 0..9) {
                    val card = photocardFile(sessionId).resolve("card_$index.png")
                    if (!isCapturedImageFile(card)) continue
                    val value = card.absolutePath
                    when (slot) {
                        CaptureSlot.A -> _activeCardA.value = value
                        CaptureSlot.B -> _activeCardB.value = value
                    }
                    sessionStore.upsertPhotocardCard(sessionId, slot, value, PhotocardStatus.DONE)
                    break
                }
            }.onFailure { error ->
                Log.w(logTag, "Card ${slot.name} reload failed", error)
            }
        }
    }

    /** Keeps every captured source on device independently of generation/upload. */
    private fun archiveCapturedPhoto(path: String) {
        // Without a session there is no record to attach the photo to, so nothing is archived.
        val sessionId = _sessionUuid.value
        if (sessionId.isBlank()) return
        viewModelScope.launch(Dispatchers.IO) {
            sessionStore.upsertPhotocardCapture(sessionId, path)
            // The previous media id keys both the cache entry and the session asset row, so the
            // new media id replaces the old one everywhere.
            val previous = PhotocardResultStore.mediaId(path)
            // A null result ends the work here; the capture row written above is kept, but no
            // media id is stored.
            val media = mediaSource.publishCapturedPhotoAsset(path, previous)
                ?: return@launch
            sessionStore.cacheMediaId(previous, media)
            PhotocardResultStore.setMediaId(path, media)
            sessionStore.upsertSessionAsset(
                sessionUuid = sessionId,
                boothMode = BoothMode.PHOTOCARD.name,
                sourceAssetRef = previous,
                mediaId = media,
                role = "raw_post"
            )
            sessionAssetDao.setMediaId(previous, media)
        }
    }

    fun maybeComposeSheet() {
        // Runs only in ReviewState, and not again once a sheet exists or one is being composed.
        val state = stateMachine.stateFlow.value as? ReviewState ?: return
        val sessionId = _sessionUuid.value
        if (_composedSheet.value != null || _isComposing.value) return
        viewModelScope.launch(Dispatchers.IO) {
            _isComposing.value = true
            // The flag is cleared in finally, so a failing composeSheet does not leave isComposing
            // stuck at true.
            try {
                _composedSheet.value = printUseCase.composeSheet(state.sheetPath, sessionId)
            } finally {
                _isComposing.value = false
            }
        }
    }

    fun startCapture(context: Context) {
        // Capturing needs a selected theme; without one the call does nothing.
        if (_selectedTheme.value == null) return

        // Creates a session only when none exists, then increments the session counter for
        // whichever id is now active.
        if (_sessionUuid.value.isBlank()) startNewSession()
        _captureLimit.value = 4

        viewModelScope.launch { sessionStore.incrementPhotocardSession(_sessionUuid.value) }

        // The camera is opened only when CompositionStartEvent is accepted, so repeated calls in a
        // non-matching state do nothing.
        if (stateMachine.apply(CompositionStartEvent)) {
            captureContext = context
            viewModelScope.launch { startCameraSession() }
        }
    }

    /** Starts the camera listeners (replacing any previous ones) and opens the camera. */
    suspend fun startCameraSession() {
        // Each listener is cancelled before it is relaunched, so repeated calls never leave
        // duplicate collectors that would fire onShutterPressed twice per press.
        shutterListenerJob?.cancel()
        shutterListenerJob = viewModelScope.launch {
            cameraController.shutterFlow.collect { pressed -> if (pressed == true) onShutterPressed() }
        }
        readyListenerJob?.cancel()
        readyListenerJob = viewModelScope.launch {
            // When the camera reports ready, the ComposedState collector is started if it is not
            // already running.
            cameraController.readyFlow.collect { ready -> if (ready == true) ensureCollecting() }
        }
        streamListenerJob?.cancel()
        streamListenerJob = viewModelScope.launch {
            cameraController.displayState.collect { state -> Log.d(logTag, "Stream state: $state") }
        }
        // Starts the camera after the listeners exist, so the first shutter or ready emission is
        // not missed.
        cameraController.start(captureContext)
    }

    private fun ensureCollecting() {
        // Only one collector runs at a time; a finished or cancelled job is replaced.
        if (captureJob?.isActive == true) return
        captureJob = viewModelScope.launch(Dispatchers.IO) {
            // Each ComposedState emission triggers composeIfReady for its own sessionId; other
            // states are ignored.
            stateMachine.stateFlow.collect { state ->
                if (state is ComposedState) composeIfReady(state.sessionId)
            }
        }
    }

    fun loadThemes(forceRefresh: Boolean) {
        // Shows Loading immediately, then whatever refreshThemes returns, whether that is success
        // or failure.
        _themeLoadState.value = ThemeLoadState.Loading
        viewModelScope.launch {
            _themeLoadState.value = sessionStore.refreshThemes(forceRefresh)
        }
    }

    /**
     * Applies one backend card result; backend selection and fallback live only
     * on the server.
     */
    private suspend fun handleCardResult(
        sessionId: String,
        slot: CaptureSlot,
        carrier: Boolean,
        result: CardOutcome
    ) {
        // Guard: only apply to the round that's still active
        val curSession = (stateMachine.stateFlow.value as? ComposedState)
        // The result is dropped unless the machine is in ComposedState and the passed id matches
        // that state's sessionId, so results from a cancelled or replaced round cannot change the
        // current one.
        if (curSession?.sessionId != sessionId) return

        when (result) {
            is CardSuccess -> {
                // Only a carrier success marks the carrier alive; non-carrier successes leave the
                // flag as it is.
                if (carrier) carrierAlive = true
                logEvent("card_done", "slot=${slot.name} carrier=$carrier model=${result.model}")

                val currentSession = _sessionUuid.value
                withContext(Dispatchers.IO) {
                    // Saved under the session uuid current at this moment, not under the id that
                    // was passed in.
                    sessionStore.saveGeneratedCard(currentSession, slot, result.path, result.model)
                }
            }
            is CardFailure -> {
                // A carrier failure clears carrierAlive only when its recovery is RESTART; other
                // recoveries keep the carrier in use.
                if (carrier && result.recovery == RecoveryAction.RESTART) {
                    carrierAlive = false
                }
                reportCardFailure(sessionId, slot, result.code, result.message, result.recovery)
                // After the failure is reported, the repository is polled and its final value is
                // published as the card result.
                _cardResult.value = cardRepository.pollUntilDone()
            }
        }
    }

    fun reportCardFailure(
        requestId: String,
        slot: CaptureSlot,
        code: String,
        message: String,
        recovery: RecoveryAction
    ) {
        // Logged before the state check, so failures the state machine rejects still show up in
        // the log.
        logEvent(
            "card_failed",
            "slot=${slot.name} code=$code recovery=$recovery carrierAlive=$carrierAlive"
        )
        // The failure is persisted only when CardFailedEvent is accepted.
        if (!stateMachine.apply(CardFailedEvent(requestId, slot, CardError(code, message, recovery)))) return
        val sessionId = _sessionUuid.value
        viewModelScope.launch(Dispatchers.IO) {
            sessionStore.markPhotocardCardFailed(sessionId, slot, code)
        }
    }

    private fun logEvent(action: String, details: String) {
        // Only the first eight characters of the session id are logged; a blank session gives an
        // empty session field.
        val logMsg = "[photocard_$action] session=${_sessionUuid.value.take(8)} $details"
        Log.i(logTag, logMsg)
    }

    private suspend fun composeIfReady(sessionId: String) {
        val curSession = (stateMachine.stateFlow.value as? ComposedState) ?: return
        if (curSession.sessionId != sessionId) return
        // Both fields of ComposedState must hold CardReady; a pending or failed card exits here,
        // and a later emission retries.
        val cardA = curSession.selectedTheme as? CardReady ?: return
        val cardB = curSession.frameSheet as? CardReady ?: return

        // CardAdvanced acts as a one-time gate: only the emission whose event is accepted starts
        // composing, so repeated ComposedState emissions do not compose twice.
        if (stateMachine.apply(CardAdvanced(sessionId))) {
            composeSheet(sessionId, cardA.path, cardB.path)
        }
    }

    /** Removes one captured photo from the session and from disk. */
    fun deleteCapture(index: Int, paths: List<String>) {
        // The index refers to the list the caller passes in, not to _capturedPaths; an index
        // outside it throws before anything is removed.
        val path = paths[index]
        // Removing by value drops the first entry equal to this path.
        _capturedPaths.value = _capturedPaths.value - path
        val sessionId = _sessionUuid.value
        if (!sessionId.isBlank()) {
            viewModelScope.launch(Dispatchers.IO) {
                sessionStore.removePhotocardCapture(sessionId, path)
            }
        }
        // A file that cannot be deleted is ignored; the session no longer lists it either way.
        try {
            File(path).delete()
        } catch (_: Throwable) {
        }
    }

    fun deleteSessionRecords() {
        val sessionId = _sessionUuid.value
        // Without a session id there are no records to delete.
        if (sessionId.isBlank()) return
        viewModelScope.launch(Dispatchers.IO) {
            sessionStore.deletePhotocardSession(sessionId)
        }
    }

    /** Drops the running session together with its captured files. */
    fun discardSession() {
        // Discarding happens only if DiscardEvent is accepted in the current state.
        if (!stateMachine.apply(DiscardEvent)) return
        releaseCameraSession()
        // Must run before the uuid is cleared below, because deleteSessionRecords reads the
        // current session id to know which records to delete.
        deleteSessionRecords()
        for (path in _capturedPaths.value) {
            try {
                File(path).delete()
            } catch (_: Throwable) {
            }
        }
        _capturedPaths.value = emptyList()
        _sessionUuid.value = ""
        preferences.remove(ACTIVE_SESSION_KEY)
        // Resets the controller's capture count so the next session starts from zero.
        cameraController.captureCount.value = CaptureCount(0, 0)
    }

    fun resetSession() {
        // Stops generation, the camera, the countdown and the automatic shutter before the state
        // is reset, so none of them applies an event to the fresh state.
        generationJob?.cancel()
        releaseCameraSession()
        cardJob?.cancel()
        cardJob = null
        retryJob?.cancel()
        retryJob = null

        // Release this session's round ownership.
        cardHandle?.let { cardGate.release(it) }
        cardHandle = null

        // The return value is not checked; the fields below are cleared in every state.
        stateMachine.apply(ResetEvent)
        _sessionUuid.value = ""
        preferences.remove(ACTIVE_SESSION_KEY)
        _capturedPaths.value = emptyList()
        _composedSheet.value = null
        _printState.value = UnifiedPrintState.Idle
    }

    /**
     * Shutter button: cancels a running countdown, or starts a new round while
     * capturing when the shared ticket can be acquired.
     */
    fun onShutterPressed() {
        val current = stateMachine.stateFlow.value
        // A press during a countdown cancels it, returns the ticket and tells the state machine
        // the countdown is over.
        if (current is CountdownState) {
            cardJob?.cancel()
            cardJob = null
            stateMachine.apply(CountdownCancelEvent(current.requestId))
            cardHandle?.let { cardGate.release(it) }
            cardHandle = null
            return
        }

        // A press while capturing starts a new round only if a ticket is granted; a denied press
        // does nothing.
        if (current is CameraCapturing) {
            val requestId = UUID.randomUUID().toString()
            when (val result = cardGate.acquire(requestId)) {
                is TicketDenied -> Unit
                is TicketAcquired -> {
                    val ticket = result.ticket
                    cardHandle = ticket
                    cardJob = viewModelScope.launch {
                        // The ticket is released in finally, so a round that finishes, fails or is
                        // cancelled always frees the gate.
                        try {
                            printSession(requestId)
                        } finally {
                            cardGate.release(ticket)
                        }
                    }
                }
            }
        }
    }

    fun retryFromError() {
        // Works only from ErrorState and only if ErrorAckEvent is accepted; the state reached
        // after that decides what is retried.
        val current = stateMachine.stateFlow.value as? ErrorState
        if (current == null || !stateMachine.apply(ErrorAckEvent)) return
        when (val nextState = stateMachine.stateFlow.value) {
            is CameraConnected -> viewModelScope.launch {
                captureCard(_sessionUuid.value)
            }
            is ProcessingState -> viewModelScope.launch {
                val generation = PendingGenerationStore.load(context) ?: return@launch
                runResumeJob(_sessionUuid.value, generation)
            }
            else -> Unit
        }
        Log.d(logTag, "Retry from error: ${current.message}")
    }

    /** Takes one photo and stores it, or reinserts it at the retake position. */
    suspend fun captureCard(requestId: String) {
        // Without a camera source the capture fails at once with the no-device message instead of
        // calling the controller.
        if (cameraController.sourceFlow.value == null) {
            stateMachine.apply(
                CaptureFailedEvent(requestId, context.getString(R.string.capture_loading_no_device))
            )
            return
        }
        val dir = withContext(Dispatchers.IO) {
            File(captureRoot, _sessionUuid.value).apply { mkdirs() }
        }
        // A retake reuses the retaken photo's position as the file number. For example, with 2
        // photos and no retake the file is _3.jpg, and a retake of index 0 gives _1.jpg.
        val retakeIndex = (stateMachine.stateFlow.value as? CaptureState)?.retake?.index
        val number = (retakeIndex ?: _capturedPaths.value.size) + 1
        val target = File(dir, "${_sessionUuid.value}_$number.jpg")
        val aspect = cameraController.aspectFlow.value.toFloat()

        when (val result = cameraController.capture(target, dir, aspect, false)) {
            is CaptureSaved -> {
                // If the round was replaced while the photo was being taken, the file stays on
                // disk but is not added to the session.
                if (!stateMachine.apply(CaptureLandedEvent(requestId))) {
                    Log.w(logTag, "⚠️ Capture landed for superseded request — discarding ${result.path}")
                    return
                }
                _capturedPaths.value = if (retakeIndex != null) {
                    _capturedPaths.value.toMutableList().also {
                        // The retaken photo is inserted at its old index, limited to 0..size, so a
                        // stale index appends instead of throwing.
                        it.add(retakeIndex.coerceIn(0, it.size), result.path)
                    }
                } else {
                    _capturedPaths.value + result.path
                }
                archiveCapturedPhoto(result.path)
                val state = stateMachine.stateFlow.value
                // In AUTO style, while fewer than 4 photos are counted, the next shutter press is
                // launched automatically, so one press shoots the whole set.
                if (state is CameraCapturing && state.captureCount < 4 && selectedStyle == "AUTO") {
                    retryJob?.cancel()
                    retryJob = viewModelScope.launch { onShutterPressed() }
                }
            }
            is CaptureDeclined -> {
                // A fatal decline becomes a failure with its message; any other decline just
                // aborts this request.
                if (result.fatal) {
                    stateMachine.apply(CaptureFailedEvent(requestId, result.message))
                } else {
                    stateMachine.apply(CaptureAbortedEvent(requestId))
                }
            }
            is CaptureError -> stateMachine.apply(CaptureFailedEvent(requestId, result.message))
        }
    }

    /** Capture quality from settings; 98 when it cannot be read. */
    suspend fun readCaptureQuality(): Int =
        runCatching { database.jpegQuality.first() }.getOrDefault(98)

    override fun onCleared() {
        // Only the camera needs an explicit release here; coroutines launched in viewModelScope
        // are cancelled when the ViewModel is cleared.
        releaseCameraSession()
    }

    private fun releaseCameraSession() {
        // Each listener is cancelled and its reference cleared, so a later startCameraSession
        // starts from nothing.
        shutterListenerJob?.cancel()
        shutterListenerJob = null
        readyListenerJob?.cancel()
        readyListenerJob = null
        streamListenerJob?.cancel()
        streamListenerJob = null
        cameraController.release()
    }

    /** Resumes a persisted generation round that belongs to [sessionUuid]. */
    suspend fun resumePendingRound(sessionUuid: String?) {
        // Nothing happens when no pending generation is stored.
        val generation = PendingGenerationStore.load(context) ?: return
        // The stored round must belong to this session id, and the camera must be idle so the
        // resume does not interrupt a live round.
        if (sessionUuid == null || sessionUuid.isBlank() || sessionUuid != generation.sessionUuid ||
            stateMachine.stateFlow.value !is CameraIdle
        ) return

        val ownerUserId = generation.ownerUserId
        // A round without an owner, or owned by a different user than the current one, is cleared
        // instead of resumed.
        if (ownerUserId == null) {
            Log.w(logTag, "Pending round has no verified current owner — clearing active pointer")
            PendingGenerationStore.clear(context)
            return
        }
        if (ownerUserId != cardRepository.currentUserId()) {
            Log.w(logTag, "Pending round has no verified current owner — clearing active pointer")
            PendingGenerationStore.clear(context)
            return
        }

        // The session row supplies the picked indexes, the raw photo list and any artwork already
        // produced.
        val entity: PhotocardSessionEntity = withContext(Dispatchers.IO) {
            photocardSessionDao.getBySessionUuid(generation.sessionUuid)
        }
        val theme = PhotocardThemes.find(generation.themeId)
        // Without its theme the round cannot be generated, so the pending record is cleared.
        if (theme == null) {
            PendingGenerationStore.clear(context)
            return
        }
        // Missing indexes fall back to photo 0 for card A and photo 1 for card B.
        val cardAIndex = entity.cardAIndex ?: 0
        val cardBIndex = entity.cardBIndex ?: 1
        val paths = parsePathList(entity.rawPhotoPathsJson)
        _selectedTheme.value = theme
        brandName = generation.brandName ?: ""
        _sessionUuid.value = generation.sessionUuid
        _capturedPaths.value = paths
        carrierRequestId = generation.carrierRequestId
        // The carrier is treated as alive on resume, and carrierRequestId above is the one the
        // jobs will reuse.
        carrierAlive = true
        val requestId = UUID.randomUUID().toString()
        // An unknown photo source name falls back to CAPTURE instead of throwing.
        val source = runCatching { PhotoSource.valueOf(generation.photoSource) }
            .getOrDefault(PhotoSource.CAPTURE)

        // Artwork only counts as ready while its file still exists.
        val cardA: CardStatus = entity.cardAArtworkPath
            ?.takeIf { File(it).isFile }
            ?.let { CardReady(it) }
            ?: CardPending
        val cardB: CardStatus = entity.cardBArtworkPath
            ?.takeIf { File(it).isFile }
            ?.let { CardReady(it) }
            ?: CardPending
        // At least 2 photos are reported: 1 stored path gives 2, and 5 give 5.
        val photoCount = if (paths.size < 2) 2 else paths.size

        // The fields above are already set at this point; if ResumeEvent is rejected, the jobs are
        // simply not started.
        if (!stateMachine.apply(
                ResumeEvent(requestId, cardAIndex, cardBIndex, cardA, cardB, photoCount, source)
            )
        ) return
        logEvent("resume", "jobs=${generation.jobs.size} theme=${generation.themeId}")
        // The jobs run with a new request id on the IO dispatcher, tracked so that resetSession
        // can cancel them.
        generationJob = viewModelScope.launch(Dispatchers.IO) {
            runResumeJob(requestId, generation)
        }
    }

    /** Runs the persisted jobs while the resume worker is told to stand by. */
    suspend fun runResumeJob(requestId: String, generation: PhotocardPendingGeneration) {
        // The flag stays true while the jobs run and is cleared in finally, even on failure or
        // cancellation.
        PhotocardResumeWorker.foregroundResumeActive.set(true)
        try {
            // coroutineScope waits for every job; a job whose slot name is not a CaptureSlot makes
            // valueOf throw, which cancels the other jobs.
            coroutineScope {
                for (job in generation.jobs) {
                    launch {
                        generateCard(requestId, CaptureSlot.valueOf(job.slot), job.forCarrier, job.inputPath) {}
                    }
                }
            }
        } finally {
            PhotocardResumeWorker.foregroundResumeActive.set(false)
        }
    }

    suspend fun generateCard(
        requestId: String,
        slot: CaptureSlot,
        carrier: Boolean,
        photoPath: String,
        onMissingTheme: () -> Unit
    ) {
        val theme = _selectedTheme.value
        // Without a theme the caller's callback runs and nothing is generated.
        if (theme == null) {
            onMissingTheme()
            return
        }
        val sessionId = _sessionUuid.value
        // Any artwork already on disk is loaded into the slot before the backend is asked for a
        // new one.
        reloadCard(slot)
        val outcome = cardRepository.generate(
            sessionId,
            slot,
            onMissingTheme,
            { logEvent("card_progress", "slot=${slot.name} request=$requestId") },
            photoPath,
            theme.id,
            carrier,
            carrierRequestId,
            brandName.takeIf { !it.isBlank() },
            photocardFile(sessionId)
        )
        handleCardResult(requestId, slot, carrier, outcome)
    }

    /** Composes both cards into the sheet, saves it to the gallery and reports the result. */
    private suspend fun composeSheet(requestId: String, cardAPath: String, cardBPath: String) {
        val sessionId = _sessionUuid.value
        try {
            // Composition is CPU work, so it runs on Dispatchers.Default.
            val result: ComposeResult = withContext(Dispatchers.Default) {
                PhotocardSheetComposer.compose(context, File(cardAPath), File(cardBPath), photocardFile(sessionId), requestId)
            }
            // Marks the composed step before the path is persisted and the files are archived.
            stateMachine.apply(ComposeStepEvent(requestId, SheetComposed))
            withContext(Dispatchers.IO) {
                photocardSessionDao.setSheetPath(sessionId, result.sheet.absolutePath)
            }
            // The pending record is cleared only after the sheet path is stored, so a crash before
            // this point still allows a resume.
            PendingGenerationStore.clear(context)
            try {
                // A failed gallery scan is ignored; it does not fail the compose.
                GalleryScanner.scan(context, listOf(result.sheet), "image/jpeg")
            } catch (_: Throwable) {
            }
            // The sheet and both card images are archived together under names built from the
            // session id.
            PhotoArchiver.archive(
                context,
                "Photocard",
                "Card-${sessionId.take(8)}",
                "${sessionId}_sheet",
                listOf(result.sheet, File(cardAPath), File(cardBPath))
            )
            // The sheet path and the optional preview path are handed to the state machine to
            // finish the round.
            stateMachine.apply(
                ComposeDoneEvent(requestId, result.sheet.absolutePath, result.preview?.absolutePath)
            )
            // Once ComposeDoneEvent puts the machine into ReviewState, this composes the print
            // sheet.
            maybeComposeSheet()
        } catch (e: Throwable) {
            // Any failure in the steps above, including the archive call, is reported as a compose
            // failure, using "Compose gagal" when there is no message.
            Log.e(logTag, "❌ Photocard compose failed", e)
            stateMachine.apply(ComposeFailedEvent(requestId, e.message ?: "Compose gagal"))
        }
    }

    /** Counts down the configured seconds (0..10), then takes the photo. */
    suspend fun printSession(sessionId: String) {
        // The count is limited to 0..10 seconds: 15 becomes 10 and -3 becomes 0.
        val totalCount = database.printCount.first().coerceIn(0, 10)

        // With no countdown, the round is completed and the photo is taken at once.
        if (totalCount <= 0) {
            if (!stateMachine.apply(CompletedEvent(sessionId))) return
        } else {
            if (!stateMachine.apply(PrintStartEvent(sessionId, totalCount))) return

            for (index in totalCount downTo 1) {
                // Each second first applies a progress event; a cancelled or replaced round makes
                // it fail, and the loop stops without capturing.
                if (!stateMachine.apply(PrintProgressEvent(sessionId, index))) return
                // Focus is refreshed on the controller's own scope while the countdown runs,
                // unless the camera has been released.
                if (!cameraController.released) {
                    cameraController.scope.launch(Dispatchers.IO) { cameraController.refreshFocus() }
                }
                delay(1000L)
            }

            // The photo is taken only after the finish event is accepted.
            if (!stateMachine.apply(PrintFinishEvent(sessionId))) return
        }
        captureCard(sessionId)
    }

    fun photocardFile(sessionId: String): File {
        // Resolves to the same folder as captureRoot plus the session id.
        val dir = File(context.getExternalFilesDir(null), "Photocard")
        return File(dir, sessionId)
    }

    /** Starts card generation once both card photos are picked. */
    fun startGeneration() {
        // Generation needs a complete PickState with both indexes and a selected theme; otherwise
        // nothing happens.
        val state = stateMachine.stateFlow.value as? PickState
        if (state == null || !state.isComplete()) return
        val theme = _selectedTheme.value ?: return
        val sessionId = _sessionUuid.value
        val paths = _capturedPaths.value
        val cardAIndex = state.cardAIndex ?: return
        val cardBIndex = state.cardBIndex ?: return
        val requestId = UUID.randomUUID().toString()
        // The event is applied before the camera is released, so a rejected start leaves the
        // camera running.
        if (!stateMachine.apply(GenerationStartEvent(requestId))) return
        releaseCameraSession()
        generationJob?.cancel()
        // The previous generation is cancelled and both cards are generated at the same time as
        // children of one job, so cancelling it stops both.
        generationJob = viewModelScope.launch(Dispatchers.IO) {
            logEvent("generate", "session=$sessionId theme=${theme.id} photos=${paths.size}")
            // The indexes from PickState select from the captured paths as they were when this
            // method was called.
            launch { generateCard(requestId, CaptureSlot.A, carrierAlive, paths[cardAIndex]) {} }
            launch { generateCard(requestId, CaptureSlot.B, carrierAlive, paths[cardBIndex]) {} }
        }
    }

    companion object {
        /**
         * Preference key holding the active session id, written by startNewSession and removed on
         * discard and reset.
         */
        private const val ACTIVE_SESSION_KEY = "photocard.activeSession"

        /** Parses a JSON array of paths; an unreadable value gives an empty list. */
        fun parsePathList(json: String): List<String> =
            runCatching { Json.decodeFromString(ListSerializer(String.serializer()), json) }
                .getOrDefault(emptyList())

        /** Builds the persisted job for one card slot. */
        fun buildJob(
            sessionUuid: String,
            slot: CaptureSlot,
            forCarrier: Boolean,
            inputPath: String
        ): PhotocardPendingJob =
            PhotocardPendingJob(
                slot.name,
                "pc-$sessionUuid-${slot.name}-a1",
                forCarrier = forCarrier,
                inputPath = inputPath
            )
    }

}
