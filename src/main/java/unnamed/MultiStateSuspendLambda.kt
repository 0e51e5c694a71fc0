/*
 * Runs one of fifteen numbered suspend bodies or a fallback body for any other index, casting f0
 * and f1 to the types that body expects. An index paired with values of other types fails with
 * ClassCastException at the cast. The bodies settle a drag on its closest anchor, drive a floating
 * toolbar until it is dismissed, resolve a font, sign out, record a lock outcome, mark an event
 * for sync, read stored values from a file, emit a captured value, run a print check, fetch a
 * subscription, cancel camera focus and metering, and load export workspaces. Most bodies return
 * Unit; the others hand back the result of the call they wrap.
 */
package unnamed

import android.hardware.camera2.params.MeteringRectangle
import android.os.Looper
import android.util.Log
import android.view.ActionMode
import com.norvilor.photobooth.data.database.EventEntity
import com.norvilor.photobooth.data.repository.SubscriptionInfo
import com.norvilor.photobooth.data.repository.WeddingNativeWorkspace
import com.norvilor.photobooth.domain.printer.PrintAuthorization
import io.github.jan.supabase.auth.user.UserInfo
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.CancellationException
import kotlin.math.abs

/**
 * Suspend block shared by several callers; [index] picks the body that runs and
 * [f0] and [f1] carry the values it captured (single-value bodies use [f0]).
 */
class MultiStateSuspendLambda(
    val index: Int,
    val f0: Any?,
    val f1: Any?
) : suspend () -> Any? {

    /**
     * Bodies 2, 6, 9, 11 and 12 return their call's result, 7 returns a pair, and 13 returns the
     * region update's result or the stored completed result.
     */
    override suspend fun invoke(): Any? {
        return when (index) {
            0 -> {
                val state = f0 as AnchoredDragState
                val block = f1 as DragBlock
                run {
                    // The drag body runs to completion first; the anchor settle check below only
                    // runs after restartable returns.
                    AnchorRestarts.restartable(
                        AnchoredDragInputsLambda(state, 1),
                        AnchoredDragBodyLambda(block, state, null, 5)
                    )
                    // Settle on the closest anchor when the offset ended up on it.
                    val offsetState = state.offsetState
                    val closest = state.anchors().closestAnchor(offsetState.floatValue())
                    if (closest != null) {
                        val position = state.anchors().positionOf(closest)
                        // Example: an offset of 99.7 against an anchor at 100 differs by 0.3,
                        // under the 0.5 tolerance, so the anchor is committed if
                        // confirmValueChange accepts it; at 99.4 the state is left unchanged.
                        if (abs(offsetState.floatValue() - position) < 0.5f &&
                            state.confirmValueChange(closest) as Boolean
                        ) {
                            // Current and settled values are both set, so they agree once the drag
                            // has ended.
                            state.currentValueState.setValue(closest)
                            state.settledValueState.setValue(closest)
                        }
                    }
                    Unit
                }
            }
            1 -> {
                val camera = f0 as CameraSession
                val input = f1 as FrameGroup
                run {
                    val toolbarState = camera.toolbarState
                    val view = camera.view
                    val dismissal = ToolbarDismissal()
                    // The spec bundles the dismissal with two toolbar actions, built with indices
                    // 0 and 1 for the same camera and input.
                    var spec = ToolbarCallbackSpec(
                        dismissal,
                        ToolbarActionLambda(camera, input, 0),
                        ToolbarActionLambda(camera, input, 1),
                        view
                    )
                    val transform = camera.callbackTransform
                    if (transform != null) {
                        // A transform may replace the spec; a null result keeps the one built
                        // above.
                        val transformed = transform(spec) as ToolbarCallbackSpec?
                        if (transformed != null) {
                            spec = transformed
                        }
                    }
                    // Off the view's thread the toolbar is shown through a posted runnable.
                    if (Looper.myLooper() !== view.handler?.looper) {
                        // A show runnable is created for each show and cached on the session, so the
                        // removeCallbacks below targets the same instance that was posted.
                        val show = CapturingRunnable(camera, spec, dismissal, 2)
                        camera.showRunnable = show
                        view.post(show)
                    } else {
                        // If startActionMode returns null, the body returns at once, without
                        // waiting on the dismissal channel or running the cleanup below.
                        val mode = view.startActionMode(FloatingActionModeCallback(spec), ActionMode.TYPE_FLOATING)
                            ?: return Unit
                        camera.actionMode = mode
                    }
                    try {
                        // Suspends until the dismissal channel delivers; cancellation also reaches
                        // the finally block, so the toolbar is torn down on either path.
                        dismissal.channel.receive()
                    } finally {
                        toolbarState.reset()
                        if (Looper.myLooper() !== view.handler?.looper) {
                            // The hide runnable is created on first use and reused by later
                            // dismissals.
                            var hide = camera.hideRunnable
                            if (hide == null) {
                                hide = HostRunnable(camera, 4)
                                camera.hideRunnable = hide
                            }
                            view.post(hide)
                        } else {
                            camera.actionMode?.finish()
                        }
                        val show = camera.showRunnable
                        if (show != null) {
                            // Removes a show that was posted but has not run yet, so it cannot
                            // reopen the toolbar after this cleanup.
                            view.removeCallbacks(show)
                        }
                        camera.actionMode = null
                    }
                    Unit
                }
            }
            2 -> {
                val fontFamily = f0 as AsyncFontFamily
                val page = f1 as PageGeometry
                run {
                    fontFamily.resolve(page)
                }
            }
            3 -> {
                val backend = f0 as AuthRepository
                val options = f1 as SignOutRequest
                run {
                    // Sign-out is delegated to the request runner together with one plain and two
                    // suspend callbacks built on the same repository.
                    backend.requestRunner.execute(
                        options,
                        AuthRepositoryLambda(backend, 2),
                        AuthRepositorySuspendLambda(backend, null, 2),
                        AuthRepositorySuspendLambda(backend, null, 3)
                    )
                    Unit
                }
            }
            4 -> {
                val expected = f0 as Long?
                val repository = f1 as AuthRepository
                run {
                    // A null expected id signs out unconditionally; otherwise, for example,
                    // expected 42 with current user 43 skips everything.
                    if (expected == null || expected == repository.currentUser()) {
                        // The cached session is dropped and auto refresh stopped before the server
                        // call, so the local session is gone even if the server never confirms.
                        repository.sessionCache.set(null)
                        repository.auth.stopAutoRefreshForCurrentSession()
                        // The server step runs with a limit of 8000 ms; its result is cast to
                        // Boolean, and false only logs a warning.
                        val confirmed = Timeouts.runWithTimeout(
                            8000L,
                            AuthRepositorySuspendLambda(repository, null, 5),
                            AuthRepositorySuspendLambda(repository, null, 6)
                        )
                        if (!(confirmed as Boolean)) {
                            Log.w("AuthRepository", "Server sign-out was not confirmed; this device's local session was cleared")
                        }
                    }
                    Unit
                }
            }
            5 -> {
                val host = f0 as RecordingStateHost
                val sink = f1 as ChannelSink2
                run {
                    val valueState = host.valueState
                    try {
                        // The sink is published while its channel is awaited, and finally sets it
                        // back to null even on cancellation, so the host never keeps a stale sink.
                        valueState.setValue(sink)
                        sink.channel.receive()
                    } finally {
                        valueState.setValue(null)
                    }
                    Unit
                }
            }
            6 -> {
                val orchestrator = f0 as CloudSyncOrchestrator
                val request = f1 as SyncRequest
                run {
                    orchestrator.reportSyncResult(request)
                }
            }
            7 -> {
                val controller = f0 as LockController
                run {
                    val outcome: LockOutcome = try {
                        // Any Throwable from lockFor is wrapped in a LockFailure carrying the
                        // mutex's active count at that moment; the pair's second element is true
                        // on both paths.
                        controller.lockFor(true) as LockOutcome
                    } catch (e: Throwable) {
                        LockFailure(e, (controller.mutex().getActiveCount() as Number).toInt())
                    }
                    outcome to true
                }
            }
            8 -> {
                val repository = f0 as EventSyncRepository
                val event = f1 as EventEntity
                run {
                    val eventDao = repository.eventDao
                    // The stored row must equal the given event in full, so any field changed
                    // since it was read, or a missing row, throws IllegalStateException and
                    // nothing is written.
                    if (eventDao.getEventById(event.id) != event) {
                        error("event_revision_conflict")
                    }
                    // Same event with fields 77, 78, 80 and 104 set and field 82 cleared.
                    val syncing = event.copy(
                        event.component1(), event.component2(), event.component3(), event.component4(),
                        event.component5(), event.component6(), event.component7(), event.component8(),
                        event.component9(), event.component10(), event.component11(), event.component12(),
                        event.component13(), event.component14(), event.component15(), event.component16(),
                        event.component17(), event.component18(), event.component19(), event.component20(),
                        event.component21(), event.component22(), event.component23(), event.component24(),
                        event.component25(), event.component26(), event.component27(), event.component28(),
                        event.component29(), event.component30(), event.component31(), event.component32(),
                        event.component33(), event.component34(), event.component35(), event.component36(),
                        event.component37(), event.component38(), event.component39(), event.component40(),
                        event.component41(), event.component42(), event.component43(), event.component44(),
                        event.component45(), event.component46(), event.component47(), event.component48(),
                        event.component49(), event.component50(), event.component51(), event.component52(),
                        event.component53(), event.component54(), event.component55(), event.component56(),
                        event.component57(), event.component58(), event.component59(), event.component60(),
                        event.component61(), event.component62(), event.component63(), event.component64(),
                        event.component65(), event.component66(), event.component67(), event.component68(),
                        event.component69(), event.component70(), event.component71(), event.component72(),
                        event.component73(), event.component74(), event.component75(), event.component76(),
                        false, true, event.component79(), true,
                        event.component81(), null, event.component83(), event.component84(),
                        event.component85(), event.component86(), event.component87(), event.component88(),
                        event.component89(), event.component90(), event.component91(), event.component92(),
                        event.component93(), event.component94(), event.component95(), event.component96(),
                        event.component97(), event.component98(), event.component99(), event.component100(),
                        event.component101(), event.component102(), event.component103(), false,
                        event.component105(), event.component106(), event.component107()
                    )
                    // The update writes the whole copied entity, so every field other than the
                    // five listed keeps its checked value.
                    eventDao.updateEvent(syncing)
                    Unit
                }
            }
            9 -> {
                val source = f0 as FileDataSource
                run {
                    try {
                        // A FileNotFoundException here is not final; the catch below checks for
                        // the file once more.
                        FileInputStream(source.file).use { stream -> StoredValueSerializer.readFrom(stream) }
                    } catch (notFound: FileNotFoundException) {
                        // The file may have appeared meanwhile; without it the stored values start empty.
                        if (source.file.exists()) {
                            try {
                                FileInputStream(source.file).use { stream -> StoredValueSerializer.readFrom(stream) }
                            } catch (e: Exception) {
                                // A second FileNotFoundException is rethrown wrapped with the
                                // file's parent directory; any other exception is rethrown as it
                                // is.
                                throw if (e is FileNotFoundException) StorageErrors.fileNotFound(source.file.parent, e) else e
                            }
                        } else {
                            // A missing file yields a fresh StoredValues rather than an error.
                            StoredValues(true)
                        }
                    }
                }
            }
            10 -> {
                val collector = f0 as ValueCollector
                val outcome = f1 as CaptureOutcome
                run {
                    val last = outcome.value
                    // The sentinel marks a captured null, which keeps it apart from the plain null
                    // the slot is reset to after emit.
                    val value = if (last === NullSentinel.marker) null else last
                    collector.emit(value)
                    // Clearing the slot after emit means the same value is not emitted again.
                    outcome.value = null
                    Unit
                }
            }
            11 -> {
                val block = f0 as suspend () -> PrintAuthorization
                val forbidden = f1 as BooleanHolder
                run {
                    // The flag is set only after block returns; if block throws, the flag keeps
                    // its previous value.
                    block().also { result -> forbidden.value = result is PrintAuthorization.Refused }
                }
            }
            12 -> {
                val host = f0 as PreferenceStore
                val user = f1 as UserInfo
                run {
                    // A user without an email is looked up with an empty string.
                    host.fetchSubscription(user.email.orEmpty())
                }
            }
            13 -> {
                val store = f0 as CameraGraphHolder
                run {
                    val graphProvider = store.graphProvider
                    if (CameraLog.isLoggable(Log.DEBUG, "CXCP")) {
                        Log.d("CXCP", "UseCaseCameraRequestControlImpl#cancelFocusAndMeteringAsync")
                    }
                    // A CancellationException while acquiring the session is logged, and the
                    // stored completed result is awaited instead.
                    val cancelResult: PendingResult = try {
                        (graphProvider.graph().acquireSession() as AutoCloseable).use { session ->
                            GraphSession.cancelFocus(session as GraphSession, 0L, 56) as PendingResult
                        }
                    } catch (e: CancellationException) {
                        if (CameraLog.isLoggable(Log.DEBUG, "CXCP")) {
                            Log.d("CXCP", "Cannot acquire the CameraGraph.Session", e)
                        }
                        CameraGraphHolder.completedResult
                    }
                    // Waits for the focus cancel to finish before the regions are cleared, so the
                    // two session uses do not overlap.
                    cancelResult.awaitResult()
                    try {
                        (graphProvider.graph().acquireSession() as AutoCloseable).use { session ->
                            val regions: Array<MeteringRectangle> = MeteringRegions.none
                            GraphSessionRegions.updateRegions(
                                session as GraphSession, null, null, null,
                                regions.toList(), regions.asList(), regions.asList(), 7
                            )
                        }
                    } catch (e: CancellationException) {
                        if (CameraLog.isLoggable(Log.DEBUG, "CXCP")) {
                            Log.d("CXCP", "Cannot acquire the CameraGraph.Session", e)
                        }
                        CameraGraphHolder.completedResult
                    }
                }
            }
            14 -> {
                val viewModel = f0 as ExportViewModel
                run {
                    val uiState = viewModel.uiState
                    try {
                        // A prepared layout id takes priority over the project id held in the UI
                        // state.
                        val projectId = viewModel.preparedLayout ?: (uiState.value as ExportUiState).projectId
                        val isImported = (uiState.value as ExportUiState).isImportedProject
                        val workspace = WorkspaceLoader.loadWorkspace(viewModel.workspaceLoader, projectId, isImported, 2)
                        ExportViewModel.applyWorkspace(viewModel, workspace as WeddingNativeWorkspace, 6)
                        // The prepared layout and active palette are cleared only after the
                        // workspace is applied, so a failed load keeps them for the next attempt.
                        viewModel.preparedLayout = null
                        viewModel.paletteHolder.activePalette = null
                        return Unit
                    } catch (failure: WorkspaceRequestException) {
                        // Paid plans fall back to the preview when the workspace is missing or unavailable.
                        if (!(uiState.value as ExportUiState).isBusy && listOf(404, 503).contains(failure.statusCode)) {
                            val planTiers: List<String?> = listOf("basic", "pro")
                            val subscription = viewModel.subscriptionRepository.subscriptionCache.state.value as SubscriptionInfo?
                            if (planTiers.contains(subscription?.planTier)) {
                                // This compare-and-set loop re-reads and retries until no other
                                // update changed the state between the read and the write.
                                while (true) {
                                    val current = uiState.value
                                    val updated = ExportUiState.copyWith(
                                        current as ExportUiState, false, ExportStage("preview"), null,
                                        null, null, null, null, failure.message, null, null, false, null, null,
                                        null, null, null, 0, null, 1048314
                                    )
                                    if (uiState.compareAndSet(current, updated)) {
                                        break
                                    }
                                }
                                return Unit
                            }
                        }
                        // Failures that do not qualify for the preview fallback reach the caller
                        // unchanged.
                        throw failure
                    }
                }
            }
            else -> {
                val viewModel = f0 as ExportViewModel
                val importedProjectId = f1 as String
                run {
                    // The imported project is loaded first; if loading throws, nothing below runs
                    // and the view model is left untouched.
                    val workspace = WorkspaceLoader.loadWorkspace(
                        viewModel.workspaceLoader, importedProjectId, true, 2
                    ) as WeddingNativeWorkspace
                    viewModel.preparedLayout = null
                    viewModel.paletteHolder.activePalette = null
                    // The dirty flag is cleared along with the prepared layout and palette, before
                    // the new workspace is shown.
                    viewModel.clearDirty()
                    val uiState = viewModel.uiState
                    // The state is reset before applyWorkspace, so the workspace is applied on top
                    // of the reset state.
                    while (true) {
                        val current = uiState.value
                        val updated = ExportUiState.copyWith(
                            current as ExportUiState, false, null, null, null, null, null, null, null,
                            null, null, false, null, null, null, null, null, 0, null, 819199
                        )
                        if (uiState.compareAndSet(current, updated)) {
                            break
                        }
                    }
                    ExportViewModel.applyWorkspace(viewModel, workspace, 6)
                    Unit
                }
            }
        }
    }
}
