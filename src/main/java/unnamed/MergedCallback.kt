/*
 * Runs one of the UI callbacks 0 through 28, or a print-report fallback, from a single Function1
 * instance, choosing the branch by the integer tag and casting the four captured values and the
 * input to whatever that branch expects. The secondary constructors only reorder their arguments
 * into the capture slots and fix the tag, so each slot's position must match what the matching
 * branch reads. Captures are read again on every call, and branches share state only through the
 * mutable holders they were given, which they write directly. Heavy work is not done inline: many
 * branches hand a job to CoroutineLauncher on a captured or view-model scope and return right
 * away. Most branches return Unit, while some return a built view, transition, cleanup object or
 * updated entity for the caller to use.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.util.Log
import android.view.TextureView
import android.view.ViewGroup
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity
import androidx.media3.exoplayer.ExoPlayer
import com.norvilor.photobooth.data.database.EventEntity
import com.norvilor.photobooth.data.database.FrameEntity
import com.norvilor.photobooth.domain.print.PrintReportEntry
import com.norvilor.photobooth.domain.print.PrintReportStage
import com.norvilor.photobooth.presentation.screens.home.ClassicLayoutProfile
import com.norvilor.photobooth.presentation.screens.home.ClassicTextSpec
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope

/**
 * Function object shared by several UI callbacks; [tag] selects which callback runs
 * and the four captures hold the values that callback works on.
 */
class MergedCallback(
    @JvmField val capture1: Any?,
    @JvmField val capture2: Any?,
    @JvmField val capture3: Any?,
    @JvmField val capture4: Any?,
    @JvmField val tag: Int,
) : Function1<Any?, Any?> {

    /**
     * Builds the tag 7 callback: onCamera is stored in capture2 and onNavigate in capture3, which
     * is the reverse of the parameter order and exactly what branch 7 casts; swapping them would
     * make the casts there fail.
     */
    constructor(
        viewModel: DashboardViewModel?,
        onNavigate: Function1<Any?, Any?>?,
        onCamera: Function0<*>?,
        onPrinter: Function0<*>?
    ) : this(viewModel, onCamera, onNavigate, onPrinter, 7)

    /**
     * Builds the tag 17 callback with the two strings in capture1 and capture2, the edit callback
     * in capture3 and the spec in capture4, matching the casts in branch 17.
     */
    constructor(
        onEdit: Function1<Any?, Any?>?,
        first: String?,
        second: String?,
        spec: ClassicTextSpec?
    ) : this(first, second, onEdit, spec, 17)

    /**
     * Builds the tag 25 callback; the flag goes last, into capture4, so branch 25 can set it
     * before navigating with the other three values.
     */
    constructor(
        navigated: BooleanBox?,
        navigator: RouteNavigator?,
        target: RouteTarget?,
        args: Bundle?
    ) : this(navigator, target, args, navigated, 25)

    // The third value goes to capture4 and the callback to capture3.
    constructor(
        capture1: Any?,
        capture2: Any?,
        capture4: Any?,
        capture3: Function1<Any?, Any?>?,
        tag: Int
    ) : this(capture1, capture2, capture3, capture4, tag)

    /**
     * Builds the tag 20 callback, storing sizes, counter, pending and scrim in capture1 to
     * capture4 in that order.
     */
    constructor(
        sizes: ArrayList<Int>?,
        counter: IntBox?,
        pending: List<*>?,
        unused: Int,
        scrim: Scrim?
    ) : this(sizes, counter, pending, scrim, 20)

    /**
     * Builds the tag 13 callback; animated is stored in capture1 and scope in capture2, swapped
     * from the parameter order to match the casts in branch 13.
     */
    constructor(
        scope: CoroutineScope?,
        animated: AnimatedValue?,
        density: DensityInfo?,
        targets: List<*>?
    ) : this(animated, scope, density, targets, 13)

    /**
     * Each branch casts its captures on every call, so building an instance whose capture types do
     * not match its tag fails with a ClassCastException at the first cast of that branch, not at
     * construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        return when (tag) {
            // Per-frame step of a value animation that must stay inside the bounds applied by
            // clampValue.
            0 -> {
                val animated = capture1 as AnimatedValue
                val state = capture2 as AnimationStateHolder
                val onUpdate = capture3 as Function1<Any?, Any?>?
                val clamped = capture4 as BooleanBox
                val run = input as AnimationRun
                // The run's latest frame is copied into the animated value's own state first, so
                // the clamp check and the listener see the current frame.
                Animations.syncState(run, animated.internalState)
                val current = run.currentValue
                val bounded = animated.clampValue(current.value)
                // When the clamp changed the value, the bounded value is written into both states,
                // the listener is told, the run is stopped and the caller's flag records that the
                // animation ended on a bound.
                if (bounded != current.value) {
                    animated.internalState.valueState.value = bounded
                    state.valueState.value = bounded
                    if (onUpdate != null) {
                        onUpdate.invoke(animated)
                    }
                    // Cancelling after the writes leaves the bound as the final value instead of a
                    // later, out-of-range frame.
                    run.cancel()
                    clamped.value = true
                } else if (onUpdate != null) {
                    onUpdate.invoke(animated)
                }
                Unit
            }
            // Handles a media pick: only the first URI in the list is used, and an empty list or a
            // null first entry does nothing.
            1 -> {
                val scope = capture1 as CoroutineScope
                val loadingState = capture2 as MutableValueState
                val viewModel = capture3 as CameraViewModel
                val appState = capture4 as AppState
                val uris = input as List<*>
                val uri = uris.firstOrNull() as Uri?
                if (uri != null) {
                    // The loading flag is raised before the import job starts; the same state
                    // holder is passed into the job along with the view model, URI and app state.
                    loadingState.value = true
                    CoroutineLauncher.launch(scope, null, null, ImportMediaJob(viewModel, uri, appState, loadingState, null, 3), 3)
                }
                Unit
            }
            // Factory for the player's TextureView: it creates the view, publishes it into the
            // state holder and attaches a surface listener that receives the player, that state
            // and both flags.
            2 -> {
                val textureState = capture1 as MutableValueState
                val player = capture2 as ExoPlayer
                val slideshowFlag = capture3 as Flag
                val videoFlag = capture4 as Flag
                val context = input as Context
                val view = TextureView(context)
                textureState.value = view
                // Both -1 values are ViewGroup.LayoutParams.MATCH_PARENT, so the view fills its
                // parent in each direction.
                view.setLayoutParams(ViewGroup.LayoutParams(-1, -1))
                view.setSurfaceTextureListener(PlayerSurfaceListener(player, textureState, slideshowFlag, videoFlag))
                view
            }
            // Handles the camera permission result, setting exactly one of three states to true;
            // none of them is ever reset here.
            3 -> {
                val activity = capture1 as Activity?
                val grantedState = capture2 as MutableValueState
                val rationaleState = capture3 as MutableValueState
                val deniedState = capture4 as MutableValueState
                if (input as Boolean) {
                    grantedState.value = true
                } else if (if (activity != null) activity.shouldShowRequestPermissionRationale("android.permission.CAMERA") else false) {
                    rationaleState.value = true
                } else {
                    deniedState.value = true
                }
                Unit
            }
            // Applies a lens chosen by id: it updates the stored camera settings, notifies the
            // view model and, when a built-in camera source exists, switches that source to the
            // lens.
            4 -> {
                val viewModel = capture1 as PhotoBoothViewModel
                val cameraSource = capture2 as BuiltInCameraSource?
                val onSyncFailed = capture3 as Function0<*>
                val lenses = capture4 as ValueState
                val lensId = input as String
                // An id that matches no descriptor in the current list ends the branch silently,
                // without calling onSyncFailed.
                val lens = (lenses.value as List<*>).firstOrNull { (it as LensDescriptor).id == lensId } as LensDescriptor?
                if (lens != null) {
                    val selectedId = lens.id
                    val mutableSettings = viewModel.mutableSettings
                    var currentValue: Any?
                    var updated: CameraSettings
                    // Retry until the settings were swapped without a concurrent change.
                    do {
                        currentValue = mutableSettings.value
                        updated = (currentValue as CameraSettings).copy(lensId = selectedId)
                    } while (!mutableSettings.compareAndSet(currentValue, updated))
                    // The job is launched only after the compare-and-set loop has stored the new
                    // lensId, so it runs against settings that already name the selected lens.
                    CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, null, PhotoBoothJob(viewModel, selectedId, null, 4), 3)
                    if (cameraSource != null) {
                        val lifecycleManager = cameraSource.lifecycleManager
                        val lensFacing = lens.facing
                        val activeId = lens.id
                        val activeLens = cameraSource.activeLens
                        val activeDescriptor = activeLens.value as LensDescriptor?
                        val isSameLens: Boolean
                        // If the requested lens is already the active one, nothing is reconfigured
                        // and the result counts as success.
                        if (activeId == activeDescriptor?.id) {
                            isSameLens = true
                        } else {
                            // Any published camera warning is cleared before the switch, so only
                            // warnings from this switch remain visible.
                            lifecycleManager.publish(null)
                            activeLens.updateState(null, lens)
                            val switchedId = lens.id
                            val category = lens.category
                            val zoomTier = lens.zoomTier
                            Log.d("BuiltInCamera", "\ud83d\udcf7 Switching to lens " + switchedId + " (" + category + "/" + zoomTier + ")")
                            cameraSource.resetSession()
                            // A lens with a physical camera id forces the extension mode to NONE
                            // and publishes a warning about it; otherwise a mode missing from the
                            // available extensions is reset to NONE without a warning.
                            if (lens.physicalCameraId != null && cameraSource.extensionMode != "NONE") {
                                cameraSource.extensionMode = "NONE"
                                lifecycleManager.publish(CameraWarning.EXTENSIONS_DISABLED_ON_PHYSICAL)
                            } else if (!(cameraSource.availableExtensions.value as List<*>).contains(cameraSource.extensionMode)) {
                                cameraSource.extensionMode = "NONE"
                            }
                            // The facing of the chosen lens is written into the config, and the
                            // selection state receives that facing together with the new config's
                            // mode.
                            val config = cameraSource.config.withFacing(lensFacing)
                            cameraSource.config = config
                            cameraSource.selectionState.updateState(null, LensSelection(lensFacing, config.mode))
                            // From here the flag holds the result of reconfigure, tagged with the
                            // lens id; a false result reaches onSyncFailed below.
                            isSameLens = cameraSource.reconfigure("applyLens:" + lens.id)
                        }
                        if (!isSameLens) {
                            onSyncFailed.invoke()
                        }
                    } else {
                        // With no camera source the settings are still updated and the job
                        // launched, but the caller is told the sync failed.
                        onSyncFailed.invoke()
                    }
                }
                Unit
            }
            // Starts a platform text input session when the field has focus and returns a disposal
            // object in every case, focused or not.
            5 -> {
                val session = capture1 as TextFieldSession
                val owner = capture2 as ViewOwner
                val settings = capture3 as ExposureSettings
                val store = capture4 as ProjectStore
                if (session.hasFocus()) {
                    val editBuffer = session.editBuffer
                    val onValueChange = session.onValueChange
                    val onImeAction = session.onImeAction
                    // The holder starts empty because the handle does not exist yet; the handler
                    // gets the holder now, and the handle is put into it once built, so the
                    // handler can reach the session later.
                    val sessionRef = ObjectBox()
                    val handler = EditCommandHandler(onValueChange, editBuffer, sessionRef, 29)
                    val platformInput = owner.platformInput
                    // Input starts before the handle is created, and the handle is then registered
                    // as the owner's current session and stored on the field session.
                    platformInput.startInput(settings, store, handler, onImeAction)
                    val handle = TextInputSessionHandle(owner, platformInput)
                    owner.currentSession.set(handle)
                    sessionRef.value = handle
                    session.inputSession = handle
                }
                EffectDisposal(2)
            }
            // Saves the event form: it derives the photo limit, the filter set and the
            // role-specific selection, then launches the save job and, independently, a font cache
            // job.
            6 -> {
                val viewModel = capture1 as DashboardViewModel
                val scope = capture2 as CoroutineScope
                val fontCache = capture3 as FontCache
                val fontName = capture4 as String?
                val form = input as EventDraft
                val encodedLayout = LayoutCodec.encode(form.layout)
                val role = form.role
                val isPhotographer = role == "PHOTOGRAPHER"
                val photoLimit = form.photoLimit
                // Photographers keep the photo limit as entered, while every other role has a
                // negative limit raised to 0; for example -3 stays -3 for a photographer but
                // becomes 0 otherwise.
                val limit = if (isPhotographer) photoLimit else if (photoLimit < 0) 0 else photoLimit
                val filters: Set<*>
                // Photographers use the form's enabled filters; other roles use the items of their
                // selection, or an empty set when that selection is disabled.
                if (role == "PHOTOGRAPHER") {
                    filters = form.enabledFilters
                } else {
                    val roleSelection = form.selection()
                    filters = if (roleSelection.enabled) roleSelection.items else emptySet<Any?>()
                }
                val selection = form.selection()
                // Photographers save with a null selection, and only other roles pass theirs to
                // the job.
                val scopedSelection = if (role != "PHOTOGRAPHER") selection else null
                // The save runs in the view model's scope; the font job below runs in the captured
                // scope, and nothing orders the two jobs relative to each other.
                CoroutineLauncher.launch(
                    ViewModelScopes.scopeOf(viewModel), null, null,
                    SaveEventJob(
                        form.title, form.eventDate, viewModel, form.ownerId, form.location, encodedLayout,
                        scopedSelection, role, limit, form.language, form.categoryName, form.isPublic,
                        form.passcode, form.sessionCount, form.frameId, form.backgroundId, form.themeName,
                        form.expiresAt, form.printerName, form.paperSize, form.photoX, form.photoY,
                        form.photoWidth, form.photoHeight, form.logoX, form.logoY, form.logoWidth,
                        form.logoHeight, form.headerText, form.footerText, form.textX, form.textY,
                        form.textSize, form.textRotation, form.showDate, form.showLogo, form.fontName,
                        form.textColor, form.accentColor, form.overlayOpacity, form.startTime, form.qrX,
                        form.qrY, form.qrSize, form.stickerX, form.stickerY, form.stickerSize,
                        form.stickerRotation, form.qrContent, form.showQr, form.showSticker,
                        form.stickerPath, form.watermarkText, form.copyLimit, form.allowRetake,
                        form.allowGif, form.allowBoomerang, form.allowPrint, form.allowShare,
                        form.cameraMode, form.countdownSeconds, form.reviewSeconds, form.mirrorPreview,
                        form.autoPrint, form.soundEnabled, form.gridColumns, form.printLayout,
                        form.marginTop, form.marginBottom, form.marginLeft, form.marginRight,
                        form.spacing, filters, null
                    ),
                    3
                )
                CoroutineLauncher.launch(scope, null, null, FontCacheJob(fontCache, fontName, null, 1), 3)
                Unit
            }
            // Routes a dashboard tile by name: the view model job is launched for every name, then
            // a matching name opens its target.
            7 -> {
                val viewModel = capture1 as DashboardViewModel
                val onNavigate = capture3 as Function1<Any?, Any?>
                val onCamera = capture2 as Function0<*>
                val onPrinter = capture4 as Function0<*>
                val screen = input as String
                // The job runs even for names the switch below does not match, so every tap
                // reaches the view model.
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, null, DashboardJob(viewModel, screen, null, 0), 3)
                // Camera and printer use their own callbacks, while the other four names pass
                // fixed numbers to onNavigate; any other name only triggers the job.
                when (screen) {
                    "camera" -> onCamera.invoke()
                    "filter" -> onNavigate.invoke(6)
                    "studio" -> onNavigate.invoke(7)
                    "printer" -> onPrinter.invoke()
                    "frame" -> onNavigate.invoke(4)
                    "history" -> onNavigate.invoke(3)
                }
                Unit
            }
            // Marks the item active and returns a cleanup object holding the same set, the item,
            // the other set and the state; adding an item already in the set leaves it unchanged.
            8 -> {
                val active = capture1 as MutableSet<Any?>
                val item = capture2
                val others = capture3 as Set<*>
                val state = capture4 as MutableValueState
                active.add(item)
                EffectCleanup(active, item, others, state)
            }
            // Builds a content transform in which the entering content fades in plus scales in
            // with 0.72f, and the leaving content fades out plus scales out with 0.84f, each using
            // its own motion spec.
            9 -> {
                val fadeInSpec = capture1 as MotionSpec
                val scaleInSpec = capture2 as MotionSpec
                val fadeOutSpec = capture3 as MotionSpec
                val scaleOutSpec = capture4 as MotionSpec
                ContentTransforms.combine(
                    Transitions.fadeIn(fadeInSpec, 2).plus(Transitions.scaleIn(scaleInSpec, 0.72f, 0L, 4)),
                    Transitions.fadeOut(fadeOutSpec, 2).plus(Transitions.scaleOut(scaleOutSpec, 0.84f, 0L, 4))
                )
            }
            // Ignores the input and returns a cleanup object built from the three captured sets
            // and the context.
            10 -> {
                val first = capture1 as Set<*>
                val second = capture2 as Set<*>
                val third = capture3 as Set<*>
                val context = capture4 as Context
                EffectCleanup(first, second, third, context)
            }
            // Emits one grid item per frame, with key, span, content type and content all looked
            // up by index in the same frames list.
            11 -> {
                val frames = capture1 as List<*>
                val selectedIds = capture2 as Set<*>
                val frame = capture4 as FrameEntity?
                val onSelect = capture3 as Function1<Any?, Any?>?
                val scope = input as GridItemsScope
                val keyProvider = KeyProvider(29)
                // Span and type lookups both receive the selected ids, so selection can change an
                // item's span and content type.
                val spanProvider = SelectionSpanLambda(selectedIds, 27)
                val typeProvider = SelectionTypeLambda(selectedIds, 25)
                val size = frames.size
                val keyOf = IndexedLookup(keyProvider, 23, frames)
                val spanOf = IndexedSpanLookup(spanProvider, 1, frames)
                val typeOf = IndexedLookup(typeProvider, 24, frames)
                val content = GridItemContent(frames, frame, onSelect, 0)
                scope.items(size, keyOf, spanOf, typeOf, ComposableBlock(-1117249557, true, content))
                Unit
            }
            // Emits one list item per entry, keyed by an id lookup over the same list, with
            // content that receives the list, the pager state, the selection callback and the
            // scope.
            12 -> {
                val items = capture1 as List<*>
                val listItem = capture2 as ListItem
                val onSelect = capture3 as Function1<Any?, Any?>
                val scope = capture4 as CoroutineScope
                val listScope = input as ItemListScope
                val size = items.size
                val idOf = IndexedIdLookup(4, items)
                val content = PagerItemContent(items, listItem, onSelect, scope)
                ItemListScope.itemsDefault(listScope, size, idOf, ComposableBlock(-2004810212, true, content), 4)
                Unit
            }
            // Launches a snap job for the given float, together with the animated value, density
            // and target list.
            13 -> {
                val scope = capture2 as CoroutineScope
                val animated = capture1 as AnimatedValue
                val density = capture3 as DensityInfo
                val targets = capture4 as List<*>
                val floatValue = input as Float
                CoroutineLauncher.launch(scope, null, null, PageSnapJob(animated, floatValue, density, targets, null), 3)
                Unit
            }
            // Starts the sign-in UI: it opens the hidden activity with the result's pending intent
            // and reports a failure to start on the executor.
            14 -> {
                val cancellationSignal = capture1 as CancellationSignal?
                val controller = capture2 as SignInController
                val context = controller.context
                val executor = capture3 as Executor
                val callback = capture4 as SignInCallback
                val result = input as BeginSignInResult
                // A request that was already cancelled starts nothing.
                if (!CancellationChecks.isCancelled(cancellationSignal)) {
                    val intent = Intent(context, HiddenActivity::class.java)
                    // The controller's result receiver is attached under the begin-sign-in key so
                    // the hidden activity can send its outcome back to the controller.
                    HiddenActivityIntents.attachReceiver(controller.resultReceiver, intent, "BEGIN_SIGN_IN")
                    intent.putExtra("EXTRA_FLOW_PENDING_INTENT", result.pendingIntent)
                    try {
                        // If starting the activity throws, the callback runs on the executor only
                        // when the request is still not cancelled, so cancellation during the
                        // attempt suppresses the error report.
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        if (!CancellationChecks.isCancelled(cancellationSignal)) {
                            executor.execute(CallbackRunnable(callback, 7))
                        }
                    }
                }
                Unit
            }
            // Moves the pager by a page delta, giving feedback and scrolling only when the target
            // page actually differs.
            15 -> {
                val listItem = capture1 as ListItem
                val draftInfo = capture2 as DraftInfo
                val feedback = capture3 as FeedbackTrigger
                val scope = capture4 as CoroutineScope
                val delta = input as Int
                // Pages must be non-empty, because with zero pages the range 0..-1 is empty and
                // coerceIn throws. Example: with 4 pages, current 3 and delta +1, the target 4
                // clamps to 3, equals the current page, and nothing happens.
                val target = (listItem.currentPage() + delta).coerceIn(0, draftInfo.pages.size - 1)
                if (target != listItem.currentPage()) {
                    feedback.trigger()
                    CoroutineLauncher.launch(scope, null, null, ScrollToPageJob(listItem, target, null, 0), 3)
                }
                Unit
            }
            // Adds or selects a text element on an event's classic layout, then resets the editing
            // state and returns the entity the caller should store.
            16 -> {
                val defaultText = capture1 as String
                val editingState = capture2 as MutableValueState
                val selectedIdState = capture3 as MutableValueState
                val selectedSpecState = capture4 as MutableValueState
                val entity = input as EventEntity
                val defaults = ClassicLayouts.defaults
                val classicTextEnabled = entity.classicTextEnabled
                val result: Pair<EventEntity, String>
                // When classic text is off, the first step turns it on with text_1 selected,
                // filling a blank value with the default text and a blank font with a fixed
                // default font name.
                if (!classicTextEnabled) {
                    val classicTextValue = entity.classicTextValue
                    val text = if (classicTextValue.isBlank()) defaultText else classicTextValue
                    val classicTextFont = entity.classicTextFont
                    val updated = entity.copy(
                        classicTextEnabled = true,
                        classicTextValue = text,
                        classicTextFont = if (classicTextFont.isBlank()) "GOOGLE_SANS_FLEX" else classicTextFont
                    )
                    result = Pair(updated, "text_1")
                } else {
                    // The extra texts come from the profile stored under the __META__ key; a
                    // missing profile counts as having no extras.
                    val profile = ClassicLayouts.profilesOf(entity)["__META__"] as ClassicLayoutProfile?
                    val extraTexts: List<ClassicTextSpec>? = profile?.extraTexts
                    val enabledTexts = (extraTexts ?: emptyList()).filter { it.enabled }
                    // At most six text slots: the main text plus five extra ones.
                    if (enabledTexts.size + 1 < 6) {
                        // The lowest free id in text_2..text_6 is taken. Example: enabled extras
                        // text_2 and text_3 give the used set {text_1, text_2, text_3}, so the new
                        // id is text_4.
                        val usedIds = (listOf("text_1") + enabledTexts.map { it.id }).toSet()
                        val freeIndex = (2..6).firstOrNull { !usedIds.contains("text_$it") }
                        val index = freeIndex ?: (enabledTexts.size + 2)
                        val newId = "text_$index"
                        val offsets = ClassicLayouts.textOffsets
                        // The vertical position cycles through the offsets table by index-1, so
                        // text_4 takes offsets[3 % offsets.size].
                        val y = offsets[(index - 1) % offsets.size]
                        val spec = ClassicTextSpec(
                            id = newId,
                            enabled = true,
                            value = defaultText,
                            font = "GOOGLE_SANS_FLEX",
                            x = 0.5f,
                            y = y
                        )
                        // The new spec reaches the entity only through updateProfile on the
                        // __META__ profile, together with the current enabled extras.
                        val updated = ClassicLayouts.updateProfile(entity, "__META__", ProfileTextAppender(enabledTexts, 2, spec))
                        result = Pair(updated, newId)
                    } else {
                        // When all six slots are taken nothing is added, and the last enabled
                        // extra is selected, or text_1 if the list is empty.
                        val selectedId = enabledTexts.lastOrNull()?.id ?: "text_1"
                        result = Pair(entity, selectedId)
                    }
                }
                val updatedEntity = result.first
                val selectedId = result.second
                // Both paths end the same way: editing is switched off, the chosen id is selected
                // and any selected spec is cleared.
                StateHelpers.setFlag(editingState, false)
                selectedIdState.value = selectedId
                selectedSpecState.value = null
                updatedEntity
            }
            // Wraps both strings, the spec and the float into one edit and passes it to the edit
            // callback.
            17 -> {
                val onEdit = capture3 as Function1<Any?, Any?>
                val first = capture1 as String
                val second = capture2 as String
                val spec = capture4 as ClassicTextSpec
                val floatValue = input as Float
                onEdit.invoke(TextSpecEdit(first, second, spec, floatValue))
                Unit
            }
            // Imports a picked image: a null URI is ignored, and otherwise the import job gets the
            // view model, context, URI and completion callback.
            18 -> {
                val viewModel = capture1 as ImageImportViewModel
                val scope = capture2 as CoroutineScope
                val context = capture4 as Context
                val onImported = capture3 as Function1<Any?, Any?>
                val uri = input as Uri?
                if (uri != null) {
                    val defaultDispatcher = CoroutineDispatchers.defaultDispatcher
                    // The job is dispatched on IoDispatchers.dispatcher rather than the scope's
                    // own dispatcher.
                    CoroutineLauncher.launch(scope, IoDispatchers.dispatcher, null, ImportImageJob(viewModel, context, uri, onImported, null), 2)
                }
                Unit
            }
            // Advances a running transition by one frame, either jumping every animation to its
            // target or evaluating each unfinished animation at its own elapsed time.
            19 -> {
                val playTimeOverride = capture1 as MutableValueState
                val transition = capture2 as RunningTransition
                val lastScale = capture3 as FloatBox
                val scope = capture4 as CoroutineScope
                val frameTime = input as Long
                val override = playTimeOverride.value as ValueState?
                val playTime = if (override != null) (override.value as Number).toLong() else frameTime
                val startTime = transition.startTime
                val animations = transition.animations
                // Restart timing on the first frame or when the animation speed scale changed.
                if (startTime == Long.MIN_VALUE || lastScale.value != Animations.durationScale(scope.coroutineContext)) {
                    // Every animation is flagged for reset so that its start offset is captured
                    // again at its next evaluation, measured from the new start.
                    transition.startTime = frameTime
                    val items = animations.items
                    val count = animations.size
                    for (i in 0 until count) {
                        (items[i] as TransitionAnimation).resetPending = true
                    }
                    lastScale.value = Animations.durationScale(scope.coroutineContext)
                }
                val scale = lastScale.value
                // A scale of 0 marks every animation as reset and skips the running-state update.
                if (scale == 0.0f) {
                    // Animations are disabled: jump to the target values.
                    val items = animations.items
                    val count = animations.size
                    for (i in 0 until count) {
                        val animation = items[i] as TransitionAnimation
                        val target = animation.animation.targetValue
                        animation.valueState.value = target
                        animation.resetPending = true
                    }
                } else {
                    // Elapsed time is divided by the scale, so a scale of 2 slows things down:
                    // 1000 units after the start become an elapsed time of 500.
                    val elapsed = ((playTime - transition.startTime) / scale).toLong()
                    val items = animations.items
                    val count = animations.size
                    var allFinished = true
                    for (i in 0 until count) {
                        val animation = items[i] as TransitionAnimation
                        var finished = animation.finished
                        if (!finished) {
                            animation.owner.pendingState.value = false
                            // The first evaluation after a reset stores the current elapsed time
                            // as the offset, so that animation's own time starts at 0.
                            if (animation.resetPending) {
                                animation.resetPending = false
                                animation.startOffset = elapsed
                            }
                            val time = elapsed - animation.startOffset
                            val value = animation.animation.valueAt(time)
                            animation.valueState.value = value
                            finished = animation.animation.isFinishedAt(time)
                            animation.finished = finished
                        }
                        if (!finished) {
                            allFinished = false
                        }
                    }
                    // The transition stays marked as running while at least one animation has not
                    // finished.
                    transition.runningState.value = !allFinished
                }
                Unit
            }
            // Sums the placeables' extents along the scrim's main axis, records the total and
            // steps a counter toward the number of pending items.
            20 -> {
                val sizes = capture1 as MutableList<Int>?
                val counter = capture2 as IntBox
                val pending = capture3 as List<*>
                val scrim = capture4 as Scrim
                val layout = input as LayoutResultHolder
                val packed = layout.placeableSizes
                // A missing size array gives a count of 0, so the recorded total is 0.
                val count = if (packed != null) packed.count() else 0
                var total = 0
                for (i in 0 until count) {
                    val orientation = scrim.orientation
                    val vertical = LayoutAxis.Vertical
                    val current = layout.placeableSizes
                    // Each entry packs width in the high and height in the low 32 bits.
                    total += (if (orientation == vertical) {
                        (if (current != null) current.packedSizeAt(i) else 0L) and 0xffffffffL
                    } else {
                        (if (current != null) current.packedSizeAt(i) else 0L) shr 32
                    }).toInt()
                }
                if (sizes != null) {
                    sizes.add(total)
                }
                // The counter moves up by one per call until it equals pending.size; starting at 1
                // with 3 pending, it becomes 2.
                if (counter.value != pending.size) {
                    counter.value++
                }
                Unit
            }
            // Stores a new prefetch request on the scheduler, replacing any pending one, and
            // returns the disposal object for that scheduler.
            21 -> {
                val scheduler = capture1 as LazyPrefetchScheduler
                val policy = capture2 as PrefetchPolicy
                val subcompose = capture3 as SubcomposeState
                val owner = capture4 as LayoutOwner
                scheduler.pendingRequest = PrefetchRequest(policy, subcompose, owner)
                SchedulerDisposal(scheduler, 14)
            }
            // Combines the two enter animations and the two exit animations into one content
            // transform.
            22 -> {
                val enterFirst = capture1 as EnterAnimation
                val enterSecond = capture2 as EnterAnimation
                val exitFirst = capture3 as ExitAnimation
                val exitSecond = capture4 as ExitAnimation
                ContentTransforms.combine(enterFirst.plus(enterSecond), exitFirst.plus(exitSecond))
            }
            // Stores new text and refreshes its derived forms, but only those already present.
            23 -> {
                val textState = capture1 as MutableValueState
                val normalizedState = capture2 as MutableValueState
                val mergedState = capture3 as MutableValueState
                val suffixState: ValueState = capture4 as MutableValueState
                val text = input as String
                textState.value = text
                // A derived state that is null stays null, so only forms already produced are
                // refreshed.
                if (normalizedState.value as String? != null) {
                    normalizedState.value = TextTransforms.normalize(text)
                }
                if (mergedState.value as String? != null) {
                    // The merged form reads the suffix state's current value, which may be null.
                    mergedState.value = TextTransforms.merge(text, suffixState.value as String?)
                }
                Unit
            }
            // Applies a scroll animation frame by frame, stopping when the scroll falls short or
            // the stop condition holds.
            24 -> {
                val consumed = capture1 as FloatBox
                val driver = capture2 as ScrollDriver
                val scroller = capture3 as EdgeEffectScroller
                val shouldStop = capture4 as ScrollStopCondition
                val run = input as AnimationRun
                // Only the part not yet applied is scrolled. Example: animation value 30 with 20
                // consumed gives a delta of 10.
                val delta = (run.currentValue.value as Number).toFloat() - consumed.value
                if (!FloatChecks.isNegligible(delta)) {
                    // Stop when the scroll could not take the whole step.
                    if (!FloatChecks.isNegligible(delta - driver.scrollBy(scroller, delta))) {
                        run.cancel()
                        return Unit
                    }
                    consumed.value += delta
                }
                // The stop condition sees the running total, including this frame's step.
                if (shouldStop.invoke(consumed.value) as Boolean) {
                    run.cancel()
                }
                Unit
            }
            // Sets the navigated flag before navigating to the target with the given args and
            // options and an empty list.
            25 -> {
                val navigated = capture4 as BooleanBox
                val navigator = capture1 as RouteNavigator
                val target = capture2 as RouteTarget
                val args = capture3 as Bundle?
                val options = input as RouteOptions
                navigated.value = true
                navigator.navigate(target, args, options, emptyList<Any?>())
                Unit
            }
            // Handles the USB camera permission result: it writes complementary granted and denied
            // states, updates any open session and continues setup only on a grant.
            26 -> {
                val viewModel = capture1 as CameraViewModel
                val context = capture2 as Context
                val grantedState = capture3 as MutableValueState
                val deniedState = capture4 as MutableValueState
                val granted = input as Boolean
                val booleanValue: Boolean = granted
                grantedState.value = granted
                deniedState.value = !booleanValue
                val session = viewModel.usbCamera.session
                // Without an open USB session only the UI states change.
                if (session != null) {
                    val permissionGranted = session.permissionGranted
                    permissionGranted.updateState(null, granted)
                }
                if (booleanValue) {
                    viewModel.onUsbPermissionGranted(context)
                }
                Unit
            }
            // Reacts to a change of status by calling the internal or external callback based on
            // the preview source's type, then stores the new status.
            27 -> {
                val source = capture1 as PreviewSource
                val onInternal = capture2 as Function0<*>
                val onExternal = capture3 as Function0<*>
                val statusState = capture4 as MutableValueState
                val status = input as StatusType
                // The comparison is by identity, so passing the same instance again is a no-op and
                // no callback runs.
                if (status !== statusState.value as StatusType?) {
                    if (source !is ExternalPreviewSource) {
                        onInternal.invoke()
                    } else {
                        onExternal.invoke()
                    }
                    statusState.value = status
                }
                Unit
            }
            // Emits one page of grid items from the current list.
            28 -> {
                val itemsState: ValueState = capture1 as MutableValueState
                val page = capture2 as Flag
                val viewModel = capture3 as PhotocardViewModel
                val statusState = capture4 as MutableValueState
                val scope = input as GridItemsScope
                // Twelve items per page.
                val pageItems = (itemsState.value as List<*>).drop(page.current() * 12).take(12)
                val keyProvider = PageKeyProvider(10)
                val size = pageItems.size
                val keyOf = IndexedKeyLookup(keyProvider, 19, pageItems)
                val typeOf = IndexedTypeLookup(1, pageItems)
                val content = GridItemContent(pageItems, viewModel, statusState, 3)
                scope.items(size, keyOf, null, typeOf, ComposableBlock(-1117249557, true, content))
                Unit
            }
            else -> {
                // Any tag not matched above builds the outcome entry of a print report.
                val id = capture1 as String
                val tracker = capture2 as PrintReportTracker
                val detail = capture3 as String?
                val error = capture4 as String?
                val entry = input as PrintReportEntry?
                val base = entry ?: PrintReportEntry(
                    id = id,
                    stage = PrintReportStage.OUTCOME,
                    printerName = tracker.printerName,
                    createdAt = System.currentTimeMillis()
                )
                // The stage is set to OUTCOME even when the given entry had another stage, while
                // createdAt keeps the entry's value and is set only when a new entry is built.
                val stage = PrintReportStage.OUTCOME
                // The error text is cut to at most 500 characters, and a null error stays null.
                val errorMessage = if (error != null) error.take(500) else null
                // All other fields of the base entry are kept, and updatedAt is set to the current
                // time.
                base.copy(
                    stage = stage,
                    detail = detail,
                    errorMessage = errorMessage,
                    updatedAt = System.currentTimeMillis()
                )
            }
        }
    }
}
