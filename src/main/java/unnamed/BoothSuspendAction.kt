/*
 * Bundles thirty small asynchronous UI, file and network actions into one class, where an integer
 * index picks the body that runs. Each instance carries three untyped slots, primary, secondary
 * and tertiary. The constructors fill these slots in different argument orders, and each branch
 * casts them to the types it needs. invoke first calls create, which clones the action with the
 * same index and slots and lets indices 6, 8, 11 and 27 replace one slot with the call's argument.
 * It then runs invokeSuspend on that clone. That method dispatches on the index, either inline or
 * through a private helper.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.util.Log
import android.widget.Toast
import com.norvilor.photobooth.data.database.EventEntity
import com.norvilor.photobooth.data.database.FilterEntity
import com.norvilor.photobooth.data.model.AppLog
import com.norvilor.photobooth.data.repository.PasPhotoRepository
import com.norvilor.photobooth.domain.frameeditor.locked.AiFramePendingGeneration
import com.norvilor.photobooth.presentation.screens.home.ClassicLayoutProfile
import com.norvilor.photobooth.presentation.screens.home.ClassicTextSpec
import com.norvilor.photobooth.utils.AssistantStatus
import com.norvilor.photobooth.utils.CrashLogger
import com.norvilor.photobooth.utils.frame.AiFrameDraft
import java.io.File
import java.io.FileOutputStream

/**
 * The slots have no fixed type: a branch's casts decide what each slot must hold, so building an
 * action with the wrong index or argument order fails with a ClassCastException only when that
 * branch runs, not at construction.
 */
class BoothSuspendAction private constructor(
    val index: Int,
    var primary: Any?,
    var secondary: Any?,
    val tertiary: Any?,
    completion: qa2?
) : lma(2, completion), op4 {

    /**
     * Keeps the slot order of the primary constructor. Only the declared type of the third
     * argument differs, which lets callers pass that kind of holder without a cast.
     */
    constructor(primary: Any?, tertiary: Any?, secondary: tw6?, completion: qa2?, index: Int) :
        this(index, primary, secondary, tertiary, completion)

    /**
     * Same slot order as the primary constructor, with the index moved to the end.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, completion: qa2?, index: Int) :
        this(index, primary, secondary, tertiary, completion)

    // The trailing flag only selects this argument order.
    constructor(secondary: Any?, primary: Any?, tertiary: Any?, completion: qa2?, index: Int, marker: Boolean) :
        this(index, primary, secondary, tertiary, completion)

    /**
     * Leaves secondary null, so it only suits branches that never read that slot.
     */
    constructor(tertiary: Any?, primary: String?, completion: qa2?, index: Int) :
        this(index, primary, null, tertiary, completion)

    /**
     * Leaves primary null, so it only suits branches that never read primary.
     */
    constructor(secondary: Any?, tertiary: Any?, completion: qa2?, index: Int) :
        this(index, null, secondary, tertiary, completion)

    /**
     * Always builds index 16, the source-photo caching branch, with the typed list, directory and
     * folder name that branch expects.
     */
    constructor(secondary: List<*>?, tertiary: File?, primary: String?, completion: qa2?) :
        this(16, primary, secondary, tertiary, completion)

    /**
     * Returns a map from each distinct source path to the absolute path of its cached copy.
     * Duplicate input paths collapse into one entry, and a copy that already exists is reused
     * without comparing its contents to the source.
     */
    private fun cacheSourcePhotos(result: Any?): Any? {
        val targetDir = tertiary as File
        val folderName = primary as String
        // distinct runs before associateWith, so a path listed twice is copied at most once in a
        // single call.
        return (secondary as List<String>).distinct().associateWith { sourcePath ->
            apd.f(context)
            val source = File(sourcePath)
            val cached = SourcePhotoPaths.cachedCopyFor(targetDir, folderName, sourcePath)
            if (!cached.exists()) {
                val parentFile = cached.parentFile
                // Creates the parent directory when missing. If the parent is null or cannot be
                // created, check throws an IllegalStateException and the whole mapping stops with
                // no result.
                check(parentFile != null && (parentFile.isDirectory || parentFile.mkdirs()))
                // The copy goes through FileWriters.writeAtomically, with FileSourceLambda reading
                // from the source file.
                FileWriters.writeAtomically(cached, FileSourceLambda(source, 0))
            }
            // This runs for new and reused copies alike, so an empty or non-regular cached file
            // aborts the mapping with the given message instead of returning a path that cannot be
            // read.
            check(cached.isFile && cached.length() > 0L) { "Foto sumber tersimpan tidak dapat dibaca." }
            cached.absolutePath
        }
    }

    /**
     * Shows a toast with the optional text in primary, then calls the callback in tertiary. The
     * callback runs only after show() returns.
     */
    private fun showToastThenCallback(result: Any?): Any? {
        val context = secondary as Context
        Toast.makeText(context, primary as String?, 0).show()
        (tertiary as yo4).invoke()
        return Unit
    }

    /**
     * Builds the toast text by passing the template, the "%s" token and the exception message to
     * ica.v. A null message becomes an empty string first, so the template is still used.
     */
    private fun showErrorToast(result: Any?): Any? {
        val context = secondary as Context
        val template = primary as String
        val message = (tertiary as Exception).message ?: ""
        val text = ica.v(template, "%s", message, false)
        Toast.makeText(context, text, 1).show()
        return Unit
    }

    /**
     * Uses two gates before launching a retry. The first reads the captured state holder and the
     * online flag. The second re-reads the view model's current state and also requires it not to
     * be loading or saving.
     */
    private fun retryUploadWhenReady(result: Any?): Any? {
        val uiState = secondary as tw6
        val isOnline = tertiary as q9a
        // All four conditions must hold: the device is online, an event id is set, no upload is
        // running, and no upload result exists yet. If any fails, nothing is launched.
        if ((isOnline.value as Boolean) &&
            (uiState.value as UploadUiState).eventId != null &&
            !(uiState.value as UploadUiState).isUploading &&
            (uiState.value as UploadUiState).uploadResult == null
        ) {
            val viewModel = primary as UploadViewModel
            // Reads the state again from the view model, not from the captured holder, so the
            // launch decision uses the latest values.
            val currentState = viewModel.uiState.value as UploadUiState
            val eventId = currentState.eventId
            if (eventId != null &&
                !currentState.isLoading &&
                !currentState.isSaving &&
                !currentState.isUploading
            ) {
                // The retry task gets the session id and the event id from this fresh snapshot,
                // not from the captured holder.
                azd.c(
                    knb.a(viewModel),
                    null,
                    null,
                    UploadRetryTask(viewModel, currentState.sessionId, eventId, null, 13),
                    3
                )
            }
        }
        return Unit
    }

    /**
     * Passes the stored page value, 0 and pages.size - 1 to t7c.g, and hands the result to the
     * tool holder. With 3 pages the bounds are 0 and 2; with an empty list the upper bound is -1.
     */
    private fun clampSelectedPage(result: Any?): Any? {
        val selectedToolIndex = tertiary as vh7
        val selectedPageIndex = secondary as tw6
        val pages = primary as List<*>
        selectedToolIndex.h(t7c.g((selectedPageIndex.value as Number).toInt(), 0, pages.size - 1))
        return Unit
    }

    /**
     * Counts the stored composites and writes the count into the secondary holder. Photographer
     * booths use their own subfolder, and every other booth type goes through CompositeFiles.
     */
    private fun countCompositesInFolder(result: Any?): Any? {
        val filesDir = tertiary as File
        val count: Int
        if (vj5.g((primary as EventEntity).boothType, "PHOTOGRAPHER")) {
            val photographerDir = File(filesDir, "photographer_booth/composites")
            var found = 0
            // A missing folder, a path that is not a directory, or a null result from listFiles
            // leaves the count at 0 instead of failing.
            if (photographerDir.exists() && photographerDir.isDirectory) {
                val files = photographerDir.listFiles(FileFilterLambda(4))
                if (files != null) {
                    found = files.size
                }
            }
            count = found
        } else {
            // Only the size of the returned list is used.
            count = CompositeFiles.listComposites(filesDir).size
        }
        (secondary as tw6).value = count
        return Unit
    }

    /**
     * When an event is present in the secondary holder, wraps it in a selection for the tertiary
     * holder and passes null to the view model's pending event. With no event, neither holder
     * changes.
     */
    private fun publishEventUpdate(result: Any?): Any? {
        val event = (secondary as tw6).value as EventEntity?
        if (event != null) {
            val viewModel = primary as EventViewModel
            (tertiary as tw6).value = EventSelection(event)
            viewModel.pendingEvent.j(null)
        }
        return Unit
    }

    /**
     * Applies a whole layout profile to the editor. It copies the nine button, portal and
     * background values, removes text offsets and sizes whose ids no longer match a text spec, and
     * then writes a fresh placement for every current spec.
     */
    private fun applyLayoutProfile(result: Any?): Any? {
        val controller = primary as ClassicLayoutEditorState
        val spec = secondary as ClassicTextStore
        val profile = tertiary as ClassicLayoutProfile
        val textSizes = controller.textSizes
        val textPositions = controller.textPositions
        controller.buttonX.h(profile.buttonX)
        controller.buttonY.h(profile.buttonY)
        controller.buttonSize.h(profile.buttonSize)
        controller.portalX.h(profile.portalX)
        controller.portalY.h(profile.portalY)
        controller.portalSize.h(profile.portalSize)
        controller.bgScale.h(profile.bgScale)
        controller.bgOffsetX.h(profile.bgOffsetX)
        controller.bgOffsetY.h(profile.bgOffsetY)
        // The set of ids from the current specs decides which stored entries survive. For example,
        // with specs for ids title and date and stored offsets for title and logo, logo is removed
        // and date is added by the loop below.
        val activeIds = spec.specs().map { (it as ClassicTextSpec).id }.toSet()
        // Keys to remove are collected first and removed in a second loop, so the map being
        // iterated is not changed during the loop.
        val removedOffsetKeys = ArrayList<String>()
        val iterator = textPositions.c.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next() as String
            if (!activeIds.contains(next)) {
                removedOffsetKeys.add(next)
            }
        }
        val removedOffsetIterator = removedOffsetKeys.iterator()
        while (removedOffsetIterator.hasNext()) {
            textPositions.remove(removedOffsetIterator.next())
        }
        // Same two-step pruning for text sizes, collected with filterTo before any removal.
        val removedSizeKeys = textSizes.c.filterTo(ArrayList<String>()) { key ->
            !activeIds.contains(key)
        }
        val removedSizeIterator = removedSizeKeys.iterator()
        while (removedSizeIterator.hasNext()) {
            textSizes.remove(removedSizeIterator.next())
        }
        // Every spec gets an entry, so after this loop both maps hold exactly the current spec
        // ids.
        val specIterator = spec.specs().iterator()
        while (specIterator.hasNext()) {
            val textSpec = specIterator.next() as ClassicTextSpec
            val placement = profile.placementFor(textSpec)
            val posX = placement.posX
            val posY = placement.posY
            // Packs x into the high and y into the low 32 bits of the offset value.
            val packed = (posX.toRawBits().toLong() shl 32) or (posY.toRawBits().toLong() and 0xffffffffL)
            textPositions.put(textSpec.id, y57(packed))
            textSizes.put(textSpec.id, placement.sizeScale)
        }
        return Unit
    }

    /**
     * Selects one text spec in the editor and loads its text and six typography values. It then
     * stores that spec's placement from the profile, using the same offset packing as
     * applyLayoutProfile. Other specs' entries are left untouched.
     */
    private fun applyTextSpec(result: Any?): Any? {
        val controller = primary as ClassicLayoutEditorState
        val textSpec = secondary as ClassicTextSpec
        val layoutProfile = tertiary as ClassicLayoutProfile
        controller.selectedTextId.value = textSpec.id
        controller.text.value = textSpec.text
        controller.weight.h(textSpec.weight)
        controller.width.h(textSpec.width)
        controller.grade.h(textSpec.grade)
        controller.opticalSize.h(textSpec.opticalSize)
        controller.roundness.h(textSpec.roundness)
        controller.letterSpacing.h(textSpec.letterSpacing)
        val placement = layoutProfile.placementFor(textSpec)
        val textPositions = controller.textPositions
        val posX = placement.posX
        val posY = placement.posY
        // Packs x into the high and y into the low 32 bits of the offset value.
        val packed = (posX.toRawBits().toLong() shl 32) or (posY.toRawBits().toLong() and 0xffffffffL)
        textPositions.put(textSpec.id, y57(packed))
        controller.textSizes.put(textSpec.id, placement.sizeScale)
        return Unit
    }

    /**
     * Wraps the two optional strings from primary and tertiary in a StringPairCallback built with
     * variant 11, and passes it to the secondary callback.
     */
    private fun dispatchPairResult(result: Any?): Any? {
        val callback = secondary as ap4
        callback.invoke(StringPairCallback(primary as String?, tertiary as String?, 11))
        return Unit
    }

    /**
     * Starts two CollectTask jobs on the same owner with the same source and target, differing
     * only in the variant passed, 1 or 2. Both use the UNDISPATCHED start mode.
     */
    private fun launchPairedCollect(result: Any?): Any? {
        val owner = primary as tc2
        val undispatched = xc2.UNDISPATCHED
        val source = secondary as CollectSource
        val target = tertiary as CollectTarget
        azd.c(owner, null, undispatched, CollectTask(source, target, null, 1), 1)
        // Only the second launch's return value is returned. The first job is started but its
        // handle is not kept here.
        return azd.c(owner, null, undispatched, CollectTask(source, target, null, 2), 1)
    }

    /**
     * Logs the auth flags and the current route, then navigates to login when the logged-in flag
     * compares equal to false and the route allows it.
     */
    private fun navigateToLoginIfLoggedOut(result: Any?): Any? {
        val isLoggedInFlow = secondary as tw6
        val isLoggedIn = isLoggedInFlow.value as Boolean?
        val wasEverAuthenticatedFlow = tertiary as tw6
        val wasEverAuthenticated = wasEverAuthenticatedFlow.value as Boolean
        val logTag = "MainActivity"
        Log.d(logTag, "Auth state: isLoggedIn=$isLoggedIn, wasEverAuthenticated=$wasEverAuthenticated")
        val navController = primary as b07
        val backStackEntry = navController.b.g()
        val destination = backStackEntry?.b
        // A missing back stack entry or destination leaves the route null.
        val currentRoute = if (destination != null) {
            destination.b.e as String?
        } else {
            null
        }
        Log.d(logTag, "Current route: $currentRoute")
        // The first test compares with false, so a null logged-in flag never triggers navigation.
        // The second test passes if the user was never authenticated, or if the route is dashboard
        // or passes the ica.y check with dashboard. A null route can pass only through the
        // never-authenticated case. The last two tests stop a redirect while already on login or
        // loading.
        if (vj5.g(isLoggedInFlow.value as Boolean?, false) &&
            (!(wasEverAuthenticatedFlow.value as Boolean) || vj5.g(currentRoute, "dashboard") ||
                currentRoute != null && ica.y(currentRoute, "dashboard", false)) &&
            !vj5.g(currentRoute, "login") && !vj5.g(currentRoute, "loading")
        ) {
            Log.d(logTag, "Navigating to Login screen...")
            // The options lambda is built with variant 5.
            navController.c("login", NavOptionsLambda(5))
        }
        return Unit
    }

    /**
     * Clones this action for one run, keeping the index and all three slots. Indices 6 and 27 put
     * the call's argument into primary, and 8 and 11 put it into secondary. Any index other than 0
     * to 28, including a negative one, becomes 29.
     */
    override fun create(value: Any?, completion: qa2): qa2 {
        return when (index) {
            0 -> BoothSuspendAction(0, primary, secondary, tertiary, completion)
            1 -> BoothSuspendAction(1, primary, secondary, tertiary, completion)
            2 -> BoothSuspendAction(2, primary, secondary, tertiary, completion)
            3 -> BoothSuspendAction(3, primary, secondary, tertiary, completion)
            4 -> BoothSuspendAction(4, primary, secondary, tertiary, completion)
            5 -> BoothSuspendAction(5, primary, secondary, tertiary, completion)
            6 -> BoothSuspendAction(6, primary, secondary, tertiary, completion).also { it.primary = value }
            7 -> BoothSuspendAction(7, primary, secondary, tertiary, completion)
            8 -> BoothSuspendAction(8, primary, secondary, tertiary, completion).also { it.secondary = value }
            9 -> BoothSuspendAction(9, primary, secondary, tertiary, completion)
            10 -> BoothSuspendAction(10, primary, secondary, tertiary, completion)
            11 -> BoothSuspendAction(11, primary, secondary, tertiary, completion).also { it.secondary = value }
            12 -> BoothSuspendAction(12, primary, secondary, tertiary, completion)
            13 -> BoothSuspendAction(13, primary, secondary, tertiary, completion)
            14 -> BoothSuspendAction(14, primary, secondary, tertiary, completion)
            15 -> BoothSuspendAction(15, primary, secondary, tertiary, completion)
            16 -> BoothSuspendAction(16, primary, secondary, tertiary, completion)
            17 -> BoothSuspendAction(17, primary, secondary, tertiary, completion)
            18 -> BoothSuspendAction(18, primary, secondary, tertiary, completion)
            19 -> BoothSuspendAction(19, primary, secondary, tertiary, completion)
            20 -> BoothSuspendAction(20, primary, secondary, tertiary, completion)
            21 -> BoothSuspendAction(21, primary, secondary, tertiary, completion)
            22 -> BoothSuspendAction(22, primary, secondary, tertiary, completion)
            23 -> BoothSuspendAction(23, primary, secondary, tertiary, completion)
            24 -> BoothSuspendAction(24, primary, secondary, tertiary, completion)
            25 -> BoothSuspendAction(25, primary, secondary, tertiary, completion)
            26 -> BoothSuspendAction(26, primary, secondary, tertiary, completion)
            27 -> BoothSuspendAction(27, primary, secondary, tertiary, completion).also { it.primary = value }
            28 -> BoothSuspendAction(28, primary, secondary, tertiary, completion)
            else -> BoothSuspendAction(29, primary, secondary, tertiary, completion)
        }
    }

    /**
     * Each call builds a new clone before running, so writes to primary or secondary in one run do
     * not leak into the next. The body always receives Unit as its result argument.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as qa2) as BoothSuspendAction).invokeSuspend(Unit)
    }

    /**
     * Dispatches on the index. Most branches return Unit. Branch 6 returns a Result, branch 8 a
     * number, branch 16 a map, branch 27 the second launch's value, branch 17 Unit or null, and
     * the last branch a file path or null.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (index) {
            0 -> {
                val loggedOutState = secondary as tw6
                // Fires once per raised flag: primary is copied into the tertiary holder and the
                // flag is reset to false, so a later run does nothing until the flag is set again.
                if (loggedOutState.value as Boolean) {
                    (tertiary as tw6).value = primary as String?
                    loggedOutState.value = false
                }
                return Unit
            }
            1 -> {
                val context = primary as Context
                val request = secondary as AiFrameRequest
                val pendingGeneration = tertiary as AiFramePendingGeneration
                // Merges the request's id and label with every setting of the pending generation,
                // and stamps the draft with the current time in milliseconds.
                val draft = AiFrameDraft(
                    request.requestId,
                    request.requestLabel,
                    pendingGeneration.creativeBrief,
                    pendingGeneration.slotCount,
                    pendingGeneration.brandingPosition,
                    pendingGeneration.composition,
                    pendingGeneration.slotShape,
                    pendingGeneration.cornerRadiusPx,
                    pendingGeneration.treatmentChoice,
                    pendingGeneration.densityChoice,
                    pendingGeneration.brandName,
                    pendingGeneration.layoutContractVersion,
                    pendingGeneration.promptContractVersion,
                    pendingGeneration.logoLocalPath,
                    pendingGeneration.logoDisplayName,
                    pendingGeneration.logoContentType,
                    pendingGeneration.logoSize,
                    pendingGeneration.logoMode,
                    System.currentTimeMillis()
                )
                // The draft is encoded with the shared AiFrameJson instance. The file name is
                // fixed, so every run targets the same file under filesDir.
                mpd.e(File(context.filesDir, "ai_frame_last_draft.json"), AiFrameJson.json.encodeToString(AiFrameDraft.serializer(), draft))
                return Unit
            }
            2 -> {
                val viewModel = primary as BoothSessionViewModel
                val permission = (tertiary as q9a).value as CaptureSettings
                // Proceeds unless the source is the gallery and the view model refuses to continue
                // from it. Frames are loaded only if the loader reports they are not loaded yet.
                if (permission.source != CaptureSource.GALLERY || viewModel.canContinueFromGallery()) {
                    if (!viewModel.frameLoader.isLoaded()) {
                        val activeEvent = (secondary as tw6).value as EventEntity?
                        if (activeEvent != null) {
                            viewModel.loadFrames(activeEvent)
                        }
                    }
                    // Navigation happens even when no active event exists and so no frames were
                    // loaded.
                    viewModel.navigateTo("FrameSelection")
                }
                return Unit
            }
            3 -> {
                val viewModel = primary as ResultDialogState
                val navEvent = (secondary as tw6).value as DialogResult?
                if (navEvent is DialogConfirmed) {
                    viewModel.setProcessing(false)
                    viewModel.setVisible(false)
                    (tertiary as ConfirmedActionHolder).setConfirmed(true)
                    viewModel.clear()
                } else if (navEvent is DialogDismissed) {
                    viewModel.clear()
                }
                return Unit
            }
            4 -> {
                val hid = tertiary as tw6
                // Runs the action only when the trigger is true and it has not run yet.
                if ((secondary as tw6).value as Boolean && !(hid.value as Boolean)) {
                    // The done flag is set before run(), so the action is not repeated in a later
                    // pass, even if run() throws.
                    hid.value = true
                    (primary as OneShotAction).run()
                }
                return Unit
            }
            5 -> {
                val viewModel = primary as ResultDialogState
                val navEvent = (secondary as tw6).value as DialogResult?
                if (navEvent is DialogConfirmed) {
                    viewModel.setProcessing(false)
                    viewModel.setVisible(false)
                    (tertiary as ConfirmedActionState).setConfirmed(true)
                    viewModel.clear()
                } else if (navEvent is DialogDismissed) {
                    viewModel.clear()
                }
                return Unit
            }
            6 -> {
                val client = secondary as AssistantClient
                val target = tertiary as AssistantEndpoint
                // The connection generation is read before the network call, so the reconnect
                // below can tell whether another attempt started while this status request was in
                // flight.
                val version = client.connectionGeneration.counter.get()
                // Any exception in the status check, including the ones thrown here, is captured
                // in the returned Result instead of being propagated.
                val statusResult = runCatching {
                    if (bca.R(target.host)) {
                        throw IllegalStateException("Assistant ini belum punya alamat jaringan. Buka Pengaturan Printer → Pixelstand Assistant, lalu hubungkan lewat Wi-Fi.")
                    }
                    val builder = s8(12)
                    builder.V(AssistantClient.baseUrl(target) + "/v1/status")
                    builder.E()
                    val request = lu(builder)
                    val httpClient = client.httpClientFor(target)
                    // The response is used inside use, so it is closed even when the status check
                    // or JSON decoding throws.
                    val status = vr8(httpClient, request, false).e().use { response ->
                        if (!response.y0) {
                            throw IllegalStateException(("Assistant status HTTP " + response.d).toString())
                        }
                        val bodyText = response.A.H()
                        client.json.decodeFromString(AssistantStatus.serializer(), bodyText)
                    }
                    // The identity check fails only when the ids differ and bca.R is false for the
                    // target's id.
                    if (!vj5.g(status.assistantId, target.assistantId) && !bca.R(target.assistantId)) {
                        throw IllegalStateException("Identitas Assistant tidak cocok")
                    }
                    status
                }
                // The event socket is touched only after a successful status check, and only when
                // a token exists for this assistant.
                if (statusResult.isSuccess) {
                    apd.f(context)
                    val token = client.tokenStore.tokenFor(target.assistantId)
                    if (token != null && !bca.R(target.host)) {
                        // The key combines id, host and port. For example, id a1, host booth-host
                        // and port 8080 give a1@booth-host:8080, so a change to any of the three
                        // forces a new socket.
                        val socketKey = target.assistantId + "@" + target.host + ":" + target.port
                        synchronized(client) {
                            // Only reconnect when no newer connection attempt has started.
                            if (client.connectionGeneration.isCurrent(version) &&
                                (!vj5.g(client.eventSocketKey, socketKey) || client.eventSocket == null)
                            ) {
                                // Raising the generation makes events from older listeners, which
                                // hold the older number, distinguishable from those of the socket
                                // created here.
                                val newVersion = client.connectionGeneration.counter.incrementAndGet()
                                val socket = client.eventSocket
                                if (socket != null) {
                                    // Calls h.c() on the socket being replaced, before the new one
                                    // is created.
                                    socket.h.c()
                                }
                                client.connectedState.k(null, false)
                                client.eventSocketKey = socketKey
                                val eventsBuilder = s8(12)
                                eventsBuilder.V(AssistantClient.baseUrl(target) + "/v1/events")
                                // The saved token is sent as a Bearer Authorization header on the
                                // events request only. The status request above carries no header.
                                eventsBuilder.J("Authorization", "Bearer " + token)
                                val eventsRequest = lu(eventsBuilder)
                                client.eventSocket = client.httpClientFor(target)
                                    .c(eventsRequest, AssistantEventListener(client, newVersion, target))
                            }
                        }
                    }
                }
                // The caller receives the status Result whether or not a reconnect happened.
                return statusResult
            }
            7 -> {
                val context = secondary as Context
                val controller = primary as BuiltInCameraController
                val cameraState = controller.cameraState
                try {
                    val existing = controller.previewView
                    // An existing preview view is reused only when it was created with this same
                    // context. Any other context gets a new view.
                    if (existing != null && vj5.g(existing.context, context)) {
                        Log.d("BuiltInCamera", "♻️ Reusing existing PreviewView instance")
                    } else {
                        val previewView = fb8(context)
                        previewView.setImplementationMode(cb8.COMPATIBLE)
                        previewView.setScaleType(db8.FILL_CENTER)
                        previewView.setBackgroundColor(-16777216)
                        previewView.addOnLayoutChangeListener(
                            CameraLayoutListener(
                                controller,
                                0
                            )
                        )
                        controller.previewView = previewView
                        Log.d("BuiltInCamera", "📺 Created new PreviewView instance")
                    }
                    // A context that is not a w46 leaves the controller's lifecycle owner null and
                    // sets the camera state to ERROR without binding anything.
                    val owner = if (context is w46) context else null
                    controller.lifecycleOwner = owner
                    if (owner == null) {
                        Log.e("BuiltInCamera", "❌ Context is not a LifecycleOwner")
                        cameraState.j(CameraState.ERROR)
                    } else if (!controller.bindUseCases("startPreview")) {
                        cameraState.j(CameraState.ERROR)
                    } else {
                        cameraState.j(CameraState.PREVIEWING)
                        Log.d("BuiltInCamera", "✅ CameraX preview started")
                        // The attach step is posted to the view rather than run now, so it runs
                        // later on the view's UI thread, with the tertiary callback.
                        val previewView2 = controller.previewView
                        if (previewView2 != null) {
                            previewView2.post(
                                PreviewAttachRunnable(
                                    controller,
                                    previewView2,
                                    tertiary as ap4
                                )
                            )
                        }
                    }
                } catch (exception: Exception) {
                    LogUtils.logError("❌ Failed to start preview: ", exception.message, "BuiltInCamera")
                    cameraState.j(CameraState.ERROR)
                }
                return Unit
            }
            8 -> {
                val source = tertiary as DslrCameraSource
                val resetResult = runCatching {
                    // While a native capture is active, nothing is reset and 0 is returned.
                    // Otherwise the pending capture and start time are cleared before the native
                    // reset, whose value is returned.
                    if (source.isNativeCaptureActive()) {
                        Log.w("DslrCameraSource", "🧹 reset declined — a native capture still owns the camera")
                        0
                    } else {
                        source.pendingCapture = null
                        source.captureStartedAt = 0L
                        source.nativeBridge.resetCaptureState()
                    }
                }
                val sessionLabel = primary as String?
                return resetResult.getOrElse { throwable ->
                    Log.w("PIXELSTANDCAM", "🧹 session boundary ($sessionLabel) reset failed: ${throwable.message}")
                    0
                }
            }
            9 -> {
                (primary as CameraSourceRegistry).applyProfile(secondary as CameraProfile, tertiary as Context)
                return Unit
            }
            10 -> {
                val context = primary as Context
                // When wg.c returns 0 for the camera permission, the secondary holder is set to
                // true. The missing-permission request below runs either way.
                if (wg.c(context, "android.permission.CAMERA") == 0) {
                    (secondary as tw6).value = true
                    Log.d("PIXELSTANDCAM", "✅ Camera permission already granted")
                }
                val missing = PermissionUtils.missingPermissions(context)
                // Only the missing permissions are requested, and nothing is requested when the
                // list is empty.
                if (missing.isNotEmpty()) {
                    Log.d("PIXELSTANDCAM", "🔐 Requesting ${missing.size} missing permission(s): " + l20.N(missing, null, null, null, null, 63))
                    (tertiary as vf6).a(missing)
                }
                return Unit
            }
            11 -> {
                val repository = tertiary as LogRepository
                try {
                    val caveFiles = CrashLogger.logsDirectory(repository.context).listFiles()
                    var caveFile: File? = null
                    if (caveFiles != null) {
                        val candidateId = primary as String?
                        caveFile = caveFiles.firstOrNull { file ->
                            runCatching {
                                val log = repository.json.decodeFromString(AppLog.serializer(), n04.l(file))
                                vj5.g(log.id, candidateId)
                            }.getOrDefault(false)
                        }
                    }
                    if (caveFile != null) {
                        caveFile.delete()
                    }
                    // Logs are refreshed whether or not a file was found or deleted.
                    repository.refreshLogs()
                } catch (exception: Exception) {
                    // A failure from listing, deleting or refreshing is shown through the
                    // repository's error message, not rethrown.
                    repository.errorMessage.k(null, "Gagal hapus log: " + exception.message)
                }
                return Unit
            }
            12 -> {
                val newBadges = (secondary as tw6).value as Set<yy6>
                val playerScope: j17 = primary as j43
                val previouslyUnlocked = tertiary as x4a
                // Unlocks each badge that the current list does not contain and that was not
                // unlocked before. Badges already held or previously unlocked are skipped.
                for (badge in newBadges) {
                    if (!(playerScope.b().e.a.value as List<*>).contains(badge) && !previouslyUnlocked.contains(badge)) {
                        playerScope.b().c(badge)
                    }
                }
                return Unit
            }
            13 -> {
                val changedSetting = primary as String?
                val viewModel = secondary as FilterStudioViewModel
                val selectedStyle = viewModel.selectedFilter.value as FilterEntity
                // The change applies only when its id matches the selected filter's syncId and no
                // save is running. The adjustment is applied through FilterUpdateLambda with
                // variant 21.
                if (vj5.g(changedSetting, selectedStyle.syncId) && !(viewModel.isSaving.value as Boolean)) {
                    viewModel.updateSelectedFilter(FilterUpdateLambda(tertiary as FilterAdjustment, 21))
                }
                return Unit
            }
            14 -> {
                val context = primary as Context
                val viewModel = secondary as FilterStudioViewModel
                try {
                    // The folder is created when missing. The sample is copied to a fixed file
                    // name, so each copy targets the same global sample file.
                    val folder = File(context.filesDir, "filter_previews")
                    if (!folder.exists()) {
                        folder.mkdirs()
                    }
                    val base = File(folder, "global_sample.jpg")
                    val path = FilterStudioViewModel.copySampleImage(tertiary as Uri, context, base)
                    // A null path from the copy leaves both the stored preference and the path
                    // holder unchanged.
                    if (path != null) {
                        viewModel.prefs.edit().putString("global_sample_image_path", path).apply()
                        viewModel.globalSampleImagePath.k(null, path)
                        Log.d("FilterStudioVM", "📷 Global sample image updated: $path")
                    }
                } catch (error: OutOfMemoryError) {
                    Log.e("FilterStudioVM", "Unable to persist global sample due to low memory", error)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                return Unit
            }
            15 -> {
                val viewModel = secondary as FilterStudioViewModel
                val style = viewModel.selectedFilter
                val isDeleted = viewModel.isSaving
                val query = primary as String?
                if (query != null && !(isDeleted.value as Boolean) &&
                    vj5.g((style.value as FilterEntity).syncId, tertiary as String?)
                ) {
                    if (!(isDeleted.value as Boolean)) {
                        val current = style.value as FilterEntity
                        // Only the fourth field changes; every other field is copied.
                        val updated = current.copy(sampleImagePath = query)
                        // The filter is saved only when the copy differs from the current value,
                        // so setting the same path again does not trigger a save.
                        if (!vj5.g(updated, current)) {
                            viewModel.saveFilter(updated)
                        }
                    }
                }
                return Unit
            }
            16 -> return cacheSourcePhotos(result)
            17 -> {
                // Cleans up a derived frame window image when it is no longer in the retained set.
                // An image that is not a derivative, or whose path is still retained, is never
                // deleted.
                val reference = (primary as zv8).a as FrameWindowImage?
                if (reference != null) {
                    val retained = secondary as Set<*>
                    val underlyingReference = if (!reference.isDerivative || retained.contains(reference.path)) {
                        null
                    } else {
                        reference
                    }
                    if (underlyingReference != null) {
                        val context = tertiary as Context
                        // Both paths are made canonical, which resolves relative segments and
                        // links, so the parent comparison is done on real locations.
                        val derivativesDir = File(context.cacheDir, "frame-window-derivatives").canonicalFile
                        val candidate = File(underlyingReference.path).canonicalFile
                        // Only delete generated PNGs that live directly in the derivatives cache.
                        if (vj5.g(candidate.parentFile, derivativesDir) && n04.i(candidate) == "png") {
                            candidate.delete()
                        }
                        // Unit is returned once a candidate was checked, whether or not it was
                        // deleted. A missing reference or a kept image returns null.
                        return Unit
                    }
                }
                return null
            }
            18 -> return showToastThenCallback(result)
            19 -> return showErrorToast(result)
            20 -> return retryUploadWhenReady(result)
            21 -> return clampSelectedPage(result)
            22 -> return countCompositesInFolder(result)
            23 -> return publishEventUpdate(result)
            24 -> return applyLayoutProfile(result)
            25 -> return applyTextSpec(result)
            26 -> return dispatchPairResult(result)
            27 -> return launchPairedCollect(result)
            28 -> return navigateToLoginIfLoggedOut(result)
            else -> {
                // Builds a printable sheet that repeats one photo in every slot, saves it as a
                // PNG, and returns its absolute path. The branch returns null when the photo at
                // the primary path cannot be decoded.
                val layout = tertiary as PasPhotoRepository
                val layoutSpec = secondary as PasPhotoSheetSpec
                val slots = layoutSpec.slots as ArrayList<PasPhotoSlot>
                val bitmap = BitmapFactory.decodeFile(primary as String?) ?: return null

                try {
                    // Creates a white ARGB_8888 canvas at the spec's full sheet size.
                    val sheetBitmap = Bitmap.createBitmap(layoutSpec.width, layoutSpec.height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(sheetBitmap)
                    canvas.drawColor(Color.WHITE)

                    // When the spec asks for rotation, a rotated copy is made with a 90 degree
                    // matrix and filtering enabled. Otherwise the decoded bitmap is used as is.
                    val rotatedBitmap = if (layoutSpec.rotate) {
                        val matrix = Matrix().apply { postRotate(90f) }
                        Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                    } else {
                        bitmap
                    }

                    val firstSlot = slots.getOrNull(0)
                    // The photo is fitted once, to the size of the first slot, through the
                    // repository's scaleToFillAndCenterCrop. An empty slot list skips scaling, and
                    // then the loop below draws nothing.
                    val scaledBitmap = if (firstSlot != null) {
                        layout.scaleToFillAndCenterCrop(rotatedBitmap, firstSlot.width, firstSlot.height)
                    } else {
                        rotatedBitmap
                    }

                    val paint = Paint(Paint.FILTER_BITMAP_FLAG)
                    val borderPaint = Paint().apply {
                        color = Color.LTGRAY
                        style = Paint.Style.STROKE
                        strokeWidth = 1f
                    }

                    for (slot in slots) {
                        // Each slot's rectangle spans from its origin to origin plus size. For
                        // example, x 10, y 20, width 300 and height 400 give a RectF from (10, 20)
                        // to (310, 420).
                        val dest = RectF(
                            slot.x.toFloat(),
                            slot.y.toFloat(),
                            (slot.x + slot.width).toFloat(),
                            (slot.y + slot.height).toFloat()
                        )
                        // A null source rectangle scales the whole bitmap into the slot, so slots
                        // with a different size from the first are stretched to fit. A 1 pixel
                        // light gray outline is then drawn around each slot.
                        canvas.drawBitmap(scaledBitmap, null, dest, paint)
                        canvas.drawRect(dest, borderPaint)
                    }

                    // Intermediate bitmaps are recycled only when they are separate objects, so
                    // the decoded bitmap is never recycled here. The finally block below recycles
                    // it.
                    if (scaledBitmap !== rotatedBitmap) scaledBitmap.recycle()
                    if (rotatedBitmap !== bitmap) rotatedBitmap.recycle()

                    val pasphotoDir = layout.outputDirectory()
                    // The file name carries the current time in milliseconds, so sheets saved at
                    // different times get separate files in the repository's output directory.
                    val file = File(pasphotoDir, "pasphoto_sheet_${System.currentTimeMillis()}.png")
                    FileOutputStream(file).use {
                        // PNG is lossless, so the quality value of 100 has no effect on the
                        // output.
                        sheetBitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                    }
                    sheetBitmap.recycle()
                    val absolutePath = file.absolutePath
                    return absolutePath
                } finally {
                    // The decoded source is released on every exit, whether the sheet was saved or
                    // an exception was thrown.
                    bitmap.recycle()
                }
            }
        }
    }
}
