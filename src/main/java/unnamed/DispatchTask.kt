/*
 * Bundles four captured values with a case number so one Function0 object can carry any of many
 * small UI, camera, sharing and background-work actions. invoke() branches on caseId and casts
 * each stored slot back to the type that case expects; a slot holding the wrong type makes the
 * cast throw ClassCastException. The secondary constructors store their arguments in a different
 * slot order and fix caseId, so callers must keep that order in line with the matching branch.
 * Most branches mutate the state holders they were given or call the given callbacks and return
 * Unit; cases 3, 4, 6, 12 and the fallback return a value.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.os.Trace
import android.util.Log
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.work.impl.foreground.SystemForegroundService
import com.ourbooth.app.R
import com.norvilor.photobooth.data.database.FrameEntity
import com.norvilor.photobooth.data.database.SlotTransform
import com.norvilor.photobooth.data.database.StudioHistoryRow
import com.norvilor.photobooth.data.printer.CanonSelphyJobProgress
import com.norvilor.photobooth.data.printer.CanonSelphyUsbPlugin
import com.norvilor.photobooth.data.printer.`CanonSelphyUsbPlugin$printInternal$1$started$1`
import com.norvilor.photobooth.data.repository.SubscriptionInfo
import com.norvilor.photobooth.domain.frameeditor.manual.FrameDecoration
import com.norvilor.photobooth.domain.printer.SelphyDeviceStatus
import com.norvilor.photobooth.presentation.screens.home.ClassicLayoutProfile
import com.norvilor.photobooth.presentation.screens.home.ClassicTextSpec
import java.io.File
import java.util.Locale
import java.util.UUID

// One task type for many captured actions; caseId selects which one invoke() runs.
class DispatchTask(val firstArg: Any?, val secondArg: Any?, val thirdArg: Any?, val fourthArg: Any?, val caseId: Int) : Function0<Any?> {

    /**
     * Stores triggerNavBack in secondArg and scope in thirdArg, which is the slot order that case
     * 2 reads them back in.
     */
    constructor(sheetState: tw9, scope: tc2, dimensionAnim: no, triggerNavBack: () -> Any?) :
        this(sheetState, triggerNavBack, scope, dimensionAnim, 2)

    /**
     * Swaps tileLevel into secondArg and modifier into thirdArg; case 9 casts them back from those
     * swapped slots.
     */
    constructor(expandedTileIndex: Int?, modifier: (Any?) -> Any?, tileLevel: () -> Any?, confirmedRefresh: tw6<Boolean>) :
        this(expandedTileIndex, tileLevel, modifier, confirmedRefresh, 9)

    /**
     * Puts secondaryState first and applyIsActive second, so case 20 must read applyIsActive from
     * secondArg.
     */
    constructor(applyIsActive: () -> Any?, secondaryState: ClassicTextLayoutState, themeState: HomeThemeState, onStateChange: (Any?) -> Any?) :
        this(secondaryState, applyIsActive, themeState, onStateChange, 20)

    /**
     * Every branch runs synchronously on the calling thread. Work that should happen later is
     * handed to azd.c rather than run here.
     */
    override fun invoke(): Any? {
    return when (caseId) {
        0 -> {
            val dispatcher = firstArg as ActionDispatcher
            val predicate = secondArg as () -> Any?
            val event = thirdArg as ActionEvent
            val messageId = fourthArg as ActionSink
            // Passes the three captured values through to the dispatcher unchanged and ignores its
            // result.
            dispatcher.dispatch(predicate, event, messageId)
            Unit
        }
        1 -> {
            val scope = firstArg as tc2
            val dispatchers = secondArg as ot9
            val eventDao = thirdArg as PageSelection
            val cloudApi = fourthArg as PageTransition
            // Passes a LaunchedBlock of variant 9, built from the other three values, to azd.c
            // together with the scope. Nothing in this branch runs the block itself.
            azd.c(scope, null, null, LaunchedBlock(dispatchers, eventDao, cloudApi, null, 9), 3)
            Unit
        }
        2 -> {
            val sheetState = firstArg as tw9
            val triggerNavBack = secondArg as () -> Any?
            val scope = thirdArg as tc2
            val dimensionAnim = fourthArg as no
            // Takes the first path only when sheetState.d() is Expanded and the partially expanded
            // check on sheetState.e.j() passes. That path hands two separate tasks, one built from
            // the sheet and one from dimensionAnim, to azd.c.
            if (sheetState.d() == uw9.Expanded && sheetState.e.j().c(uw9.PartiallyExpanded)) {
                azd.c(scope, null, null, iu0(sheetState, null, 0), 3)
                azd.c(scope, null, null, ju0(dimensionAnim, null, 0), 3)
            } else {
                // Otherwise hands iu0 variant 1 to azd.c and attaches zt0, which wraps
                // triggerNavBack, to the result through c0.
                azd.c(scope, null, null, iu0(sheetState, null, 1), 3).c0(zt0(sheetState, triggerNavBack, 1))
            }
            Unit
        }
        3 -> {
            val context = firstArg as Context
            val settingsState = secondArg as rc0
            val adapter = thirdArg as kg
            val aspectRatio = fourthArg as lg5
            Trace.beginSection("CameraFactoryAdapter#appComponent")
            val before = SystemClock.elapsedRealtimeNanos()
            // Reads the camera info reader from adapter.b's value and the other two dependencies
            // from adapter.f and adapter.e; if any of them holds another type, the cast throws.
            val infoReader = (adapter.b as mna).value as u91
            val featureFlags = adapter.f as g71
            val noUpDimensions = adapter.e as bh1
            val i = lh2(lu(context, settingsState, infoReader, aspectRatio, featureFlags, noUpDimensions))
            // Timing is logged only when exd.g(3, "CXCP") passes. The creation above runs either
            // way.
            if (exd.g(3, "CXCP")) {
                val after = SystemClock.elapsedRealtimeNanos()
                // Converts nanoseconds to milliseconds. For example, a difference of 2_500_000 ns
                // prints as "2.500 ms". The null Locale means String.format applies no
                // localization, so the decimal point stays a dot.
                val timeStr = String.format(null as Locale?, "%.3f ms", (after - before) / 1_000_000.0)
                Log.d("CXCP", "Created CameraFactoryAdapter in $timeStr")
            }
            Trace.endSection()
            i
        }
        4 -> {
            val cameraPipeComponent = firstArg as u71
            val context = secondArg as Context
            val settings = thirdArg as rc0
            val appComponent = fourthArg as rd3
            val cameraPipe: u91
            try {
                // beginSection sits inside the try, so the finally block closes the trace section
                // even if building the pipe throws.
                Trace.beginSection("Create CameraPipe")
                val before = SystemClock.elapsedRealtimeNanos()
                val appContext = pa2.a(context)
                val soundProvider = s91(ij9(settings.a), 119)
                val provider = p91(cameraPipeComponent.a.b as w81, cameraPipeComponent.a.c as lg5, appComponent)
                // Assembles the pipe from the application context, a sound provider built from
                // settings.a, and a provider built from the component and appComponent.
                cameraPipe = w91.a(q91(appContext, soundProvider, provider))
                if (exd.g(3, "CXCP")) {
                    val after = SystemClock.elapsedRealtimeNanos()
                    val timeStr = String.format(null as Locale?, "%.3f ms", (after - before) / 1_000_000.0)
                    Log.d("CXCP", "Created CameraPipe in $timeStr")
                }
            } finally {
                Trace.endSection()
            }
            cameraPipe
        }
        5 -> {
            val freeword = firstArg as String
            val settingsRepository = secondArg as CameraControlViewModel
            val scope = thirdArg as DslrCamera
            val expanded = fourthArg as tw6<Boolean>
            // Collapses the dropdown before the value is applied, so the menu closes even when the
            // text is not a number.
            expanded.value = false
            val prev = freeword.replace("°", "")
            // Strips the degree sign and parses what remains. For example, "45°" gives 45, while
            // an empty or non-numeric entry gives 0.
            val h = prev.toIntOrNull() ?: 0
            val stateFlow = settingsRepository.uiState
            // Copy of the current state with only the parsed value replaced, retried until the swap succeeds
            while (true) {
                // Reads the state again on every pass, so a failed stateFlow.i call rebuilds the
                // copy from the newest value instead of overwriting a concurrent change.
                val value = stateFlow.value
                val updated = CameraControlState.copyWith(value as CameraControlState, false, null, null, 0.0f, null, 0.0f, 0, 0, null, null, null, null,
                    null, null, null, false, 0.0f, 0.0f, null, false, false, false, null, null, null,
                    null, false, false, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, 0.0f, false, null, 0, 0.0f,
                    null, 0.0f, null, null, null, 0, h, 0, 0, 0, 0, 0, false, 0, false, false, false,
                    false, false, null, null, null, null, null, false, 0, 0, 0.0f, 0, false, false, -1,
                    -1, 268435447)
                if (stateFlow.i(value, updated)) break
            }
            // Applies the value twice: once through an ApplyValueTask handed to azd.c with
            // knb.a(settingsRepository), and once directly on the camera below.
            azd.c(knb.a(settingsRepository), null, null, ApplyValueTask(settingsRepository, h, null, 1), 3)
            scope.applyValue(h)
            Unit
        }
        6 -> {
            val plugin = firstArg as CanonSelphyUsbPlugin
            val reason = secondArg as Map<*, *>
            val progress = thirdArg as CanonSelphyJobProgress?
            val newStatus = fourthArg as SelphyDeviceStatus
            // Returns whatever evaluate returns, not Unit.
            `CanonSelphyUsbPlugin$printInternal$1$started$1`.evaluate(plugin, reason, progress, newStatus)
        }
        7 -> {
            val usbCameraController = firstArg as UsbCameraController
            val cameraScope = secondArg as tc2
            val isInitialized = thirdArg as tw6<Boolean>
            val currentCamera = fourthArg as Camera
            // The flag is set before the block is handed off, so a second invocation while it is
            // true starts nothing more.
            if (!isInitialized.value) {
                isInitialized.value = true
                azd.c(cameraScope, null, null, LaunchedBlock(usbCameraController, currentCamera, isInitialized, null, 24), 3)
            }
            Unit
        }
        8 -> {
            val expandedTileIndex = firstArg
            val onConfirmDelete = secondArg as () -> Any?
            val uiState = thirdArg as DashboardUiState
            val onTabSelected = fourthArg as (Any?) -> Any?
            if (expandedTileIndex != null) onConfirmDelete()
            else if (uiState.selectedTab != 0) onTabSelected(0)
            Unit
        }
        9 -> {
            val expandedTileIndex = firstArg as Int?
            val modifier = thirdArg as (Any?) -> Any?
            val tileLevel = secondArg as () -> Any?
            val confirmedRefresh = fourthArg as tw6<Boolean>
            // Clears the confirmation flag first, so the dialog state is reset whichever callback
            // runs next.
            confirmedRefresh.value = false
            // A non-null index goes to modifier; when the index is null, tileLevel is called with
            // no argument.
            if (expandedTileIndex != null) modifier(expandedTileIndex) else tileLevel.invoke()
            Unit
        }
        10 -> {
            val result = firstArg as EditTarget
            val selectionState = secondArg as EventFrameSelection
            val frames = thirdArg as List<*>
            val onEditFrame = fourthArg as (Any?) -> Any?
            if (result !is EditTargetFrame) {
                // Keep the first selected id that still exists, otherwise fall back to the first frame
                val validId = (selectionState.frameIds as Iterable<*>).firstOrNull { frameId ->
                    frames.any { (it as FrameEntity).id == (frameId as Number).toInt() }
                } as Int?
                val nextId = validId ?: (frames.firstOrNull() as FrameEntity?)?.id
                // With no matching id and an empty frame list, nextId is null and onEditFrame is
                // never called.
                if (nextId != null) onEditFrame.invoke(selectionState.withTarget(EditTargetFrame(nextId)))
            }
            Unit
        }
        11 -> {
            val snapshot = firstArg as ReadinessSnapshot
            val onRefreshComplete = secondArg as () -> Any?
            val reality = thirdArg as tw6<Any?>
            val dataSource = fourthArg as tw6<Any?>
            // Both state holders are updated before onRefreshComplete runs, so the callback sees
            // the new status and the Refreshing signal.
            reality.value = snapshot.status
            dataSource.value = HostPressureSignals.Refreshing
            onRefreshComplete()
            Unit
        }
        12 -> {
            val currentSlotIndex = firstArg as Int?
            val transformList = secondArg as List<*>
            val lastTappedSlot = thirdArg as tw6<Any?>
            val slotTransform = fourthArg as tw6<Any?>
            // While the last tapped slot equals the current one, the live transform's scale is
            // returned. Otherwise the stored list is used; a null index becomes -1, and
            // getOrNull(-1) or an index past the end falls back to 1f.
            if (lastTappedSlot.value as Int? != null && lastTappedSlot.value as Int? == currentSlotIndex) (slotTransform.value as SlotTransform).scale
            else (transformList.getOrNull(currentSlotIndex ?: -1) as SlotTransform?)?.scale ?: 1f
        }
        13 -> {
            val boxWidth = firstArg as Int?
            val boxHeight = secondArg as Int?
            val frameRenderSystem = thirdArg as DecorationEditorState
            val decoration = fourthArg as FrameDecoration
            // A size change is sent only when both dimensions are known. If either one is null,
            // the call does nothing.
            if (boxWidth != null && boxHeight != null) frameRenderSystem.onDecorationChange(decoration.copy(width = boxWidth, height = boxHeight))
            Unit
        }
        14 -> {
            val xState = firstArg as uh7
            val yState = secondArg as uh7
            val frameRenderSystem = thirdArg as tw6<Any?>
            val decoration = fourthArg as tw6<Any?>
            // Passes a change only when either offset gives a nonzero value through li6.g. The
            // value is added to the decoration's current x or y; for example, an x offset of 12
            // with x at 100 gives 112.
            if (li6.g(xState.g()) != 0 || li6.g(yState.g()) != 0)
            (frameRenderSystem.value as DecorationEditorState).onDecorationChange(
                (decoration.value as FrameDecoration).copy(
                x = li6.g(xState.g()) + (decoration.value as FrameDecoration).x,
                y = li6.g(yState.g()) + (decoration.value as FrameDecoration).y,
                )
            )
            // Resets both offsets to zero whether or not a change was sent, so the same drag
            // amount is not added again.
            xState.h(0.0f)
            yState.h(0.0f)
            Unit
        }
        15 -> {
            val pool = firstArg as List<*>
            val exportScope = secondArg as tc2
            val layoutProvider = thirdArg as vh7
            val exportViewModel = fourthArg as ot9
            // Moves to the next layout and wraps around; with 3 layouts and current index 2, the
            // result is 0. The pool must be non-empty, because a size of 0 makes the remainder
            // throw ArithmeticException.
            val index = (layoutProvider.g() + 1) % pool.size
            layoutProvider.h(index)
            // The local index is set first, and then the same index is handed to azd.c as a
            // PagerScrollTask, so both sides agree on the target.
            azd.c(exportScope, null, null, PagerScrollTask(exportViewModel, index, null, 1), 3)
            Unit
        }
        16 -> {
            val composer = firstArg as es4
            val effectTag = secondArg as gq1
            val reusablePointers = thirdArg as k2a
            val otherPointers = fourthArg as et6
            // Swaps the composer's working state for this call and restores every part afterwards
            val changes = composer.M
            val previousSink = changes.b
            // The nested try/finally blocks restore each field in reverse order of setting it.
            // This holds even when composer.H throws, so the composer is never left holding this
            // call's values.
            try {
                changes.b = effectTag
                val previousGroups = composer.G
                val previousIndices = composer.o
                val previousMap = composer.v
                // composer.o and composer.v are cleared to null for the call and put back only in
                // the inner finally block.
                composer.o = null
                composer.v = null
                try {
                    composer.G = reusablePointers
                    val previousEnabled = changes.e
                    try {
                        // changes.e stays false only for the duration of the composer.H call.
                        changes.e = false
                        composer.H(otherPointers.a, otherPointers.g, otherPointers.b, true)
                    } finally {
                        changes.e = previousEnabled
                    }
                } finally {
                    composer.G = previousGroups
                    composer.o = previousIndices
                    composer.v = previousMap
                }
            } finally {
                changes.b = previousSink
            }
            Unit
        }
        17 -> {
            val context = firstArg as Context
            val files = secondArg as List<*>
            val intent = thirdArg as String
            val listenerCallback = fourthArg as String
            // The authority is the package name plus ".provider". FileProvider.getUriForFile
            // throws unless a provider with that authority covers the file's directory.
            val authority = context.packageName + ".provider"
            // A file that cannot be turned into a URI is logged and dropped. For example, three
            // files with one outside the configured paths share only two.
            val uris = files.mapNotNull {
            runCatching {
                FileProvider.getUriForFile(context, authority, it as File)
            }.onFailure { failure: Throwable ->
                Log.w("HistoryShare", "not shareable: ${(it as File).absolutePath} — ${failure.message}")
            }.getOrNull()
            }
            val count = if (uris.isEmpty()) 0 else {
            val share = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
                setType("*/*")
                putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            // The third captured string is the chooser title; the fourth is shown as a toast only
            // when no file could be shared.
            context.startActivity(Intent.createChooser(share, intent))
            uris.size
            }
            if (count == 0) Toast.makeText(context, listenerCallback, Toast.LENGTH_SHORT).show()
            Unit
        }
        18 -> {
            val onReopen = firstArg as (Any?, Any?) -> Any?
            val pendingReopen = secondArg as StudioHistoryRow
            val stateList = thirdArg as String
            val selectedState = fourthArg as tw6<Boolean>
            // Hides the confirmation first, then reopens by passing the row's session UUID and the
            // captured string.
            selectedState.value = false
            val sessionUuid = pendingReopen.sessionUuid
            onReopen(sessionUuid, stateList)
            Unit
        }
        19 -> {
            val state = firstArg as DraftInfo
            val context = secondArg as Context
            val messageId = thirdArg as String
            val onSelect = fourthArg as (Any?) -> Any?
            if (state.items.isEmpty()) Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show()
            else onSelect(state)
            Unit
        }
        20 -> {
            val secondaryState = firstArg as ClassicTextLayoutState
            val themeState = thirdArg as HomeThemeState
            val onStateChange = fourthArg as (Any?) -> Any?
            val applyIsActive = secondArg as () -> Any?
            applyTextChange(secondaryState, themeState, onStateChange)
            applyIsActive()
            Unit
        }
        21 -> {
            val layoutState = firstArg as ClassicTextLayoutState
            val coroutineScope = secondArg as ClassicTextSpec
            val centerAnchor = thirdArg as ClassicLayoutProfile
            val profile = fourthArg as (Any?, Any?, Any?, Any?) -> Any?
            layoutState.isDragging.value = false
            val empty = bi3.a
            layoutState.horizontalGuides.value = empty
            layoutState.verticalGuides.value = empty
            val centerX = layoutState.packedPositionFor(coroutineScope, centerAnchor)
            // The position packs two float bit patterns into one long
            val csxCx = Float.fromBits((centerX shr 32).toInt())
            val csxCy = Float.fromBits((centerX and 0xffffffffL).toInt())
            val scale = layoutState.sizeScaleFor(coroutineScope, centerAnchor)
            // Reports the spec with its unpacked centre and size scale to the profile callback.
            profile(coroutineScope, csxCx, csxCy, scale)
            Unit
        }
        22 -> {
            val defaultX = firstArg as Float
            val defaultY = thirdArg as Float
            val parameterProvider = secondArg as jf5
            val alignmentPair = fourthArg as if5
            // Nothing is written when both coordinates already match, so repeated calls with the
            // same values change no flags.
            if (defaultX != parameterProvider.a
            || defaultY != parameterProvider.b
            ) {
            parameterProvider.a = defaultX
            parameterProvider.b = defaultY
            // Stores the new coordinates, rebuilds d from the alignment and those coordinates, and
            // then sets the flags that follow a change.
            parameterProvider.d = ypa(alignmentPair, old.a, defaultX, defaultY, null)
            parameterProvider.B.b.value = true
            parameterProvider.e = false
            parameterProvider.f = true
            }
            Unit
        }
        23 -> {
            val state = firstArg as SessionUiStateHolder
            val phase = secondArg as SessionPhase
            val threads = thirdArg as List<*>
            val statsRepository = fourthArg as List<*>
            // Sets the phase first, then the entries and the stats, each as a separate state
            // write.
            state.phase.value = phase
            state.entries.value = threads
            state.stats.value = statsRepository
            Unit
        }
        24 -> {
            val context = firstArg as Context
            val emailTextState = secondArg as tw6<Any?>
            val viewModel = thirdArg as ResultViewModel
            val flow = fourthArg as tw6<Boolean>
            // The input is trimmed before the blank check, so an entry of only spaces counts as
            // empty.
            val email = (emailTextState.value as String).trim()
            if (email.isNotBlank()) {
            if (email.isNotBlank()) {
                val plasticSurfaceResource = viewModel.mutableUiState
                // The checks run in order: no photo yet, then no share link, then no qualifying
                // subscription. Each failure writes a message into the UI state; only passing all
                // three sends the email.
                if ((viewModel.uiState.a.value as ResultUiState).photo == null) {
                    while (true) {
                        val value = plasticSurfaceResource.value
                        if (plasticSurfaceResource.i(value,
                                ResultUiState.copyWith(value as ResultUiState, false, false, false, 0, 0, false, false, false, null,
                                null, null, false, null, null, null, null, null, null, false, false, false,
                                false, null, null, false, false, false, "Foto belum siap.", null,
                                false, 872415231))) break
                    }
                } else {
                    val downloadUrl = viewModel.shareLink
                    if (downloadUrl != null && downloadUrl.isNotBlank()) {
                        val entitlementsInfo = viewModel.subscriptionRepository.subscriptionInfo.a.value as SubscriptionInfo?
                        if (entitlementsInfo?.isStarter() == true || entitlementsInfo?.isBasic() == true || entitlementsInfo?.isPro() == true) {
                            // The email is sent through a SendEmailTask handed to azd.c with
                            // knb.a(viewModel), and a toast confirms at once without waiting for
                            // the result.
                            azd.c(knb.a(viewModel), null, null, SendEmailTask(viewModel, email, downloadUrl, null, 0), 3)
                            Toast.makeText(context, context.getString(R.string.result_email_sending_toast), Toast.LENGTH_SHORT).show()
                        } else {
                            while (true) {
                                val value = plasticSurfaceResource.value
                                if (plasticSurfaceResource.i(value,
                                        ResultUiState.copyWith(value as ResultUiState, false, false, false, 0, 0, false, false, false,
                                        null, null, null, false, null, null, null, null, null, null, false,
                                        false, false, false, null, null, false, false, false,
                                        "Kirim email butuh paket berlangganan aktif.", null, false,
                                        872415231))) break
                            }
                        }
                    } else {
                        while (true) {
                            val value = plasticSurfaceResource.value
                            if (plasticSurfaceResource.i(value,
                                    ResultUiState.copyWith(value as ResultUiState, false, false, false, 0, 0, false, false, false, null,
                                    null, null, false, null, null, null, null, null, null, false, false,
                                    false, false, null, null, false, false, false,
                                    "Sesi belum siap dibagikan.", null, false, 872415231))) break
                        }
                    }
                }
            }
            else { Toast.makeText(context, "Please enter a valid email", Toast.LENGTH_SHORT).show() }
            // Closes the dialog state once a non-blank email has been handled, whether or not
            // sending was allowed.
            flow.value = false
            }
            Unit
        }
        25 -> {
            val viewModel = firstArg as ResultViewModel
            val onDismiss = secondArg as () -> Any?
            val selectedReason = thirdArg as tw6<Boolean>
            val wasCardReader = fourthArg as tw6<Boolean>
            selectedReason.value = false
            // Only a session that came from the card reader turns off and resets WorkerPool and
            // drops the view model's reader session.
            if (wasCardReader.value) {
            WorkerPool.setEnabled(false)
            WorkerPool.reset()
            viewModel.readerSession = null
            }
            // Both flags end false and onDismiss runs on every path.
            wasCardReader.value = false
            onDismiss.invoke()
            Unit
        }
        26 -> {
            val exportTask = firstArg as ExportTask
            val targetX = secondArg as tw6<Any?>
            val targetY = thirdArg as tw6<Any?>
            val currentCalc = fourthArg as tw6<Any?>
            // targetY and currentCalc are passed directly, while targetX reaches syncStates only
            // inside the ExportTaskAction of variant 3.
            syncStates(targetY, currentCalc, ExportTaskAction(exportTask, targetX, 3))
            Unit
        }
        27 -> {
            val context = firstArg as Context
            val exportTask = secondArg as ExportTask
            val scope = thirdArg as tc2
            val promptState = fourthArg as PlanPromptState
            // runCatching catches a failed startActivity, for example when no app can handle the
            // VIEW intent for the fixed web address.
            val opened = runCatching {
            val intent = Intent(
                /* action = */
                "android.intent.action.VIEW",
                /* uri = */
                Uri.parse("https://dashboard.vendor.example/tenant/plus"),
            ).addCategory("android.intent.category.BROWSABLE")
            context.startActivity(intent)
            }
            // The task is dismissed on both outcomes; on failure, a DeferredAction built from the
            // prompt state is also handed to azd.c.
            if (opened.isSuccess) {
            exportTask.dismiss()
            }
            opened.onFailure {
            exportTask.dismiss()
            azd.c(scope, null, null, DeferredAction(promptState, null, 25), 3)
            }
            Unit
        }
        else -> {
            val this_ = firstArg as yxb
            val id = (secondArg as UUID).toString()
            val options = thirdArg as wd4
            val context = fourthArg as Context
            // Proceeds only when the work spec exists and has not reached a finished state.
            // Otherwise it calls i80.p with the completion-order message instead.
            val spec = this_.c.getWorkSpec(id)
            if (spec != null && !spec.state.isFinished) {
                val tracker = this_.b
                // Holds tracker.k while the wrapper moves from tracker.g to tracker.f, so no other
                // holder of that lock sees it in both maps or in neither.
                synchronized(tracker.k) {
                    val message = "Moving WorkSpec ($id) to the foreground"
                    wc6.h().j(
                        /* tag = */
                        qi8.l,
                        /* message = */
                        message,
                    )
                    // The log line is written even when no wrapper is found; in that case no lock
                    // is taken and no service is started from this block.
                    val wrapper = tracker.g.remove(id) as nzb?
                    if (wrapper != null) {
                        // Creates and acquires the zqb.a object only when tracker.a is still null,
                        // so later moves reuse the same one.
                        if (tracker.a == null) {
                            val lock = zqb.a(tracker.b)
                            tracker.a = lock
                            lock.acquire()
                        }
                        tracker.f.put(id, wrapper)
                        val intent = yna.b(tracker.b, rvd.d(wrapper.a), options)
                        tracker.b.startForegroundService(intent)
                    }
                }
                val generationalId = rvd.d(spec)
                // After the block, an ACTION_NOTIFY intent carries the notification id, service
                // type, notification and the generational work id to SystemForegroundService.
                val intent = Intent(context, SystemForegroundService::class.java)
                intent.setAction("ACTION_NOTIFY")
                intent.putExtra("KEY_NOTIFICATION_ID", options.a)
                intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", options.b)
                intent.putExtra("KEY_NOTIFICATION", options.c)
                intent.putExtra("KEY_WORKSPEC_ID", generationalId.a)
                intent.putExtra("KEY_GENERATION", generationalId.b)
                context.startService(intent)
            } else { i80.p("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
            }
            // This branch always returns null, whichever path it takes.
            null
        }
    }
    }
}
