/*
 * Drives the photobooth capture screen. A Compose function collects stored settings and picks a
 * camera source from the source manager's active value. It then builds a capture engine and keeps
 * the engine and source in step through keyed effects, which restart whenever their inputs change.
 * Capture progress lives in remembered state holders, such as captured paths and the review,
 * retake, busy and processing flags, and these are handed by reference to the shutter-tap,
 * remote-key, review and auto-capture handler objects so they share one session state. Nothing
 * after the frame lookup is composed until a frame file resolves. canShowShutter decides from that
 * shared state whether the tap zone is offered, retakePhoto re-shoots one slot and resets the
 * retake UI on its way out, and exitSessionToHome marks the session as leaving before it cancels
 * coroutines, releases the controller and hands the photos on.
 */
package unnamed

import android.hardware.usb.UsbDevice
import android.media.AudioManager
import android.media.MediaActionSound
import android.media.ToneGenerator
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.ourbooth.app.R
import com.norvilor.gphoto2.CameraVerdict
import com.norvilor.photobooth.data.database.FrameEntity
import com.norvilor.photobooth.data.database.photoSlots
import dagger.hilt.android.EntryPointAccessors
import java.io.File
import java.util.Objects
import kotlinx.coroutines.flow.MutableStateFlow
import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import com.jiangdg.ausbc.CameraClient
import com.norvilor.photobooth.utils.CrashLogger
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay

/**
 * Composes the capture session for one frame layout. Null arguments fall back to fixed values
 * further down: mode AUTO, a countdown of 5 before normalizing, a burst of 2 and a retake limit of
 * 3. The callbacks are never called directly here. They are only passed into handler objects, and
 * those decide when the session starts, completes, times out, fails or exits.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun CaptureScreen(
    entity: FrameEntity,
    modifier: Modifier,
    eventId: Long?,
    frameImagePath: String?,
    countdownSeconds: Int?,
    captureMode: String?,
    burstCount: Int?,
    retakeLimit: Int?,
    countdownCue: Boolean?,
    autoCapture: Boolean,
    onSessionStart: () -> Unit,
    onSessionTimeout: () -> Unit,
    onCameraError: (String) -> Unit,
    allowExit: Boolean,
    onExit: (Boolean) -> Unit,
    onSessionComplete: (List<String>, String?) -> Unit,
) {
    // The coroutine scope is tied to this composition, so Compose cancels it when the screen
    // leaves composition. The engine and many handlers receive it to launch their work.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The store is remembered with no key, so one instance serves every recomposition. Each
    // setting below is read through collectAsState, whose argument is only the value shown until
    // the store's flow first emits.
    val appSettingsStore = remember { AppSettingsStore(context) }
    val showExitDialog = remember { mutableStateOf(false) }
    val isLeaving = remember { mutableStateOf(false) }
    // The enabled flag is hard-wired to true, so every system back press goes to the
    // BackPressHandler instance and never to the default back behaviour. It receives allowExit
    // plus the leaving and exit-dialog states it can act on.
    BackHandler(true, BackPressHandler(allowExit, isLeaving, showExitDialog, 0))

    appSettingsStore.defaultCountdownSeconds.collectAsState(3)
    // Quality starts at 98 until the stored value arrives, and it is only read later by the
    // capture handlers.
    val jpegQuality = appSettingsStore.jpegQuality.collectAsState(98)
    appSettingsStore.captureModePreference.collectAsState("AUTO")
    appSettingsStore.previewScale.collectAsState(2)
    val defaultResolution = appSettingsStore.previewResolution.collectAsState("1920x1080")
    // The per-source resolutions start empty. Only the built-in choice treats a blank value as
    // "use the default preview resolution"; the USB and DSLR values are passed on as they are.
    val builtinResolution = appSettingsStore.builtinResolution.collectAsState("")
    val usbResolution = appSettingsStore.usbResolution.collectAsState("")
    val dslrResolution = appSettingsStore.dslrResolution.collectAsState("")
    val mirrorPreview = appSettingsStore.mirrorPreview.collectAsState(false)
    val usbControlMode = appSettingsStore.usbControlMode.collectAsState("AUTO")
    appSettingsStore.defaultBurstCount.collectAsState(3)
    val builtinRotationSetting = appSettingsStore.builtinRotation.collectAsState(0)
    val exposureCompensation = appSettingsStore.exposureCompensation.collectAsState(0.0f)
    val whiteBalance = appSettingsStore.whiteBalance.collectAsState("Auto")
    val flashMode = appSettingsStore.flashMode.collectAsState("AUTO")
    val zoomRatio = appSettingsStore.zoomRatio.collectAsState(1.0f)
    val usbRotationSetting = appSettingsStore.usbRotation.collectAsState(0)
    val dslrRotationSetting = appSettingsStore.dslrRotation.collectAsState(0)
    val nightMode = appSettingsStore.nightMode.collectAsState(false)

    // The Hilt entry point is looked up on the application context, and it is fetched again only
    // if the composition's context object changes.
    val sourceManager = remember(context) {
        EntryPointAccessors.fromApplication(context.applicationContext, CameraSourceEntryPoint::class.java)
            .cameraSourceManager()
    }
    val preferredSource = appSettingsStore.preferredSource.collectAsState("AUTO")
    val activeSource = sourceManager.activeSource.collectAsState()
    val sourceStatus = sourceManager.sourceStatus.collectAsState()
    // The effect restarts when either the preferred or the active source changes. The block holds
    // the State objects themselves, so it reads current values rather than the ones seen at
    // launch.
    LaunchedEffect(
        preferredSource.value,
        activeSource.value,
        block = SourcePreferenceSync(context, preferredSource, activeSource, sourceStatus, null, 4),
    )

    val autoFocusEnabled = appSettingsStore.autoFocus.collectAsState(true)
    val shutterSoundEnabled = appSettingsStore.shutterSound.collectAsState(true)
    val showGrid = appSettingsStore.showGrid.collectAsState(true)
    val cameraExtras = appSettingsStore.cameraExtras.collectAsState(emptyMap())

    // Maps the manager's source string to the enum. Any other value, including null, becomes AUTO,
    // and CameraSourceFactory then builds from AUTO.
    val sourceType = remember(activeSource.value) {
        when (activeSource.value) {
            "BUILTIN" -> CameraSourceType.BUILTIN
            "DSLR" -> CameraSourceType.DSLR
            "USB" -> CameraSourceType.USB
            else -> CameraSourceType.AUTO
        }
    }
    // A new source type builds a new camera source
    val cameraSource = remember(sourceType.ordinal) { CameraSourceFactory.create(context, sourceType) }
    val sourceState = cameraSource.state.collectAsState()
    // The type checks are keyed on the source instance, so they are computed once for each camera
    // source and not on every recomposition.
    val isBuiltIn = remember(cameraSource) { cameraSource is BuiltInCameraSource }
    val isDslr = remember(cameraSource) { cameraSource is DslrCameraSource }
    // Any source class other than the three listed is reported as BUILTIN. That name drives the
    // resolution choice, the logging and the backend name given to the handlers.
    val sourceName = remember(cameraSource) {
        when (cameraSource) {
            is BuiltInCameraSource -> "BUILTIN"
            is UsbCameraController -> "USB"
            is DslrCameraSource -> "DSLR"
            else -> "BUILTIN"
        }
    }
    // Only a DSLR source exposes a verdict flow. Every other source gets a remembered, fixed
    // Unknown verdict, so the unsupported-camera dialog at the end of this function cannot appear
    // for it.
    val dslrSource = cameraSource as? DslrCameraSource
    val verdictState = dslrSource?.verdict?.collectAsState()
        ?: remember { mutableStateOf<CameraVerdict>(CameraVerdict.Unknown) }
    // The dismissed key survives configuration changes because it is held by rememberSaveable.
    val dismissedVerdictKey = rememberSaveable(init = DismissedVerdictState(0))
    // The key joins the verdict's class name and its camera model. A dialog dismissed for one
    // verdict on one model stays hidden until either part changes.
    val verdictKey = verdictState.value.javaClass.simpleName + ":" + verdictState.value.model
    // A constant null flow stands in for non-DSLR sources, so collectAsState always has a flow to
    // collect.
    val emptyDslrStatus = remember { MutableStateFlow<String?>(null) }
    val dslrStatus = (dslrSource?.statusMessage ?: emptyDslrStatus).collectAsState()

    LaunchedEffect(
        preferredSource.value,
        activeSource.value,
        sourceName,
        block = SourceSelectionSync(sourceName, sourceStatus, preferredSource, activeSource, null),
    )
    // Keyed on Unit, so this startup block runs once while the screen stays composed, no matter
    // how the sources change.
    LaunchedEffect(Unit, block = SourceStartup(sourceName, context, sourceStatus, preferredSource, activeSource, null))

    val requestedMode = captureMode ?: "AUTO"
    // BODY_SHUTTER and MANUAL both become MANUAL, AUTO stays AUTO, and any unknown string passes
    // through unchanged. Later checks compare only against "AUTO" and "MANUAL".
    val normalizedMode = when (requestedMode) {
        "AUTO" -> "AUTO"
        "BODY_SHUTTER" -> "MANUAL"
        "MANUAL" -> "MANUAL"
        else -> requestedMode
    }
    val countdown = normalizeCountdown(countdownSeconds ?: 5)
    val burst = burstCount ?: 2
    val retakes = retakeLimit ?: 3
    // The cue starts active only when it was requested, the normalized countdown is at least 3
    // seconds, and the source is not the built-in camera. For example, a cue with 5 seconds on USB
    // starts active, while a 2-second countdown does not. This initial value is remembered without
    // keys, so later changes arrive through CountdownCueSync.
    val cueActive = remember {
        mutableStateOf((countdownCue ?: false) && countdown.coerceAtLeast(0) >= 3 && !isBuiltIn)
    }
    LaunchedEffect(countdownCue, block = CountdownCueSync(countdownCue, countdown, isBuiltIn, cueActive, null))

    val filterStrength = appSettingsStore.filterStrength.collectAsState("MEDIUM")
    val colorProfile = appSettingsStore.colorProfile.collectAsState("CINEMA")
    val sharpness = appSettingsStore.sharpness.collectAsState("MEDIUM")
    val videoBitrate = appSettingsStore.videoBitrate.collectAsState("BITRATE_4M")
    // A non-null pending device shows the USB notice at the bottom of this function. The flag
    // records whether permission was already asked, so the attach handler relaunches when it
    // flips.
    val pendingUsbDevice = remember { mutableStateOf<UsbDevice?>(null) }
    val usbPermissionRequested = remember { mutableStateOf(false) }
    // Any change to the frame, a style setting or the countdown restarts the style sync with the
    // current values.
    LaunchedEffect(
        entity,
        filterStrength.value,
        colorProfile.value,
        sharpness.value,
        videoBitrate.value,
        countdown,
        block = FrameStyleSync(countdown, entity, filterStrength, colorProfile, sharpness, videoBitrate, null),
    )

    // Slots sharing an order are taken as one shot
    val totalShots = remember(entity) { entity.photoSlots.map { it.order }.distinct().size }
    // Both holders are keyed on the source instance, so a new source starts with no known sizes. A
    // USB controller starts out not attached, while other sources count as attached immediately.
    val supportedSizes = remember(cameraSource) { mutableStateOf(emptyList<String>()) }
    val sourceAttached = remember(cameraSource) { mutableStateOf(cameraSource !is UsbCameraController) }
    LaunchedEffect(cameraSource, block = SourceAttachWatcher(cameraSource, appSettingsStore, sourceAttached, null, 23))

    // Only the BUILTIN branch falls back to the default when its own setting is blank. A blank
    // DSLR or USB setting reaches resolveCaptureResolution as an empty string, and that function
    // applies ResolutionFallback.DEFAULT against the supported sizes.
    val preferredResolution = remember(
        sourceName,
        builtinResolution.value,
        usbResolution.value,
        dslrResolution.value,
        defaultResolution.value,
    ) {
        when (sourceName) {
            "BUILTIN" -> builtinResolution.value.ifBlank { defaultResolution.value }
            "DSLR" -> dslrResolution.value
            "USB" -> usbResolution.value
            else -> defaultResolution.value
        }
    }
    // The loaded flag is reset for each new source, and the loader relaunches on every change of
    // source state as well as on a new source.
    val sizesLoaded = remember(cameraSource) { mutableStateOf(false) }
    LaunchedEffect(
        sourceState.value,
        cameraSource,
        block = SupportedSizeLoader(cameraSource, sourceName, sizesLoaded, sourceState, supportedSizes, null, 9),
    )
    // Resolution is recomputed whenever the supported sizes, the preferred value or the source
    // name change. Each recomputation also writes one debug log line with the chosen mode and its
    // dimensions.
    val resolution = remember(supportedSizes.value, preferredResolution, sourceName) {
        val resolved = resolveCaptureResolution(preferredResolution, supportedSizes.value, sourceName, ResolutionFallback.DEFAULT)
        val modeLabel = describeResolution(resolved)
        Log.d(
            "OURBOOTHCAM",
            "\ud83c\udfaf CaptureScreen: resolved $sourceName mode=$modeLabel (${resolved.width}x${resolved.height})",
        )
        resolved
    }

    // The device state starts at NO_DEVICE. It is written by both the engine status listener and
    // the mirror effect that copies the source state, so the state seen in the UI is whichever
    // wrote last.
    val deviceState = remember { mutableStateOf(DeviceState.NO_DEVICE) }
    // The key includes the source state's ordinal, so the USB client is read again after each
    // state change. It is null for every source that is not a UsbCameraController.
    val cameraClient = remember(cameraSource, sourceState.value.ordinal) {
        (cameraSource as? UsbCameraController)?.cameraClient
    }
    val engineStatus = remember { mutableStateOf<String?>(null) }
    val cameraPermissionGranted = remember { mutableStateOf(false) }
    val permissionDenied = remember { mutableStateOf(false) }
    val permissionPermanentlyDenied = remember { mutableStateOf(false) }
    val capturedPhotos = remember { mutableStateListOf<String>() }
    // Each stored rotation is normalized only when its own setting changes. The preview uses the
    // rotation that matches the source class, and 0 for any other class.
    val usbRotation = remember(usbRotationSetting.value) { normalizeRotation(usbRotationSetting.value) }
    val dslrRotation = remember(dslrRotationSetting.value) { normalizeRotation(dslrRotationSetting.value) }
    val builtinRotation = remember(builtinRotationSetting.value) { normalizeRotation(builtinRotationSetting.value) }
    val isUsb = cameraSource is UsbCameraController
    val previewRotation = when {
        isUsb -> usbRotation
        cameraSource is DslrCameraSource -> dslrRotation
        cameraSource is BuiltInCameraSource -> builtinRotation
        else -> 0
    }
    // A constant null flow stands in when the source is not USB, so collectAsState always has a
    // flow.
    val emptyUsbFrameSize = remember { MutableStateFlow<Pair<Int, Int>?>(null) }
    val usbFrameSize = ((cameraSource as? UsbCameraController)?.frameSize ?: emptyUsbFrameSize).collectAsState()
    // The real frame size reported by a USB camera takes priority over the configured resolution.
    // Until a frame arrives, and for every other source, the resolved capture size sets the
    // preview aspect, together with the current preview rotation.
    val previewAspect = remember(resolution, previewRotation, usbFrameSize.value) {
        val frameSize = usbFrameSize.value
        if (frameSize != null) {
            previewAspectFor(frameSize.first, frameSize.second, previewRotation)
        } else {
            previewAspectFor(resolution.width, resolution.height, previewRotation)
        }
    }
    val previewRatio = remember(previewAspect) { previewAspect.ratio() }
    // Builds one aspect ratio for each shot index from 0 to totalShots minus 1, so each index
    // lines up with the distinct slot orders counted above.
    val slotAspects = remember(entity, totalShots) {
        val slots = entity.photoSlots
        val ratios = ArrayList<Float>(totalShots)
        for (index in 0 until totalShots) {
            ratios.add(slotAspectRatio(index, slots))
        }
        ratios
    }
    // The next shot uses the ratio at index capturedPhotos.size. With 3 shots and 1 photo taken,
    // it is slotAspects[1]. Once all 3 are taken, the index is out of range and the last ratio is
    // reused. An empty list falls back to the fixed literal.
    val nextSlotAspect = remember(capturedPhotos.size, entity, slotAspects) {
        slotAspects.getOrNull(capturedPhotos.size) ?: slotAspects.lastOrNull() ?: 1.3333334f
    }

    val isProcessing = remember { mutableStateOf(false) }
    val processingQueued = remember { mutableStateOf(false) }
    val lastCaptureError = remember { mutableStateOf<String?>(null) }
    val readyAnnounced = remember { mutableStateOf(false) }
    // A value of -1 means no countdown is running, and the header hides any negative number.
    val countdownValue = remember { mutableIntStateOf(-1) }
    val reviewSecondsLeft = remember { mutableIntStateOf(0) }
    val showFlash = remember { mutableStateOf(false) }
    val readyText = stringResource(R.string.capture_status_ready)
    // The ready text is read once when the state is created. A later change in string resources
    // does not update it until the status is written again.
    val statusText = remember { mutableStateOf(readyText) }
    val shutterSound = remember { MediaActionSound() }
    // The ToneGenerator constructor throws RuntimeException when the audio stream cannot be
    // opened. A null tone then leaves the countdown silent instead of failing the screen. The
    // second argument is the volume on the 0 to 100 scale.
    val countdownTone = remember {
        try {
            ToneGenerator(AudioManager.STREAM_MUSIC, 100)
        } catch (e: RuntimeException) {
            Log.w("OURBOOTHCAM", "Countdown audio unavailable", e)
            null
        }
    }
    // Keyed on both sound objects, so the disposal in CaptureCallback runs when either one changes
    // or when the screen leaves composition.
    DisposableEffect(shutterSound, countdownTone, effect = CaptureCallback(shutterSound, 0, countdownTone))
    val focusRequester = remember { FocusRequester() }
    val showStartupHint = remember { mutableStateOf(true) }
    val hintDismissed = remember { mutableStateOf(false) }
    val startupHintSeen = remember { mutableStateOf(false) }
    // Keyed on Unit, so this audio warm-up runs once per entry into composition.
    LaunchedEffect(Unit, block = AudioWarmup(1, null))

    // The engine is created once, with no keys, for the life of this composition, so a change of
    // camera source reuses the same engine. It gets the application context and the screen's
    // scope. The three listeners write engine status and device state back into the remembered
    // holders above.
    val cameraEngine = remember {
        CameraEngine(
            Objects.requireNonNull(context.applicationContext),
            scope,
            EngineCallbacks(
                EngineStatusListener(engineStatus, deviceState, 0),
                EngineErrorListener(engineStatus, 29),
                EngineMessageListener(context, 0),
                false,
                12,
            ),
        )
    }
    // Disposal is keyed on the source instance, so the old source is released when a new one
    // replaces it. The engine is released only when the screen leaves, because the engine itself
    // never changes.
    DisposableEffect(cameraSource, effect = SourceRelease(cameraSource, 28))
    DisposableEffect(cameraEngine, effect = EngineRelease(cameraEngine, 1))
    val engineConnecting = cameraEngine.connecting.collectAsState()
    // Each of the following effects restarts only when one of its listed keys changes. Each one
    // pushes that value into the engine or the source. The USB and DSLR rotations use separate
    // effects, so changing one does not resend the other.
    LaunchedEffect(sourceAttached.value, block = EngineSettingSync(cameraEngine, sourceAttached, null, 0))
    LaunchedEffect(usbRotation, block = EngineRotationSync(cameraEngine, usbRotation, null, 4))
    LaunchedEffect(dslrRotation, block = EngineRotationSync(cameraEngine, dslrRotation, null, 5))
    // Exposure, white balance and flash are keys here and also in the source-level exposure effect
    // below, so one change of these settings restarts both effects.
    LaunchedEffect(
        builtinRotation,
        exposureCompensation.value,
        whiteBalance.value,
        flashMode.value,
        zoomRatio.value,
        block = BuiltinParamsSync(cameraEngine, builtinRotation, exposureCompensation, whiteBalance, flashMode, zoomRatio, null),
    )
    LaunchedEffect(usbControlMode.value, block = EngineSettingSync(cameraEngine, usbControlMode, null, 1))
    LaunchedEffect(cameraPermissionGranted.value, block = EngineSettingSync(cameraEngine, cameraPermissionGranted, null, 2))
    LaunchedEffect(cameraExtras.value, block = EngineSettingSync(cameraEngine, cameraExtras, null, 3))
    LaunchedEffect(resolution, block = ResolutionSync(cameraEngine, resolution, null, 14))
    // Runs for each new source, so the engine is set up against whichever camera source is
    // current.
    LaunchedEffect(cameraSource, block = CameraSetupEffect(cameraEngine, cameraSource, context, null, 9))
    LaunchedEffect(dslrRotationSetting.value, cameraSource, block = SourceRotationSync(cameraSource, dslrRotation, null, 2))
    LaunchedEffect(nightMode.value, cameraSource, block = NightModeSync(1, null, cameraSource, nightMode))
    LaunchedEffect(
        exposureCompensation.value,
        whiteBalance.value,
        flashMode.value,
        block = BuiltinExposureSync(cameraSource, deviceState, exposureCompensation, whiteBalance, flashMode, null, 5),
    )
    // Copies each new source state into deviceState, which is the value the overlays and shutter
    // checks read.
    LaunchedEffect(sourceState.value, block = DeviceStateMirror(sourceState, deviceState, null, 0))
    // Keyed on Unit, so the screen-lock effect is set up once and undone only when the screen
    // leaves composition.
    DisposableEffect(Unit, effect = ScreenLockEffect(16))

    val savedFiles = remember { mutableStateListOf<String>() }
    val isReviewing = remember { mutableStateOf(false) }
    val isCapturing = remember { mutableStateOf(false) }
    // The displayed phase is derived on every recomposition from the capturing flag, the stored
    // phase and whether the camera is waiting for a body-shutter press.
    val capturePhase = remember { mutableStateOf(PreviewStatus.CAPTURING) }
    val awaitingShutter = remember { mutableStateOf(false) }
    val phase = PreviewStatus.resolve(isCapturing.value, capturePhase.value, awaitingShutter.value)
    val reviewPhotoPath = remember { mutableStateOf<String?>(null) }
    val autoAdvance = remember { mutableStateOf(true) }
    val pendingCaptureResult = remember { mutableStateOf<String?>(null) }
    val retakeCount = remember { mutableIntStateOf(0) }
    val shotSequence = remember { mutableIntStateOf(0) }
    val retakeInProgress = remember { mutableStateOf(false) }
    val usbReconnecting = remember { mutableStateOf(false) }
    val bannerMessage = remember { mutableStateOf<String?>(null) }
    val bannerShown = remember { mutableStateOf(false) }
    // The banner watcher relaunches for each new source. The dismiss timer restarts each time the
    // message changes, so a new message gets a full display period.
    LaunchedEffect(cameraSource, block = BannerMessageWatcher(cameraSource, context, bannerShown, bannerMessage, null, 8))
    LaunchedEffect(bannerMessage.value, block = BannerDismissTimer(bannerMessage, null, 3))
    LaunchedEffect(
        cameraSource,
        block = SourceStatusWatcher(cameraSource, context, isCapturing, capturePhase, statusText, null, 11),
    )
    // The counter is keyed on the retake limit, so a new limit resets the remaining retakes to
    // that limit.
    val retakesLeft = remember(retakes) { mutableIntStateOf(retakes) }
    val retakeSlotIndex = remember { mutableStateOf<Int?>(null) }
    val singleRetakeMode = remember { mutableStateOf(false) }
    val isBusy = remember { mutableStateOf(false) }
    val highlightedThumb = remember { mutableIntStateOf(0) }
    val captureEpoch = remember { mutableIntStateOf(0) }
    val retakenSlots = remember { mutableStateListOf<Int>() }
    // With a retake slot chosen, its stored ratio is used. If the index lies beyond the
    // precomputed list, the ratio is computed straight from the frame's slots. With no retake
    // slot, the value is null.
    val retakeAspect = remember(retakeSlotIndex.value, entity, slotAspects) {
        val index = retakeSlotIndex.value
        if (index != null) {
            slotAspects.getOrNull(index) ?: slotAspectRatio(index, entity.photoSlots)
        } else {
            null
        }
    }
    // The retake slot's aspect applies only in single-retake mode with a known slot and ratio.
    // Otherwise the guide follows the next unfilled slot.
    val activeAspect = remember(singleRetakeMode.value, retakeSlotIndex.value, retakeAspect, nextSlotAspect) {
        if (singleRetakeMode.value && retakeSlotIndex.value != null && retakeAspect != null) retakeAspect else nextSlotAspect
    }
    val lastSavedPath = remember { mutableStateOf<String?>(null) }
    val preferLegacyFrame = appSettingsStore.legacyFrameStorage.collectAsState(false)
    // A null frame path yields no file. Otherwise the preferred location from frameFileFor, the
    // raw path and the legacy location are all handed to pickExistingFile. The result is
    // recomputed when the storage preference or the path changes.
    val frameFile = remember(preferLegacyFrame.value, frameImagePath) {
        if (frameImagePath != null) {
            val file = frameFileFor(context, frameImagePath, preferLegacyFrame.value)
            pickExistingFile(file, listOf(File(frameImagePath), legacyFrameFile(context, frameImagePath)))
        } else {
            null
        }
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // The lifecycle observer is re-registered when the owner or the engine changes. It gets the
    // capture and processing flags, so lifecycle events can act on the capture that is running.
    DisposableEffect(
        lifecycleOwner,
        cameraEngine,
        effect = LifecycleObserverEffect(lifecycleOwner, cameraEngine, isCapturing, isProcessing, processingQueued, singleRetakeMode),
    )

    // Until a frame file resolves, only a spinner and a text line are drawn. The early return also
    // keeps every effect, launcher and control below from being composed, so capture cannot begin
    // without a frame.
    if (frameFile == null) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                CircularProgressIndicator()
                Spacer(Modifier.height(16.dp))
                Text(
                    "Menyiapkan event\u2026",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
        return
    }

    LaunchedEffect(frameFile, block = FrameFileSync(frameFile, cameraEngine, null, 6))
    val orientation = LocalConfiguration.current.orientation
    // A change of screen orientation relaunches this trigger against the current source.
    LaunchedEffect(orientation, block = StateTrigger(cameraSource, null, 6))
    LaunchedEffect(Unit, block = FocusRequest(focusRequester, null, 0))
    // The permission result is split into three flags: granted, denied and permanently denied.
    // Each of the two denial flags opens its own dialog further down.
    val permissionLauncher = rememberLauncherForActivityResult(
        CaptureActivityContract(5),
        PermissionResult(context, cameraPermissionGranted, permissionDenied, permissionPermanentlyDenied),
    )
    val usbDevice = cameraEngine.attachedDevice.collectAsState()
    // Relaunches when the engine reports a different attached device or when the
    // permission-requested flag changes. The handler can set pendingUsbDevice to show the USB
    // notice.
    LaunchedEffect(
        usbDevice.value,
        usbPermissionRequested.value,
        block = UsbAttachHandler(cameraEngine, usbDevice, usbPermissionRequested, pendingUsbDevice, null, 3),
    )
    LaunchedEffect(Unit, block = CameraSetupEffect(context, permissionLauncher, cameraPermissionGranted, null, 10))
    // Keyed on Unit, so the session cleanup runs once, when the screen leaves composition. At that
    // point it sees the captured and saved lists as they stand.
    DisposableEffect(
        Unit,
        effect = SessionCleanup(capturedPhotos, totalShots, savedFiles, scope, engineStatus, cueActive),
    )
    // Only the autoCapture flag restarts this loop. Every other input reaches it as a state holder
    // or a value fixed at launch. So values passed as plain values, such as resolution, countdown
    // or the camera source, keep their launch-time values until autoCapture flips.
    LaunchedEffect(
        autoCapture,
        block = AutoCaptureLoop(
            autoCapture, onSessionStart, context, scope, isLeaving, lastCaptureError, statusText, isReviewing,
            retakesLeft, capturedPhotos, totalShots, burst, onSessionTimeout, processingQueued, isProcessing,
            cameraSource, cameraEngine, countdown, isDslr, frameFile, sourceName, cameraClient, awaitingShutter,
            deviceState, shotSequence, retakeCount, autoAdvance, reviewPhotoPath, cueActive, isBuiltIn,
            previewAspect, showGrid, engineStatus, countdownValue, countdownTone, isCapturing, capturePhase,
            pendingCaptureResult, shutterSoundEnabled, showFlash, nextSlotAspect, resolution, jpegQuality,
            usbControlMode, mirrorPreview, usbRotationSetting, autoFocusEnabled, shutterSound, onSessionComplete,
            isBusy, null,
        ),
    )
    // Each change in the remaining retakes relaunches the thumbnail-highlight trigger.
    LaunchedEffect(retakesLeft.intValue, block = StateTrigger(highlightedThumb, null, 7))

    // The root box is focusable and holds the focus requester that FocusRequest asks for at
    // launch, so hardware or remote key events reach RemoteShutterKeys. That handler gets the same
    // session state as the on-screen shutter.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .focusRequester(focusRequester)
            .focusable()
            .onKeyEvent(
                RemoteShutterKeys(
                    nextSlotAspect, totalShots, countdown, burst, resolution, cameraEngine, scope, previewAspect,
                    onSessionComplete, cameraSource, isLeaving, isBusy, deviceState, isProcessing, processingQueued,
                    isReviewing, singleRetakeMode, retakeSlotIndex, isCapturing, statusText, awaitingShutter,
                    capturePhase, pendingCaptureResult, lastSavedPath, lastCaptureError, usbControlMode,
                    shutterSoundEnabled, showFlash, cueActive, showGrid, jpegQuality, mirrorPreview,
                    usbRotationSetting, autoFocusEnabled, autoAdvance, reviewPhotoPath, retakeInProgress,
                    engineStatus, countdownValue, retakesLeft, retakeCount, highlightedThumb, captureEpoch,
                    shotSequence, capturedPhotos, retakenSlots, context, shutterSound, countdownTone, cameraClient,
                    entity, frameFile, normalizedMode, sourceName, isDslr, isBuiltIn,
                ),
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        val configuration = LocalConfiguration.current
        // Narrow portrait screens fit the whole preview instead of cropping it
        val compactPortrait = configuration.screenHeightDp > configuration.screenWidthDp && configuration.screenWidthDp < 600
        val scaleType = if (compactPortrait) PreviewScale.FIT_CENTER else PreviewScale.FILL_CENTER
        CameraPreview(
            cameraSource,
            cameraClient,
            showGrid.value,
            previewRatio.toDouble(),
            PreviewCrop(activeAspect),
            scaleType,
            CaptureCallback(cameraEngine, 1, engineStatus),
            null,
            !compactPortrait,
        )
        FrameGuideOverlay(activeAspect, Modifier.fillMaxSize())

        // Only a USB controller can report a lost signal. Every other source uses a constant false
        // flow, so the notice never appears for it.
        val emptyNoSignal = remember { MutableStateFlow(false) }
        val noSignal = ((cameraSource as? UsbCameraController)?.noSignal ?: emptyNoSignal).collectAsState()
        if (noSignal.value) {
            Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.TopCenter) {
                Text(
                    stringResource(R.string.capture_usb_preview_no_signal),
                    Modifier
                        .background(Color.Black.copy(alpha = 0.72f), RoundedCornerShape(12.dp))
                        .padding(horizontal = 16.dp, vertical = 10.dp),
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }

        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            val sourceIsBuiltIn = cameraSource is BuiltInCameraSource
            // For example, a built-in camera that is still connecting draws no overlay, while a
            // USB or DSLR source draws one in every state other than PREVIEWING. The reconnect
            // action is supplied only when the source is USB.
            if (deviceState.value != DeviceState.PREVIEWING) {
                // The built-in camera shows no device overlay unless it failed
                if (!(sourceIsBuiltIn && deviceState.value != DeviceState.ERROR)) {
                    val usbSource = cameraSource as? UsbCameraController
                    DeviceStatusOverlay(
                        deviceState.value,
                        cameraPermissionGranted.value,
                        engineConnecting.value,
                        DeviceOverlayAction(
                            capturedPhotos, totalShots, cameraSource, scope, cameraEngine, onCameraError, retakeCount,
                            deviceState, processingQueued, isProcessing, retakeInProgress, reviewPhotoPath, isLeaving, 1,
                        ),
                        usbSource?.let { UsbReconnect(it, scope, usbReconnecting, cameraEngine, 7) },
                        usbReconnecting.value,
                        verdictState.value,
                        dslrStatus.value,
                    )
                }
            }
            CountdownOverlay(countdownValue.intValue)
            FlashOverlay(showFlash.value)
            // The body-shutter toggle is built only for a DSLR source. Other sources pass null.
            CaptureStatusChip(phase, null, isDslr, if (isDslr) BodyShutterToggle(cameraSource, 1) else null, false)

            // The banner stays on screen for as long as the message is non-null. Clearing the
            // message is left to the dismiss timer effect.
            val banner = bannerMessage.value
            if (banner != null) {
                Box(Modifier.fillMaxSize().padding(top = 18.dp), contentAlignment = Alignment.TopCenter) {
                    Text(
                        banner,
                        Modifier
                            .clip(RoundedCornerShape(20.dp))
                            .background(Color(3864214016L))
                            .border(1.dp, Color(1728039275), RoundedCornerShape(20.dp))
                            .padding(horizontal = 14.dp, vertical = 8.dp),
                        color = Color(4294959282L),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }

            // The review overlay appears whenever a review path is set. It is independent of the
            // reviewing flag that drives the controls below.
            val reviewPath = reviewPhotoPath.value
            if (reviewPath != null) {
                // For example, with a limit of 3, the limit counts as reached once retakeCount
                // reaches 3.
                val retakeLimitReached = retakeCount.intValue >= retakes
                val deviceReady = deviceState.value == DeviceState.PREVIEWING
                ReviewOverlay(
                    reviewPath,
                    retakeCount.intValue,
                    retakeInProgress.value,
                    deviceReady,
                    autoAdvance.value,
                    ReviewAction(
                        retakeLimitReached, capturedPhotos, retakeInProgress, retakeCount, reviewPhotoPath,
                        retakeSlotIndex, scope, cameraSource, context, cameraEngine, normalizedMode, burst, countdown,
                        isDslr, isLeaving, isBusy, singleRetakeMode, isProcessing, isCapturing, isReviewing,
                        deviceState, statusText, autoAdvance, cueActive, isBuiltIn, previewAspect, showGrid,
                        engineStatus, lastSavedPath, countdownValue, countdownTone, awaitingShutter, capturePhase,
                        pendingCaptureResult, frameFile, entity, sourceName, retakenSlots, cameraClient,
                        lastCaptureError, retakesLeft, usbControlMode, shutterSoundEnabled, showFlash, resolution,
                        jpegQuality, mirrorPreview, usbRotationSetting, autoFocusEnabled, shutterSound,
                        highlightedThumb, captureEpoch,
                    ),
                    ReviewDismiss(retakeInProgress, retakeSlotIndex, singleRetakeMode, reviewPhotoPath, isReviewing, 2),
                    DeviceOverlayAction(
                        capturedPhotos, totalShots, cameraSource, scope, cameraEngine, onCameraError, retakeCount,
                        deviceState, processingQueued, isProcessing, retakeInProgress, reviewPhotoPath, isLeaving, 0,
                    ),
                )
            }
        }

        // The thumbnail strip and the capture controls switch on the same flag, so exactly one of
        // the two is shown at any time. Each fades in and out with the theme's motion specs.
        AnimatedVisibility(
            visible = !isReviewing.value,
            enter = fadeIn(MaterialTheme.motionScheme.defaultEffectsSpec()),
            exit = fadeOut(MaterialTheme.motionScheme.defaultEffectsSpec()),
        ) {
            ThumbnailStrip(capturedPhotos, totalShots, highlightedThumb, isReviewing, retakesLeft)
        }
        AnimatedVisibility(
            visible = isReviewing.value,
            enter = fadeIn(MaterialTheme.motionScheme.slowEffectsSpec()),
            exit = fadeOut(MaterialTheme.motionScheme.defaultEffectsSpec()),
        ) {
            CaptureControls(
                capturedPhotos, nextSlotAspect, slotAspects, scope, cameraSource, context, cameraEngine, showGrid,
                isBuiltIn, previewAspect, normalizedMode, burst, countdown, countdownTone, isDslr, retakesLeft,
                frameFile, entity, sourceName, usbControlMode, shutterSoundEnabled, jpegQuality, mirrorPreview,
                usbRotationSetting, resolution, autoFocusEnabled, shutterSound, cameraClient, totalShots,
                onSessionComplete, highlightedThumb, captureEpoch, isLeaving, isBusy, singleRetakeMode, isProcessing,
                isCapturing, retakeSlotIndex, isReviewing, deviceState, statusText, autoAdvance, reviewPhotoPath,
                cueActive, engineStatus, lastSavedPath, countdownValue, awaitingShutter, capturePhase,
                pendingCaptureResult, retakenSlots, lastCaptureError, showFlash, retakeCount, retakeInProgress,
                processingQueued, reviewSecondsLeft,
            )
        }

        // The invisible tap zone and its ring are composed only while canShowShutter allows a
        // shot. At every other moment, taps on the preview do nothing.
        if (canShowShutter(
                capturedPhotos, totalShots, normalizedMode, isLeaving, isBusy, deviceState, isProcessing,
                processingQueued, isReviewing, singleRetakeMode, retakeSlotIndex, isCapturing,
            )
        ) {
            val shutterConfiguration = LocalConfiguration.current
            val portrait = shutterConfiguration.screenHeightDp > shutterConfiguration.screenWidthDp
            val compact = portrait && shutterConfiguration.screenWidthDp < 600
            // Compact portrait screens get a smaller ring and a narrower, shorter tap zone, so the
            // zone stays clear of the header and the bottom controls.
            val ringSize = if (compact) 124.0f else 160.0f
            Box(
                Modifier
                    .align(Alignment.Center)
                    .padding(
                        top = if (compact) 72.dp else 100.dp,
                        bottom = if (compact) 178.dp else if (portrait) 180.dp else 100.dp,
                    )
                    .fillMaxWidth(if (compact) 0.82f else 0.6f)
                    .fillMaxHeight(if (compact) 0.38f else if (portrait) 0.5f else 0.6f)
                    .clickable(
                        onClick = ShutterTap(
                            nextSlotAspect, countdown, totalShots, burst, resolution, cameraEngine, scope,
                            previewAspect, onSessionComplete, cameraSource, isLeaving, isBusy, singleRetakeMode,
                            retakeSlotIndex, isProcessing, isCapturing, isReviewing, statusText, awaitingShutter,
                            capturePhase, pendingCaptureResult, lastSavedPath, lastCaptureError, usbControlMode,
                            shutterSoundEnabled, showFlash, cueActive, showGrid, jpegQuality, mirrorPreview,
                            usbRotationSetting, autoFocusEnabled, autoAdvance, reviewPhotoPath, retakeInProgress,
                            deviceState, processingQueued, engineStatus, countdownValue, retakesLeft, retakeCount,
                            highlightedThumb, captureEpoch, shotSequence, capturedPhotos, retakenSlots, context,
                            shutterSound, countdownTone, cameraClient, entity, frameFile, normalizedMode, sourceName,
                            isDslr, isBuiltIn,
                        ),
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Box(
                    Modifier
                        .size(ringSize.dp)
                        .border(2.dp, MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.6f), RoundedCornerShape(40.dp)),
                )
            }
        }

        val headerConfiguration = LocalConfiguration.current
        val compactHeader = headerConfiguration.screenHeightDp > headerConfiguration.screenWidthDp &&
            headerConfiguration.screenWidthDp < 600
        val retakeIndex = retakeSlotIndex.value
        // Since && binds tighter than ||, the retake text appears only when a retake index is set
        // and either single-retake mode or a retake is in progress. Review takes priority over
        // everything. An idle session shows the ready or preparing text depending on device state,
        // and a busy one shows the live status. Index 1 displays as retake 2.
        val headerText = if (isReviewing.value) {
            stringResource(R.string.capture_state_review)
        } else if (!singleRetakeMode.value && !retakeInProgress.value || retakeIndex == null) {
            if (!isCapturing.value && !isProcessing.value) {
                if (deviceState.value == DeviceState.PREVIEWING) {
                    stringResource(R.string.capture_status_ready_caps)
                } else {
                    stringResource(R.string.capture_state_preparing)
                }
            } else {
                statusText.value
            }
        } else {
            stringResource(R.string.capture_status_retake_n, retakeIndex + 1)
        }
        val countdownNow = countdownValue.intValue
        // Negative countdown values mean no countdown, so they become null for the header and the
        // hint.
        val visibleCountdown = if (countdownNow >= 0) countdownNow else null
        val tapHintAllowed = deviceState.value == DeviceState.PREVIEWING && !isProcessing.value
        val captureHint = CaptureHint.resolve(
            phase,
            visibleCountdown,
            tapHintAllowed,
            isReviewing.value,
            reviewPhotoPath.value != null,
            isLeaving.value,
        )
        // The header gets a retake index only while a retake is running, and a review countdown
        // only while reviewing.
        val headerRetakeIndex = if (!singleRetakeMode.value && !retakeInProgress.value) null else retakeIndex
        val headerReviewSeconds = if (isReviewing.value) reviewSecondsLeft.intValue else null
        val retaking = singleRetakeMode.value || retakeInProgress.value
        CaptureHeader(
            headerText,
            capturedPhotos.size,
            totalShots,
            retakenSlots.toSet(),
            headerRetakeIndex,
            headerReviewSeconds,
            retaking,
            phase,
            captureHint,
            visibleCountdown,
            compactHeader,
            Modifier
                .align(Alignment.TopCenter)
                .windowInsetsPadding(WindowInsets.statusBars.only(WindowInsetsSides.Top))
                .padding(top = 14.dp),
        )

        // The tap hint appears only before the first photo, while the preview is live, nothing is
        // processing and the startup hint has gone. The mode mapping runs again on an already
        // normalized value, so MANUAL shows the hint and AUTO does not.
        val showTapToCapture = if (
            capturedPhotos.isEmpty() &&
            deviceState.value == DeviceState.PREVIEWING &&
            !isProcessing.value &&
            !showStartupHint.value
        ) {
            val tapMode = when (normalizedMode) {
                "AUTO" -> "AUTO"
                "BODY_SHUTTER" -> "MANUAL"
                "MANUAL" -> "MANUAL"
                else -> normalizedMode
            }
            tapMode != "AUTO"
        } else {
            false
        }
        TapToCaptureHint(
            showTapToCapture,
            compactHeader,
            Modifier.align(Alignment.Center).padding(bottom = if (compactHeader) 176.dp else 60.dp),
        )

        // The startup hint shows as long as the engine is not ENGINE_READY. Once it is ready, the
        // hint stays only if the verdict is not NoLiveView and no DSLR status message is present.
        // Either way it also needs showStartupHint to be set.
        val showHint = showStartupHint.value && (
            deviceState.value != DeviceState.ENGINE_READY ||
                verdictState.value !is CameraVerdict.NoLiveView && dslrStatus.value == null
            )
        StartupHintCard(totalShots, HintDismiss(hintDismissed, deviceState, showStartupHint, 2), null, showHint)

        // The exit button disappears once leaving has started, so the exit flow cannot be
        // triggered twice.
        if (allowExit && !isLeaving.value) {
            FilledIconButton(
                onClick = DialogStateAction(showExitDialog, 18),
                modifier = Modifier
                    .size(48.dp)
                    .align(Alignment.TopEnd)
                    .windowInsetsPadding(WindowInsets.statusBars.only(WindowInsetsSides.Top + WindowInsetsSides.End))
                    .padding(top = 14.dp, end = 16.dp),
                shape = CircleShape,
                colors = IconButtonDefaults.filledIconButtonColors(
                    containerColor = MaterialTheme.colorScheme.errorContainer.copy(alpha = 0.94f),
                    contentColor = MaterialTheme.colorScheme.onErrorContainer,
                ),
                content = CaptureScreenContent.exitButtonIcon,
            )
        }

        if (showExitDialog.value) {
            // Confirming hands the engine, source and every busy flag to ExitConfirmButton, which
            // receives the callback it needs to end the session. Dismissing only clears the dialog
            // flag.
            AlertDialog(
                onDismissRequest = DialogStateAction(showExitDialog, 19),
                confirmButton = {
                    ExitConfirmButton(
                        totalShots, cameraEngine, scope, onExit, cameraSource, isLeaving, showExitDialog,
                        processingQueued, isProcessing, isCapturing, isBusy, retakeInProgress, reviewPhotoPath,
                        showFlash, countdownValue, capturedPhotos,
                    )
                },
                dismissButton = { ExitDismissButton(showExitDialog) },
                icon = CaptureScreenContent.exitDialogIcon,
                title = CaptureScreenContent.exitDialogTitle,
                text = CaptureScreenContent.exitDialogText,
            )
        }

        // Retrying relaunches the permission request through the same launcher. The
        // permanent-denial dialog instead gets OpenAppSettings, which holds the context it needs
        // to open the app's settings.
        if (permissionDenied.value) {
            PermissionDeniedDialog(
                PermissionRetry(permissionLauncher, permissionDenied, 1),
                DialogStateAction(permissionDenied, 20),
            )
        }
        if (permissionPermanentlyDenied.value) {
            PermissionSettingsDialog(
                OpenAppSettings(context, permissionPermanentlyDenied, 1),
                DialogStateAction(permissionPermanentlyDenied, 21),
            )
        }

        // These effects live inside the root box, so they start only after a frame file has
        // resolved. The ready effect relaunches on every change of device state and on the startup
        // hint hiding.
        LaunchedEffect(
            deviceState.value,
            hintDismissed.value,
            block = HintVisibilitySync(deviceState, hintDismissed, showStartupHint, null, 1),
        )
        LaunchedEffect(
            deviceState.value,
            showStartupHint.value,
            block = ReadyStateEffect(
                normalizedMode, capturedPhotos, readyAnnounced, deviceState, showStartupHint, processingQueued,
                isProcessing, singleRetakeMode, reviewPhotoPath, isLeaving, scope, countdown, context, isDslr,
                totalShots, burst, cameraSource, isBusy, retakeSlotIndex, isCapturing, isReviewing, statusText,
                countdownValue, countdownTone, awaitingShutter, capturePhase, pendingCaptureResult, lastSavedPath,
                frameFile, entity, sourceName, retakenSlots, cameraClient, lastCaptureError, retakesLeft,
                usbControlMode, shutterSoundEnabled, showFlash, cameraEngine, resolution, cueActive, showGrid,
                jpegQuality, mirrorPreview, usbRotationSetting, autoFocusEnabled, shutterSound, autoAdvance,
                retakeCount, retakeInProgress, highlightedThumb, captureEpoch, shotSequence, isBuiltIn,
                previewAspect, engineStatus, nextSlotAspect, onSessionComplete, null,
            ),
        )
    }

    // Any verdict other than Supported or Unknown opens the dialog, unless the user already
    // dismissed the dialog for this exact class and model key. VerdictDismiss receives that key so
    // it can store it.
    val verdict = verdictState.value
    if (verdict !is CameraVerdict.Supported && verdict !is CameraVerdict.Unknown &&
        dismissedVerdictKey.value != verdictKey
    ) {
        UnsupportedCameraDialog(verdict, VerdictDismiss(2, dismissedVerdictKey, verdictKey))
    }

    val pendingDevice = pendingUsbDevice.value
    if (pendingDevice != null) {
        // UsbDevice.productName can be null, so the system device name is shown in that case.
        val productName = pendingDevice.productName ?: pendingDevice.deviceName
        UsbDeviceNotice(productName, UsbPromptDismiss(pendingUsbDevice, usbPermissionRequested, 2))
    }
}

/**
 * Answers whether a new shot may be started from the on-screen shutter. Leaving, busy, or any
 * device state other than PREVIEWING always give false. If nothing is processing or queued, photos
 * remain and no review is open, the answer is true. For example, 2 of 3 photos taken gives true.
 */
fun canShowShutter(
    capturedPhotos: SnapshotStateList<String>,
    totalShots: Int,
    captureMode: String,
    isLeaving: MutableState<Boolean>,
    isBusy: MutableState<Boolean>,
    deviceState: MutableState<DeviceState>,
    isProcessing: MutableState<Boolean>,
    processingQueued: MutableState<Boolean>,
    isReviewing: MutableState<Boolean>,
    singleRetakeMode: MutableState<Boolean>,
    retakeSlotIndex: MutableState<Int?>,
    isCapturing: MutableState<Boolean>,
): Boolean {
    if (!isLeaving.value && !isBusy.value && deviceState.value == DeviceState.PREVIEWING) {
        // When processing, a queued job, a full session or an open review would block the shutter,
        // only a manual single-slot retake can still pass. For example, with 3 of 3 photos and a
        // MANUAL retake of slot 1 that is not capturing, the result is true. The same retake in
        // AUTO mode, or while processing or capturing, gives false. A queued job alone does not
        // block a manual retake.
        if (isProcessing.value || processingQueued.value || capturedPhotos.size >= totalShots || isReviewing.value) {
            // Only a manual single-slot retake keeps the shutter while the session is otherwise done
            if (!singleRetakeMode.value || retakeSlotIndex.value == null) {
                return false
            }
            // BODY_SHUTTER counts as MANUAL here too, so a body-shutter session keeps its shutter
            // during a single-slot retake.
            val mode = when (captureMode) {
                "AUTO" -> "AUTO"
                "BODY_SHUTTER" -> "MANUAL"
                "MANUAL" -> "MANUAL"
                else -> captureMode
            }
            if (mode != "MANUAL" || isProcessing.value || isCapturing.value) {
                return false
            }
        }
        return true
    }
    return false
}

// ─────────────────────────────────────────────────────────────────────────────────────────────
//  RE-TAKE logica
// ─────────────────────────────────────────────────────────────────────────────────────────────
suspend fun retakePhoto(
    sessionDir:          File,
    frameEntity:         FrameEntity,
    source:              String,
    capturedPhotos:      SnapshotStateList<String>,
    context:             Context,
    failureRecorder:     CaptureRecorder,
    retakenSlots:        SnapshotStateList<Int>,
    cameraClient:        CameraClient?,
    camera:              CameraSource,
    sessionLeaving:      MutableState<Boolean>,
    captureBlocked:      MutableState<Boolean>,
    retakeLimit:         MutableState<Int?>,
    retakesLeft:         MutableIntState,
    retakeInProgress:    MutableState<Boolean>,
    captureMethod:       MutableState<*>,
    mirrorPreview:       State<Boolean>,
    captureBusy:         MutableState<Boolean>,
    controller:          CaptureController,
    captureOptions:      CaptureOptions,
    recordFailures:      MutableState<Boolean>,
    countdownSeconds:    State<*>,
    shutterDelay:        State<*>,
    flashEnabled:        State<*>,
    countdownValue:      MutableState<*>,
    sessionScope:        CoroutineScope,
    soundEnabled:        State<*>,
    clickSound:          MediaActionSound,
    statusText:          MutableState<String>,
    captureStage:        MutableState<CaptureStage>,
    retryAllowed:        MutableState<Boolean>,
    failureReason:       MutableState<String?>,
    showCountdown:       MutableState<Boolean>,
    failStreak:          MutableIntState,
    failureMessage:      MutableState<String>,
    retakePromptVisible: MutableState<Boolean>,
    resultReady:         MutableState<Boolean>,
    retakeErrorVisible:  MutableState<Boolean>,
    slotPreview:         MutableState<*>,
    retakeCount:         MutableIntState,
    lastRetakenSlot:     MutableIntState,
    cameraPhase:         MutableState<CameraPhase>,
    retakeFlashVisible:  MutableState<Boolean>,
    retakingSlot:        MutableIntState,
    slotIndex:           Int,
) {
    // The three guards return before the try block, so a call rejected for leaving, for a blocked
    // capture, or for having no retakes left changes no state and never reaches the cleanup or
    // resumeLiveView in the finally block. A null retake limit means the remaining count is never
    // checked.
    val startedAt = System.currentTimeMillis()
    if (isSessionLeaving(sessionLeaving)) return
    if (captureBlocked.value) return
    if (retakeLimit.value != null && retakesLeft.intValue <= 0) return
    try {

        // The flag is raised before any file or camera work, and the finally block lowers it again
        // on every exit from the try.
        setRetakeInProgress(retakeInProgress, true)
        sessionDir.mkdirs()
        val photoNumber = slotIndex + 1
        // Slot index 0 gives ourbooth_01.jpg and index 11 gives ourbooth_12.jpg. Locale.US keeps
        // the digits ASCII on every device locale.
        val fileName = "ourbooth_" + String.format(Locale.US, "%02d", photoNumber) + ".jpg"
        val outputFile = File(sessionDir, fileName)
        val progress = slotFraction(slotIndex, frameEntity.photoSlots)
        Log.d("OURBOOTHCAM", "📸 Retake via engine source=$source method=${captureMethodName(captureMethod)} " +
            "file=${outputFile.absolutePath}")

        // CaptureEngine.capture receives the mirror flag, a callback that sets the busy state, and
        // the slot capture as its work. The returned result is then sorted into success or failure
        // below.
        val result = CaptureEngine.capture(mirrorPreview.value, { busy -> setCaptureBusy(captureBusy, busy) }) {
            captureSlotPhoto(
                slotIndex, controller, outputFile, sessionDir, progress, captureOptions, recordFailures,
                failureRecorder, countdownSeconds, shutterDelay, captureMethod, flashEnabled, countdownValue,
                camera, sessionScope, soundEnabled, clickSound, context, statusText, captureStage,
            )
        }

        // The capture suspends, so the user may have left in the meantime. Returning here leaves
        // the photo list and the counters untouched, and the finally block still resets the UI but
        // skips resuming live view.
        if (isSessionLeaving(sessionLeaving)) return

        if (result is CaptureSuccess) {
            // The new path replaces the slot only when the index is inside the list. A success for
            // an index past the end still goes through the success steps below, without a list
            // entry.
            if (slotIndex < capturedPhotos.size) {
                capturedPhotos[slotIndex] = result.path
                Log.d("OURBOOTHCAM", "✅ Retake success: " + result.path)
            }
        } else if (result is CaptureFailure) {
            // Retry stays allowed unless the error is an UnrecoverableCaptureError. When the error
            // has no description, the reason already stored is kept.
            setRetryAllowed(retryAllowed, result.error !is UnrecoverableCaptureError)
            failureReason.value = describeCaptureError(context, result.error) ?: getFailureReason(failureReason)
        }

        // These two steps run for both outcomes, so even a failed retake ends with the countdown
        // hidden and the stage set to SAVING.
        setShowCountdown(showCountdown, false)
        captureStage.value = CaptureStage.SAVING

        // This branch handles every non-success result, including one that is neither a success
        // nor a failure. It raises the fail streak, marks the slot failed when failures are
        // recorded, and shows the retake error. Its return still passes through the finally block.
        if (result !is CaptureSuccess) {
            setFailStreak(failStreak, getFailStreak(failStreak) + 1)
            setStatusText(statusText, context.getString(R.string.capture_status_retake_failed))
            failureMessage.value = getFailureReason(failureReason)
                ?: context.getString(R.string.capture_failed_generic_reason)
            if (shouldRecordFailures(recordFailures)) failureRecorder.markFailed(slotIndex)
            if (isCaptureBusy(captureBusy)) setCaptureBusy(captureBusy, false)
            setRetakePromptVisible(retakePromptVisible, false)
            setResultReady(resultReady, false)
            setRetakeErrorVisible(retakeErrorVisible, true)
            return
        }

        // The remaining count is clamped at zero, so 2 becomes 1 and 0 stays 0. The success path
        // also clears the error, resets the fail streak and adds one to the total retake count.
        setRetakesLeft(retakesLeft, (retakesLeft.intValue - 1).coerceAtLeast(0))
        refreshSlotPreview(slotPreview)
        setRetakePromptVisible(retakePromptVisible, false)
        setRetakeErrorVisible(retakeErrorVisible, false)
        setFailStreak(failStreak, 0)
        setRetakeCount(retakeCount, getRetakeCount(retakeCount) + 1)
        setLastRetakenSlot(lastRetakenSlot, slotIndex)
        // Retaking the same slot twice adds one to the count each time, but lists the slot only
        // once, so the header's set of retaken slots holds no duplicates.
        if (!retakenSlots.contains(slotIndex)) retakenSlots.add(slotIndex)
        setStatusText(statusText, context.getString(R.string.capture_status_photo_retaken, slotIndex + 1))
        if (isCaptureBusy(captureBusy)) setCaptureBusy(captureBusy, false)

        val elapsed = System.currentTimeMillis() - startedAt
        val method = captureMethodName(captureMethod)
        val phase = currentCameraPhase(cameraPhase)
        val clientOpen = cameraClient?.isCameraOpened()
        Log.d("OURBOOTHCAM", "📸 Retake finalized in ${elapsed}ms (source=$source, method=$method, " +
            "state=$phase, clientOpen=$clientOpen)")

        // A 500 ms flash marks the new photo before the result is published. If the coroutine is
        // cancelled during the delay, the finally block hides the flash.
        setRetakeFlashVisible(retakeFlashVisible, true)
        delay(500L)
        setRetakeFlashVisible(retakeFlashVisible, false)
        setResultReady(resultReady, true)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Other exceptions are reported only while the session is still active. In that case the
        // error is logged and recorded with the stage and backend, DSLR fetching is stopped, retry
        // is always allowed, and the same error UI as a failed capture is shown.
        if (!isSessionLeaving(sessionLeaving)) {
            Log.e("OURBOOTHCAM", "Retake failed outside the capture: ${e::class.java.simpleName}: ${e.message}", e)
            CrashLogger.recordFailure("capture_failed", "{\"stage\":\"booth_retake\",\"backend\":\"$source\"}", e)
            (camera as? DslrCamera)?.stopFetching()
            setFailStreak(failStreak, getFailStreak(failStreak) + 1)
            setRetryAllowed(retryAllowed, true)
            setStatusText(statusText, context.getString(R.string.capture_status_retake_failed))
            failureMessage.value = getFailureReason(failureReason)
                ?: context.getString(R.string.capture_failed_generic_reason)
            if (shouldRecordFailures(recordFailures)) failureRecorder.markFailed(slotIndex)
            setShowCountdown(showCountdown, false)
            if (isCaptureBusy(captureBusy)) setCaptureBusy(captureBusy, false)
            setRetakePromptVisible(retakePromptVisible, false)
            setResultReady(resultReady, false)
            setRetakeErrorVisible(retakeErrorVisible, true)
        }
    } finally {
        // Reset the retake UI on every exit path.
        setRetakeInProgress(retakeInProgress, false)
        // The finally block runs for success, failure, exceptions and cancellation alike. It
        // clears the retake flags, sets the retaking slot to -1 and lowers busy. Live view resumes
        // only while the session continues, because exitSessionToHome releases the controller
        // after raising the leaving flag.
        setRetakePromptVisible(retakePromptVisible, false)
        setRetakingSlot(retakingSlot, -1)
        setCaptureBusy(captureBusy, false)
        setShowCountdown(showCountdown, false)
        setRetakeFlashVisible(retakeFlashVisible, false)
        if (!isSessionLeaving(sessionLeaving)) {
            controller.resumeLiveView("retake")
        }
    }
}

// ─────────────────────────────────────────────────────────────────────────────────────────────
//  Session lifecycle helpers
// ─────────────────────────────────────────────────────────────────────────────────────────────

/** Abandons the running session: resets the capture UI, stops the camera work and hands the
 * captured photos to [onHomeRequested]. */
fun exitSessionToHome(
    capturedPhotos:     SnapshotStateList<String>,
    photoTotal:         Int,
    camera:             CameraSource,
    sessionScope:       CoroutineScope,
    controller:         CaptureController,
    onHomeRequested:    (List<String>) -> Unit,
    failStreak:         MutableIntState,
    cameraPhase:        MutableState<CameraPhase>,
    showEnablePopup:    MutableState<Boolean>,
    retakeInProgress:   MutableState<Boolean>,
    retakeErrorVisible: MutableState<Boolean>,
    pendingPhoto:       MutableState<String?>,
    sessionLeaving:     MutableState<Boolean>,
    reason:             String,
) {
    // The counts and the phase are read before anything is reset, so the log line and the recorded
    // event describe the session as it was when it was abandoned.
    val photoCount = capturedPhotos.size
    val streak = failStreak.intValue
    val phase = cameraPhase.value
    Log.w("OURBOOTHCAM", "🏠 exitSessionToHome($reason) — forfeiting session " +
        "(photos=$photoCount/$photoTotal failStreak=$streak state=$phase)")
    CrashLogger.recordEvent("Capture", "exit_home:$reason")

    // Quiet the UI immediately.
    setShowEnablePopup(showEnablePopup, false)
    // The retake and error overlays are cleared and the pending photo is dropped first, so nothing
    // left over is drawn while the screen tears down.
    setRetakeInProgress(retakeInProgress, false)
    setRetakeErrorVisible(retakeErrorVisible, false)
    pendingPhoto.value = null

    // Stop the DSLR fetcher.
    (camera as? DslrCamera)?.stopFetching()

    // Mark the session as leaving.
    sessionLeaving.value = true

    // Cancel session work and release the controller.
    sessionScope.coroutineContext.cancelChildren(null)
    // The leaving flag is set before the cancellation, so any retake woken by that cancellation
    // sees it and skips its error UI and its live-view resume. cancelChildren stops only the
    // scope's child jobs, so the scope itself stays usable. Nothing after it suspends, so the
    // release and the hand-off still run even when the caller is one of those children.
    controller.release()

    // Hand the captured photos to the navigator.
    onHomeRequested(SessionSnapshot.from(capturedPhotos).photos)
}
