/*
 * Builds the Compose screens of a photo booth: the live camera view with its overlays, status and
 * confirm dialogs, per-card generation tiles, theme thumbnails and layout wrappers, plus a few
 * string and file helpers. PhotoboothScreen is the entry point: it collects the view model's
 * flows, wires up the permission launcher, lifecycle observer, frame import and several dialogs,
 * then hands everything to PhotoboothScreenContent. PhotoboothContent reads camera flows from the
 * same view model and picks the overlays to draw from the current PhotocardState. User actions
 * travel back as view-model calls or callbacks. The screens keep no booth state of their own
 * beyond local dialog and import flags.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jiangdg.ausbc.CameraClient
import com.norvilor.photobooth.domain.printer.UnifiedPrintState
import java.io.File
import java.util.UUID
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

@Composable
fun PhotoboothContent(
    state: PhotocardViewModel,
    scale: PhotocardState,
    index: Int,
    photos: List<*>,
    fitMode: Boolean,
) {
    // Each flow is collected with the lifecycle, so collection pauses while the screen is below
    // STARTED and the last value is kept.
    val cameraStatus by state.cameraStatus.collectAsStateWithLifecycle()
    val mirrorPreview by state.mirrorPreview.collectAsStateWithLifecycle()
    val previewRotation by state.previewRotation.collectAsStateWithLifecycle()
    val previewAspectRatio by state.previewAspectRatio.collectAsStateWithLifecycle()
    val usbPermissionGranted by state.usbPermissionGranted.collectAsStateWithLifecycle()
    val cameraSource by state.cameraSource.collectAsStateWithLifecycle()

    // Only the three shooting-related states carry a photo count; any other state counts as zero
    // photos taken.
    val photoCount = when (scale) {
        is ReadyToShoot -> scale.photoCount
        is CountingDown -> scale.photoCount
        is Shooting -> scale.photoCount
        else -> 0
    }
    val cameraNotReady = scale is CameraNotReady
    val shooting = scale is Shooting
    // index is the number of photos wanted. With index 4 and photoCount 4, complete is true, so
    // taps are disabled and the tap hint is hidden; with index 0, complete is always true.
    val complete = photoCount >= index
    // While busy, preview taps are ignored, so a countdown or shot cannot be started twice.
    val busy = cameraNotReady || shooting || scale is CountingDown

    // Children of this Box are drawn in order, so the preview sits at the bottom and the flash,
    // status message, centre overlay and photo strip stack above it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black, RectangleShape)
            .clickable(enabled = !complete && !busy, onClick = { state.onPreviewTapped() }),
    ) {
        val source = cameraSource
        if (source != null) {
            // Only a CameraSource yields a client; for any other source this is null. Keying on
            // cameraStatus as well reads the client again whenever the device state changes.
            val client: CameraClient? = remember(source, cameraStatus) { (source as? CameraSource)?.client }
            // Native and DSLR sources render at once; the USB source waits until its engine is up.
            if (source is NativeCameraSource || source is DslrCameraSource ||
                cameraStatus == DeviceState.ENGINE_READY || cameraStatus == DeviceState.PREVIEWING
            ) {
                CameraPreview(
                    source = source,
                    client = client,
                    mirror = mirrorPreview,
                    rotation = previewRotation.toDouble(),
                    aspectRatio = previewAspectRatio?.let { FixedAspectRatio(it) } ?: AutoAspectRatio,
                    scaleType = if (fitMode) PreviewScaleType.FIT_CENTER else PreviewScaleType.FILL_CENTER,
                    onPreviewSize = { state.onPreviewSizeChanged(it) },
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }

        // Drawn right after the preview so the flash covers it but stays beneath the status text
        // and overlays.
        CaptureFlashOverlay(state.flashActive.collectAsStateWithLifecycle().value)

        if (cameraNotReady) {
            // This flow is collected only while the camera is not ready, since the flag is only
            // shown then.
            val cameraUnresponsive by state.cameraUnresponsive.collectAsStateWithLifecycle()
            CameraStatusMessage(
                deviceState = cameraStatus,
                detecting = cameraSource == null,
                waitingPermission = cameraSource is CameraSource && !usbPermissionGranted,
                unresponsive = cameraUnresponsive,
                onRetry = { state.retryCamera() },
            )
        }

        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // Branch order matters: a countdown always wins, shooting shows nothing, and the tap
            // hint appears only when more photos are needed and the camera is ready.
            when {
                scale is CountingDown -> CountdownOverlay(scale.secondsLeft, fitMode = fitMode)
                shooting -> Unit
                else -> if (!complete && !cameraNotReady) {
                    Surface(
                        shape = RoundedCornerShape(50),
                        color = Color.Black.copy(alpha = 0.45f),
                    ) {
                        Text(
                            text = "Ketuk layar untuk mulai",
                            color = Color.White,
                            modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
                        )
                    }
                }
            }
        }

        // total is the target count, so the strip can lay out slots for photos not yet taken; the
        // 4:3 ratio is fixed here whatever the preview ratio is.
        CapturedPhotoStrip(
            photos = photos,
            total = index,
            fitMode = fitMode,
            modifier = Modifier.align(Alignment.BottomCenter),
            aspectRatio = 4f / 3f,
        )
    }
}

@Composable
fun PhotoboothScaffold(
    fullAuto: PhotocardViewModel,
    devicesPlugged: PhotocardState,
    phase: BoothPhase,
    index: Int,
    photos: List<*>,
    title: String,
    fitMode: Boolean,
) {
    // BoxWithConstraints gives the content the available size; the arguments are only passed on to
    // PhotoboothScaffoldContent under its own parameter names.
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        PhotoboothScaffoldContent(
            photocardState = devicesPlugged,
            phase = phase,
            viewModel = fullAuto,
            index = index,
            photos = photos,
            fitMode = fitMode,
            title = title,
        )
    }
}

@Composable
fun StatusText(text: String) {
    // Centres a single LoadingLabel across the whole available area.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        LoadingLabel(text = text)
    }
}

@Composable
fun CameraStatusMessage(
    deviceState: DeviceState,
    detecting: Boolean,
    waitingPermission: Boolean,
    unresponsive: Boolean,
    onRetry: (() -> Unit)?,
) {
    // Checks run in priority order: unresponsive beats detecting, which beats waitingPermission,
    // and only then does the device state pick the text. With detecting and unresponsive both
    // true, the cable-and-power message is shown.
    val text = if (unresponsive) {
        "Kamera tidak merespons. Periksa kabel & daya kamera."
    } else if (detecting) {
        "Menyiapkan kamera…"
    } else if (waitingPermission) {
        "Menunggu izin akses kamera USB…"
    } else {
        when (deviceState) {
            DeviceState.NO_DEVICE -> "Mencari kamera…"
            DeviceState.DEVICE_FOUND -> "Kamera terdeteksi, menghubungkan…"
            DeviceState.ENGINE_READY -> "Memulai live view…"
            DeviceState.ERROR -> "Kamera bermasalah, mencoba lagi…"
            else -> "Menyiapkan kamera…"
        }
    }

    // The translucent black layer dims the preview under it while keeping it partly visible.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.55f), RectangleShape),
        contentAlignment = Alignment.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            CircularProgressIndicator(color = Color.White)
            Spacer(Modifier.height(16.dp))
            Text(
                text = text,
                color = Color.White,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge,
            )
            if (onRetry != null) {
                // This remember and effect live inside the onRetry branch, so if onRetry goes null
                // and comes back, the flag resets and the delay starts over.
                var retryVisible by remember { mutableStateOf(false) }
                // Keyed on Unit, the timer runs once per entry into composition and is cancelled
                // if the message leaves the screen first.
                LaunchedEffect(Unit) {
                    delay(RETRY_REVEAL_DELAY_MS)
                    retryVisible = true
                }
                // The retry button shows at once for an unresponsive camera, otherwise after a wait.
                if (unresponsive || retryVisible) {
                    Spacer(Modifier.height(20.dp))
                    Button(onClick = onRetry) {
                        Text(text = "Coba lagi")
                    }
                }
            }
        }
    }
}

@Composable
fun ActionDialog(
    dialogState: CountdownState,
    closeDialog: () -> Unit,
    goToLaunch: () -> Unit,
) {
    // Dismissing by back press or an outside tap calls goToLaunch, the same as the cancel button;
    // only the confirm button calls closeDialog.
    AlertDialog(
        onDismissRequest = goToLaunch,
        confirmButton = {
            TextButton(onClick = closeDialog) {
                Text(text = dialogState.confirmLabel)
            }
        },
        dismissButton = {
            TextButton(onClick = goToLaunch) {
                Text(text = "Batal")
            }
        },
        title = { Text(text = "Konfirmasi") },
        text = { Text(text = dialogState.message) },
    )
}

@Composable
fun PhotocardItem(
    frame: UiEventType,
    state: ImageRef,
    removeFrame: Modifier,
) {
    // The caller's modifier sets size and placement; clipping keeps the cropped image and shimmer
    // inside the bordered box.
    Box(
        modifier = removeFrame
            .clip(RectangleShape)
            .background(BoothTheme.colors.surface, RectangleShape)
            .border(1.dp, BoothTheme.colors.outline, RectangleShape),
        contentAlignment = Alignment.Center,
    ) {
        when (state) {
            is ReadyImage -> {
                // Decoding is capped by maxSize 1080 and yields null until it finishes, which
                // drives both the fade-in and the spinner below.
                val image = rememberDecodedBitmap(state.path, maxSize = 1080)
                // Once the bitmap arrives it fades in and grows from 92% to full size instead of
                // popping in.
                AnimatedVisibility(
                    visible = image != null,
                    enter = fadeIn(BoothTheme.motion.standard()) +
                        scaleIn(BoothTheme.motion.emphasized(), initialScale = 0.92f),
                ) {
                    image?.let {
                        Image(
                            bitmap = it,
                            contentDescription = frame.name,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop,
                        )
                    }
                }
                if (image == null) {
                    CircularProgressIndicator()
                }
            }

            is FailedImage -> {
                Column(
                    modifier = Modifier.padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // A RESUME failure is shown as still in progress in normal text colour; every
                    // other failure kind uses the error colour and the word for failed.
                    val stillProcessing = state.kind == FailureKind.RESUME
                    Text(
                        text = "Kartu " + frame.name + (if (stillProcessing) " masih diproses" else " gagal"),
                        color = if (stillProcessing) BoothTheme.colors.onSurface else BoothTheme.colors.error,
                        style = BoothTheme.typography.title,
                    )
                    Spacer(Modifier.height(8.dp))
                    // The message is capped at four lines so a long error cannot push the layout
                    // out of the tile.
                    Text(
                        text = state.message,
                        color = BoothTheme.colors.onSurfaceVariant,
                        textAlign = TextAlign.Center,
                        maxLines = 4,
                        style = BoothTheme.typography.caption,
                    )
                }
            }

            else -> {
                // Every state that is neither ready nor failed shows a shimmer with a spinner and
                // a stage label.
                Box(
                    modifier = Modifier.fillMaxSize().shimmer(),
                    contentAlignment = Alignment.Center,
                ) {
                    // Both specs are read here, outside the transition lambda, so the theme values
                    // come from this composition.
                    val enterSpec = BoothTheme.motion.standard<Float>()
                    val exitSpec = BoothTheme.motion.quick<Float>()
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(56.dp),
                            color = BoothTheme.colors.primary,
                        )
                        Spacer(Modifier.height(16.dp))
                        // Pending and uploading are compared as single objects, while queued and
                        // drawing are matched by type.
                        val stage = when (state) {
                            PendingImage -> "Menunggu…"
                            UploadingImage -> "Mengunggah foto…"
                            is QueuedImage -> "Mengantri di server…"
                            is DrawingImage -> "AI sedang menggambar…"
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // When the stage changes, the old label fades out quickly while the new
                        // one fades in, so the text swaps without a jump.
                        AnimatedContent(
                            targetState = stage,
                            transitionSpec = { fadeIn(enterSpec) togetherWith fadeOut(exitSpec) },
                            label = "photocardGenerationStage",
                        ) { stageText ->
                            Text(
                                text = stageText,
                                color = BoothTheme.colors.onSurface,
                                textAlign = TextAlign.Center,
                                style = BoothTheme.typography.title,
                            )
                        }
                    }
                }
            }
        }

        // Drawn after the content so the frame name tag always sits on top of the image, error or
        // shimmer.
        Surface(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(8.dp),
            shape = RoundedCornerShape(50),
            color = BoothTheme.colors.surfaceVariant.copy(alpha = 0.85f),
            contentColor = BoothTheme.colors.onSurfaceVariant,
        ) {
            Text(
                text = frame.name,
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                style = BoothTheme.typography.caption,
            )
        }
    }
}

@Composable
fun PrintSection(
    cameraState: CameraStateReady,
    printState: UnifiedPrintState,
    onPrint: () -> Unit,
    onRetake: () -> Unit,
    onFinish: () -> Unit,
    onClose: () -> Unit,
) {
    // Like the scaffold wrapper, this only supplies constraints and passes every argument through
    // unchanged.
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        PrintSectionContent(
            cameraState = cameraState,
            printState = printState,
            onPrint = onPrint,
            onRetake = onRetake,
            onFinish = onFinish,
            onClose = onClose,
        )
    }
}

@Composable
fun PhotoboothScreen(
    cam: PhotocardViewModel,
    cameraState: Boolean,
    isPermissionGranted: () -> Unit,
    onNavigateToLaunch: () -> Unit,
) {
    // Every piece of booth state is collected here once and passed down, so the child content
    // reads plain values, not flows.
    val photocardState by cam.photocardState.collectAsStateWithLifecycle()
    val boothPhase by cam.boothPhase.collectAsStateWithLifecycle()
    val photos by cam.photos.collectAsStateWithLifecycle()
    val boothTitle by cam.boothTitle.collectAsStateWithLifecycle()
    val photoTarget by cam.photoTarget.collectAsStateWithLifecycle()
    val statusBanner by cam.statusBanner.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val printState by cam.printState.collectAsStateWithLifecycle()

    // Re-runs only when printState changes; photocardState is read at that moment but is not a
    // key, so a change to it alone does not call onPrintStateChanged.
    LaunchedEffect(printState) {
        cam.onPrintStateChanged(context, printState, photocardState)
    }

    // Each time the state becomes CameraNotReady, the caller's callback runs once for that change.
    LaunchedEffect(photocardState) {
        if (photocardState is CameraNotReady) isPermissionGranted()
    }

    var showPermissionDenied by remember { mutableStateOf(false) }
    // The launcher must be registered during composition, before the effect below can use it. A
    // denial is passed to the view model and also opens the dialog pointing to app settings.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        cam.onCameraPermissionResult(granted)
        if (!granted) showPermissionDenied = true
    }
    // Asks once each time the screen enters composition; the view model decides whether a request
    // is needed.
    LaunchedEffect(Unit) {
        cam.requestCameraPermissionIfNeeded(context, permissionLauncher)
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // The observer is removed in onDispose, and the effect restarts if the lifecycle owner
    // changes, so events never reach the view model from a stale owner.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event -> cam.onLifecycleEvent(event) }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    val pendingImportUri by cam.pendingImportUri.collectAsStateWithLifecycle()
    var importedFrame by remember { mutableStateOf<Bitmap?>(null) }
    var importInProgress by remember { mutableStateOf(false) }
    // Runs for each new pending URI; a null URI does nothing. The flag skips a second load while
    // one is running, and the finally clears it even if loading throws or is cancelled.
    LaunchedEffect(pendingImportUri) {
        val uri = pendingImportUri ?: return@LaunchedEffect
        if (importInProgress) return@LaunchedEffect
        importInProgress = true
        try {
            importedFrame = loadImportedFrame(context, uri)
        } finally {
            importInProgress = false
        }
    }

    var showExitDialog by remember { mutableStateOf(false) }
    // Back presses open the exit confirmation instead of leaving; only the confirm button
    // navigates away.
    BackHandler { showExitDialog = true }
    if (showExitDialog) {
        AlertDialog(
            onDismissRequest = { showExitDialog = false },
            confirmButton = {
                TextButton(onClick = {
                    showExitDialog = false
                    onNavigateToLaunch()
                }) {
                    Text(text = "Keluar")
                }
            },
            dismissButton = {
                TextButton(onClick = { showExitDialog = false }) {
                    Text(text = "Batal")
                }
            },
            title = { Text(text = "Keluar dari booth?") },
            text = { Text(text = "Sesi foto saat ini akan ditutup.") },
        )
    }

    // Reports progress whenever the photo count, target or booth state changes, so the view model
    // can react as soon as the last photo lands.
    LaunchedEffect(photos.size, photoTarget, photocardState) {
        cam.onCaptureProgress(photos.size, photoTarget, photocardState)
    }

    // Effects run after composition, so during the composition where photocardState changes, this
    // still holds the earlier value (null at first), letting the content compare old and new
    // state.
    var previousPhotocardState by remember { mutableStateOf<PhotocardState?>(null) }
    LaunchedEffect(photocardState) {
        previousPhotocardState = photocardState
    }

    val themeCatalog by cam.themeCatalog.collectAsStateWithLifecycle()
    val importError by cam.importError.collectAsStateWithLifecycle()
    var showResetDialog by remember { mutableStateOf(false) }
    var selectedTheme by remember { mutableStateOf<GenerationRequest?>(null) }
    val importFrame = rememberImportLauncher(2) { result -> cam.importFrame(result) }
    val importTheme = rememberImportLauncher(1) { result -> selectedTheme = cam.importTheme(result) }

    // The dismiss button here starts a frame import rather than only closing; an outside tap just
    // closes the dialog.
    if (showResetDialog) {
        AlertDialog(
            onDismissRequest = { showResetDialog = false },
            confirmButton = {
                TextButton(onClick = {
                    showResetDialog = false
                    cam.resetFrames(context)
                }) {
                    Text(text = "Reset")
                }
            },
            dismissButton = {
                TextButton(onClick = {
                    showResetDialog = false
                    importFrame()
                }) {
                    Text(text = "Impor")
                }
            },
            title = { Text(text = "Bingkai") },
            text = { Text(text = "Reset bingkai atau impor bingkai baru?") },
        )
    }

    // The dialog stays up while an import error exists; both dismissing and OK go through
    // consumeImportError, which is what removes it.
    importError?.let { message ->
        AlertDialog(
            onDismissRequest = cam::consumeImportError,
            confirmButton = {
                TextButton(onClick = cam::consumeImportError) {
                    Text(text = "OK")
                }
            },
            title = { Text(text = "Impor gagal") },
            text = { Text(text = message) },
        )
    }

    if (showPermissionDenied) {
        PermissionDeniedDialog(
            onOpenSettings = {
                showPermissionDenied = false
                context.openAppSettings()
            },
            onDismiss = { showPermissionDenied = false },
        )
    }

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background,
    ) {
        // cameraState is passed on as fitMode, which in the content chooses fit versus fill for
        // the preview.
        PhotoboothScreenContent(
            viewModel = cam,
            fitMode = cameraState,
            onNavigateToLaunch = onNavigateToLaunch,
            importedFrame = importedFrame,
            photocardState = photocardState,
            onImportTheme = importTheme,
            photos = photos,
            boothPhase = boothPhase,
            selectedTheme = selectedTheme,
            boothTitle = boothTitle,
            onRequestReset = { showResetDialog = true },
            previousPhotocardState = previousPhotocardState,
            photoTarget = photoTarget,
            statusBanner = statusBanner,
            printState = printState,
            themeCatalog = themeCatalog,
        )
    }
}

@Composable
fun PhotocardThumbnail(
    ref: GenerationRequest,
    isLayout: Boolean,
    size: Float,
    onClick: () -> Unit,
) {
    val context = LocalContext.current
    // Starts null and is filled once the preview loads; a change of ref.id runs the load again for
    // the new theme.
    val preview by produceState<Bitmap?>(initialValue = null, ref.id) {
        value = loadThemePreview(context, ref)
    }
    // The selected thumbnail grows to 104% with a spring; scale only affects drawing, so
    // neighbours do not move.
    val scaleValue by animateFloatAsState(
        targetValue = if (isLayout) 1.04f else 1.0f,
        animationSpec = BoothTheme.motion.springy(),
        label = "photocardThemeScale",
    )
    val borderColor by animateColorAsState(
        targetValue = if (isLayout) BoothTheme.colors.primary else BoothTheme.colors.outline,
        animationSpec = BoothTheme.motion.standard(),
        label = "photocardThemeBorder",
    )

    // Width is two thirds of size, and the 2:3 aspect ratio below makes the card height equal to
    // size. With size 180, the card is 120 dp wide and 180 dp tall.
    Column(
        modifier = Modifier
            .width((size * 0.6666667f).dp)
            .scale(scaleValue)
            .clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The theme gradient fills the card first, so it shows until the preview bitmap loads and
        // stays behind the title text if no preview is found.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(0.6666667f)
                .shadow(if (isLayout) 6.dp else 3.dp, RectangleShape)
                .background(
                    Brush.linearGradient(listOf(parseHexColor(ref.gradientStart), parseHexColor(ref.gradientEnd))),
                    RectangleShape,
                )
                .border(if (isLayout) 3.dp else 1.dp, borderColor, RectangleShape),
            contentAlignment = Alignment.Center,
        ) {
            val bitmap = preview
            if (bitmap != null) {
                Image(
                    bitmap = bitmap.asImageBitmap(),
                    contentDescription = ref.title,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            } else {
                Text(
                    text = ref.title,
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    style = BoothTheme.typography.label,
                )
            }
        }
        Spacer(Modifier.height(14.dp))
        Text(
            text = ref.title,
            color = if (isLayout) BoothTheme.colors.primary else BoothTheme.colors.onSurface,
            textAlign = TextAlign.Center,
            style = BoothTheme.typography.label,
        )
        Spacer(Modifier.height(2.dp))
        Text(
            text = ref.subtitle,
            color = BoothTheme.colors.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = BoothTheme.typography.caption,
        )
    }
}

@Composable
fun PhotocardLayout(
    isGeneratorRootContainer: GenerationRequest,
    onPrint: Int?,
    onRetake: (Int) -> Unit,
    onFinish: (Int) -> Unit,
) {
    val context = LocalContext.current
    // onPrint is passed on as the selected index, and the current context goes along for the
    // layout content to use.
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        PhotocardLayoutContent(
            selectedIndex = onPrint,
            request = isGeneratorRootContainer,
            onFinish = onFinish,
            context = context,
            onRetake = onRetake,
        )
    }
}

// True when the value equals the expected text, or is wrapped in one outer pair of
// parentheses whose trimmed inside equals it.
fun equalsIgnoringEnclosingParentheses(value: String, expected: String?): Boolean {
    // An exact match returns early, so a value with no parentheses can still be equal.
    if (value == expected) return true
    if (value.isEmpty()) return false
    // Depth counts open parentheses; the outer pair may close only at the last character. For "(
    // abc )" with expected "abc", depth returns to zero at the end and the trimmed inside " abc "
    // gives true. For "(a)(b)", depth hits zero at index 2, before the end, so it returns false.
    var depth = 0
    for (index in value.indices) {
        val char = value[index]
        // A value that does not start with '(' cannot be wrapped, so it fails at once.
        if (index == 0 && char != '(') return false
        if (char == '(') {
            depth++
        } else if (char == ')') {
            depth--
            if (depth == 0 && index != value.length - 1) return false
        }
    }
    // Unbalanced input such as "(a" ends with depth 1 and is rejected before the substring is
    // taken.
    if (depth != 0) return false
    // Only one pair is removed: "((x))" leaves "(x)", which is not equal to "x".
    return value.substring(1, value.length - 1).trim() == expected
}

/**
 * Puts each item on its own line and closes with a brace and comma. For items a and b,
 * joinToString gives a newline, "a,", newline, "b" and a newline; trimIndent drops the blank first
 * and last lines and any shared indent, giving "a," then "b},". An empty collection gives " }"
 * with no comma.
 */
fun joinToIndentedBlock(items: Collection<*>): String {
    if (items.isNotEmpty()) {
        return items.joinToString(separator = ",\n", prefix = "\n", postfix = "\n").trimIndent() + "},"
    }
    return " }"
}

fun joinWithClosingBrace(items: Collection<*>): String {
    // trimIndent removes the leading space of " }", so items a and b give "a,b}" and an empty
    // collection gives "}". It also strips leading whitespace from the joined items.
    return items.joinToString(separator = ",").trimIndent() + " }".trimIndent()
}

fun joinWithClosingBraceAndComma(items: Collection<*>): String {
    // Items a and b give "a,b},"; an empty collection gives "},".
    return items.joinToString(separator = ",").trimIndent() + "},".trimIndent()
}

fun createCloudFrameFile(directory: File): File {
    // mkdirs creates the frames folder under the given directory if needed; its result is not
    // checked.
    val framesDir = File(directory, "frames")
    framesDir.mkdirs()
    // A random UUID makes each name distinct, so earlier cloud frames are not overwritten. Only
    // the path is built; the file itself is not created here.
    val name = "cloud-" + UUID.randomUUID() + ".png"
    return File(framesDir, name)
}

// Runs the block on the file, then always runs the release step, even after failure or cancellation.
suspend fun <T> useFileAndRelease(
    file: File,
    release: suspend (File) -> Unit,
    block: suspend (File) -> T,
): T {
    // If both block and release throw, Kotlin lets the exception from the finally replace the
    // block's exception.
    try {
        return block(file)
    } finally {
        // NonCancellable lets the suspending release finish even when the coroutine is already
        // cancelled; without it, the first suspension inside release would throw
        // CancellationException and skip the cleanup.
        withContext(NonCancellable) { release(file) }
    }
}
