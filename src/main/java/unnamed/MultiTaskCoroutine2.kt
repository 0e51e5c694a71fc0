/*
 * Runs one of fifteen small jobs, chosen by taskId, over five untyped slots named primary through
 * quinary. Each constructor stores job-specific objects into those slots. create rebuilds a fresh
 * instance for the same taskId by casting each slot back to the type that job expects. invoke then
 * runs that copy's invokeSuspend, which dispatches on taskId and reads the slots with matching
 * casts. So a slot's meaning is fixed per taskId and must stay consistent across the constructors,
 * create and invokeSuspend.
 */
package unnamed

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Log
import android.widget.Toast

import com.ourbooth.app.R
import com.norvilor.photobooth.utils.frame.AiFrameDraft

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.time.Instant
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

import kotlin.math.abs

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class MultiTaskCoroutine2 : lma, op4<Any?, Any?, Any?> {
    /**
     * Selects the branch in both create and invokeSuspend. The purchase, print and navigation
     * constructors hard-code 6, 12 and 2; the others take it as a parameter. create turns any id
     * above 13 into 14.
     */
    val taskId: Int
    /**
     * The only mutable slot, because create assigns its incoming value here after construction for
     * ids 1, 3, 9 and 10. For id 3 that value is the tc2 scope the launches run on.
     */
    var primary: Any? = null
    /**
     * What tertiary, quaternary, quinary and secondary hold depends entirely on taskId. They are
     * assigned once in a constructor and only read afterwards.
     */
    val tertiary: Any?
    val quaternary: Any?
    val quinary: Any?
    val secondary: Any?

    constructor(
        navigator: b07,
        viewModel: AppViewModel,
        tokenValidState: tw6<Any?>,
        loadingState: tw6<Any?>,
        criticalSessionState: q9a<*>,
        completion: qa2<Any?>
    ) : super(2, completion) {
        // Navigation and session job: the navigator goes to primary, the view model to quaternary,
        // the token and loading states to secondary and tertiary, and the critical-session state
        // to quinary.
        taskId = 2
        primary = navigator
        quaternary = viewModel
        secondary = tokenValidState
        tertiary = loadingState
        quinary = criticalSessionState
    }

    /**
     * The parameter order differs from the slot order. purchaseEvents lands in tertiary and
     * purchaseState in secondary, which is the layout branch 6 reads back.
     */
    constructor(
        viewModel: BoothViewModel,
        purchaseEvents: PurchaseEvents,
        context: Context,
        purchaseState: tw6<Any?>,
        purchaseCount: vh7,
        completion: qa2<Any?>
    ) : super(2, completion) {
        taskId = 6
        primary = viewModel
        tertiary = purchaseEvents
        quaternary = context
        secondary = purchaseState
        quinary = purchaseCount
    }

    /**
     * Leaves primary null. create uses this form for ids 1, 3, 9 and 10 and fills primary right
     * after construction.
     */
    constructor(
        secondary: Any?,
        tertiary: Any?,
        quaternary: Any?,
        quinary: Any?,
        completion: qa2<Any?>,
        taskId: Int
    ) : super(2, completion) {
        this.taskId = taskId
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
        this.quinary = quinary
    }

    /**
     * General form that copies all five slots in order. Kotlin picks it whenever the arguments do
     * not fit the String-first overload below.
     */
    constructor(
        primary: Any?,
        secondary: Any?,
        tertiary: Any?,
        quaternary: Any?,
        quinary: Any?,
        completion: qa2<Any?>,
        taskId: Int
    ) : super(2, completion) {
        this.taskId = taskId
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
        this.quinary = quinary
    }

    /**
     * Maps savedValue to primary, first and second to quaternary and quinary, and the two states
     * to secondary and tertiary. For ids 4 and 11, create passes a String first and tw6 values
     * fourth and fifth, so overload resolution selects this form. Changing one of those casts
     * could switch to the general form and reshuffle the slots.
     */
    constructor(
        savedValue: String,
        first: Any?,
        second: Any?,
        firstState: tw6<Any?>,
        secondState: tw6<Any?>,
        completion: qa2<Any?>,
        taskId: Int
    ) : super(2, completion) {
        this.taskId = taskId
        primary = savedValue
        quaternary = first
        quinary = second
        secondary = firstState
        tertiary = secondState
    }

    /**
     * Print authorization job: context goes to primary, the view model to tertiary, the controller
     * to quaternary, the job id to quinary and the UI state to secondary.
     */
    constructor(
        context: Context,
        printViewModel: PrintViewModel,
        printController: PrintJobController,
        jobId: String,
        uiState: tw6<Any?>,
        completion: qa2<Any?>
    ) : super(2, completion) {
        taskId = 12
        primary = context
        tertiary = printViewModel
        quaternary = printController
        quinary = jobId
        secondary = uiState
    }

    /**
     * Exports every file found under the given directories into one ZIP at the destination Uri.
     * Options, the progress callback, the context and the Uri come from secondary through quinary.
     * The result is an ExportFailure or an ExportSuccess carrying the file and byte counts.
     */
    private fun exportZip(files: List<File>): Any {
        val options = this.secondary as ZipExportOptions
        val onProgress = this.tertiary as nk2<Any?, Any?>
        val context = this.quaternary as Context
        val destinationUri = this.quinary as Uri
        try {
            // The value cast to File? here is used only in the log line.
            val firstFile = oz1.I(files) as File?
            Log.d("ZipExporter", "Starting ZIP export for: ${firstFile?.name}")
            Log.d("ZipExporter", "Options: $options")
            // Report indeterminate start
            onProgress.invoke(-1.0f)

            // 1. Collect the files of every distinct directory with unique entry names
            val usedNames = LinkedHashSet<String>()
            // Duplicate paths are dropped, so a directory listed twice contributes its files once.
            // Plain files are filtered out here, so a list with no directories ends in "No files
            // to export".
            val entries = files.distinctBy { it.absolutePath }
                .filter { it.isDirectory }
                .flatMap { dir ->
                    ZipEntryNames.collectFiles(dir, options).map { file ->
                        val filePath = file.absolutePath
                        val dirPath = dir.absolutePath
                        // One usedNames set is shared across all directories, so
                        // ZipEntryNames.uniqueName can keep names distinct even when two
                        // directories yield the same candidate name.
                        Pair(file, ZipEntryNames.uniqueName(bca.b0("/", bca.b0(dirPath, filePath)), usedNames))
                    }
                }
            // Returning before openOutputStream means the destination is never opened when there
            // is nothing to write.
            if (entries.isEmpty()) return ExportFailure("No files to export")
            Log.d("ZipExporter", "Files to zip: ${entries.size}")

            // 2. Start determinate progress
            onProgress.invoke(0.0f)

            // 3. Open output stream via ContentResolver
            val outputStream = context.contentResolver.openOutputStream(destinationUri)
                ?: return ExportFailure("Could not open output stream")

            // 4. Create ZIP with progress tracking
            var bytesProcessed = 0L
            // bytesProcessed counts every byte written, including bytes of an entry whose copy
            // later failed. filesProcessed counts only entries that finished without an exception.
            var filesProcessed = 0

            // The nested use blocks close the ZipOutputStream first, which writes the archive's
            // central directory before the underlying streams close. Without that close the
            // archive would not be readable.
            outputStream.use { stream ->
                BufferedOutputStream(stream).use { buffered ->
                    ZipOutputStream(buffered).use { zos ->
                        entries.forEachIndexed { index, (file, entryName) ->
                            try {
                                Log.d("ZipExporter", "Adding: $entryName")
                                // ZipOutputStream rejects a second entry with the same name, which
                                // is why names go through uniqueName first.
                                zos.putNextEntry(ZipEntry(entryName))
                                // The entry is closed in finally so that a read failure still
                                // leaves the stream ready for the next putNextEntry.
                                try {
                                    BufferedInputStream(FileInputStream(file), 8192).use { input ->
                                        val buffer = ByteArray(8_192) // 8 KB buffer
                                        while (true) {
                                            val read = input.read(buffer)
                                            if (read == -1) break
                                            zos.write(buffer, 0, read)
                                            bytesProcessed += read
                                        }
                                    }
                                } finally {
                                    zos.closeEntry()
                                }
                                filesProcessed++
                            } catch (e: Exception) {
                                // A failure on one file is logged and skipped, and the loop moves
                                // on to the next entry.
                                Log.e("ZipExporter", "Error adding file ${file.name}: ${e.message}")
                            }
                            // Progress advances even for a failed file, so it always ends at 1.0.
                            // With 4 entries it reports 0.25, 0.5, 0.75 and 1.0.
                            onProgress.invoke((index + 1).toFloat() / entries.size)
                        }
                    }
                }
            }

            Log.d("ZipExporter", "ZIP created successfully: $filesProcessed files, $bytesProcessed bytes")
            // Success is returned even if some files were skipped; callers can compare
            // filesProcessed with the number of entries.
            return ExportSuccess(filesProcessed, bytesProcessed)
        } catch (e: Exception) {
            // Reached for failures outside the per-file catch, such as opening the stream or
            // finishing the archive.
            Log.e("ZipExporter", "ZIP export failed: ${e.message}")
            e.printStackTrace()
            return ExportFailure(e.message ?: "Unknown error")
        }
    }

    /**
     * Builds a new instance with the same taskId from this one's slots, casting each to its job's
     * type. Only ids 1, 3, 9 and 10 take the incoming value, storing it in primary; the other ids
     * copy primary from this instance.
     */
    override fun create(value: Any?, completion: qa2<Any?>): qa2<Any?> {
        return when (taskId) {
            0 -> MultiTaskCoroutine2(
                primary as ScreenLoadState,
                secondary as tw6<Any?>,
                tertiary as tw6<Any?>,
                quaternary as tw6<Any?>,
                quinary as tw6<Any?>,
                completion,
                0
            )
            // The previous PNG path travels in secondary; the render result, context and draft
            // follow in tertiary through quinary.
            1 -> {
                val task = MultiTaskCoroutine2(
                    secondary as String?,
                    tertiary as AiFrameRenderResult,
                    quaternary as Context,
                    quinary as AiFrameDraft,
                    completion,
                    1
                )
                task.primary = value
                task
            }
            2 -> MultiTaskCoroutine2(
                primary as b07,
                quaternary as AppViewModel,
                secondary as tw6<Any?>,
                tertiary as tw6<Any?>,
                quinary as q9a<*>,
                completion
            )
            // invoke has already cast the value to tc2, and branch 3 later reads primary as that
            // type.
            3 -> {
                val task = MultiTaskCoroutine2(
                    secondary as TokenMap,
                    tertiary as FirstTimeState,
                    quaternary as MediaBanState,
                    quinary as CameraSelectorPref,
                    completion,
                    3
                )
                task.primary = value
                task
            }
            // Resolves to the savedValue constructor, which keeps the slot layout branch 4 reads.
            4 -> MultiTaskCoroutine2(
                primary as String,
                quaternary as String,
                quinary as BoothViewModel,
                secondary as tw6<Any?>,
                tertiary as tw6<Any?>,
                completion,
                4
            )
            5 -> MultiTaskCoroutine2(
                primary as CameraSource,
                secondary as tw6<Any?>,
                tertiary as tw6<Any?>,
                quaternary as tw6<Any?>,
                quinary as tw6<Any?>,
                completion,
                5
            )
            // Uses the purchase constructor, which sets taskId 6 itself.
            6 -> MultiTaskCoroutine2(
                primary as BoothViewModel,
                tertiary as PurchaseEvents,
                quaternary as Context,
                secondary as tw6<Any?>,
                quinary as vh7,
                completion
            )
            7 -> MultiTaskCoroutine2(
                primary as Long?,
                secondary as m11,
                tertiary as wm2,
                quaternary as Locale,
                quinary as tva,
                completion,
                7
            )
            8 -> MultiTaskCoroutine2(
                primary as SelectionSource?,
                secondary as SelectionGroup?,
                tertiary as Context,
                quaternary as String,
                quinary as yo4<Any?>,
                completion,
                8
            )
            9 -> {
                val task = MultiTaskCoroutine2(
                    secondary as String,
                    tertiary as MediaKind,
                    quaternary as Context,
                    quinary as String,
                    completion,
                    9
                )
                task.primary = value
                task
            }
            10 -> {
                val task = MultiTaskCoroutine2(
                    secondary as PaymentRepository,
                    tertiary as String,
                    quaternary as String,
                    quinary as String?,
                    completion,
                    10
                )
                task.primary = value
                task
            }
            // Also resolves to the savedValue constructor because the first argument is a String
            // and the fourth and fifth are tw6.
            11 -> MultiTaskCoroutine2(
                primary as String,
                quaternary as RemoteSync,
                quinary as String?,
                secondary as tw6<Any?>,
                tertiary as tw6<Any?>,
                completion,
                11
            )
            12 -> MultiTaskCoroutine2(
                primary as Context,
                tertiary as PrintViewModel,
                quaternary as PrintJobController,
                quinary as String,
                secondary as tw6<Any?>,
                completion
            )
            // The file list in primary is what exportZip later receives.
            13 -> MultiTaskCoroutine2(
                primary as List<*>,
                secondary as ZipExportOptions,
                tertiary as nk2<Any?, Any?>,
                quaternary as Context,
                quinary as Uri,
                completion,
                13
            )
            else -> MultiTaskCoroutine2(
                primary as nk2<Any?, Any?>,
                secondary as List<*>,
                tertiary as Context,
                quaternary as Uri,
                quinary as String,
                completion,
                14
            )
        }
    }

    /**
     * Captures taskId before create, then runs the new instance rather than this one. A scope that
     * is not a tc2 makes the cast throw before any work runs.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val id = taskId
        val task = create(scope as tc2, completion as qa2<Any?>) as MultiTaskCoroutine2
        return when (id) {
            // These ids hand back the branch result: id 3 the azd.c return, id 9 a bitmap or null,
            // id 10 a DeliveryStatus, id 13 an export result.
            3, 9, 10, 13 -> task.invokeSuspend(Unit)
            // For these ids the branch result is discarded and Unit is returned.
            0, 1, 2, 4, 5, 6, 7, 8, 11, 12 -> {
                task.invokeSuspend(Unit)
                Unit
            }
            else -> task.invokeSuspend(Unit)
        }
    }

    /**
     * Runs the job for taskId with no suspension point. Each branch reads its slots with the casts
     * that match its constructor layout.
     */
    override fun invokeSuspend(`$result`: Any?): Any? {
        return when (taskId) {
            0 -> {
                val isLoaded = this.primary as ScreenLoadState
                val ERROR_MESSAGE = this.secondary as tw6<Any?>
                val HAS_SEEN_PERMISSION = this.tertiary as tw6<Any?>
                val HAS_FINISHED_INITIAL_LOGIC = this.quaternary as tw6<Any?>
                val LAST_CAMERA_ERROR = this.quinary as tw6<Any?>
                // Only a loaded screen resets the three text states to "" and the last flag to
                // false. An unloaded state leaves all four unchanged.
                if (isLoaded.loaded) {
                    ERROR_MESSAGE.value = ""
                    HAS_SEEN_PERMISSION.value = ""
                    HAS_FINISHED_INITIAL_LOGIC.value = ""
                    LAST_CAMERA_ERROR.value = false
                }
                Unit
            }

            1 -> {
                val renderResult = this.tertiary as AiFrameRenderResult
                val newPngPath = renderResult.pngPath
                val previousPngPath = this.secondary as String?
                // Clean up the old temp PNG file if it differs from the new one
                if (previousPngPath != null && previousPngPath != newPngPath) {
                    // Deletion errors are swallowed. A null previous path, or one equal to the new
                    // path, keeps the file.
                    try { File(previousPngPath).delete() } catch (_: Throwable) { }
                }
                val context = this.quaternary as Context
                val draftSnapshot = (this.quinary as AiFrameDraft).copy(
                    localPngPath = newPngPath,
                    slotDefinitionsJson = renderResult.slotsJson,
                    createdAt = System.currentTimeMillis()
                )
                // The file name is fixed, so each save overwrites the one previous draft. The
                // encoded JSON and the file are handed to mpd.e.
                val file = File(context.filesDir, "ai_frame_last_draft.json")
                mpd.e(file, AiFrameDraftStorage.json.encodeToString(AiFrameDraft.serializer(), draftSnapshot))
                Unit
            }

            2 -> {
                val EnsureOnboardingCompleted = this.primary as b07
                val tokenValidState = this.secondary as tw6<Any?>
                val loadingState = this.tertiary as tw6<Any?>
                val appViewModel = this.quaternary as AppViewModel
                val criticalSessionState = this.quinary as q9a<*>
                // Only a token state that equals false, together with a false loading flag,
                // continues; a null or true token state does nothing.
                if (tokenValidState.value == false && !(loadingState.value as Boolean)) {
                    val current = EnsureOnboardingCompleted.b.g()
                    val destination = current?.b
                    // With no current entry the root is null, which is none of the three excluded
                    // routes, so the logout path still runs.
                    val currentRoot = if (destination != null) destination.b.e as String? else null
                    if (currentRoot != "login" && currentRoot != "loading" && currentRoot != "onboarding") {
                        // During a critical session the logout is recorded instead of performed.
                        // vm.deferredLogout is rebuilt from its old value, sessionEndActions and a
                        // PendingSessionLogout stamped with vm.clock.i().
                        if (criticalSessionState.value as Boolean) {
                            Log.w("AppNavigation", "🔒 Token expired but IN CRITICAL SESSION — deferring logout")
                            val vm = appViewModel
                            Log.w("AppViewModel", "⏳ Deferring logout — critical session in progress")
                            val deferred = vm.deferredLogout
                            val sessionEnd = vm.sessionEndActions
                            val now = vm.clock.i()
                            vm.deferredLogout = fvd.b(deferred, fvd.b(sessionEnd, PendingSessionLogout(now, null)))
                        } else {
                            // Outside a critical session the navigator is sent straight to
                            // "login".
                            EnsureOnboardingCompleted.c("login", PurchasePending(0))
                        }
                    }
                }
                Unit
            }

            3 -> {
                // Both tasks are passed to azd.c with the scope held in primary. The branch's
                // value is the second azd.c call's result.
                val launchCoupleAvatarIfNeeded = this.primary as tc2
                val tokenMap = this.secondary as TokenMap
                val firstTimeState = this.tertiary as FirstTimeState
                val mediaIsBanned = this.quaternary as MediaBanState
                azd.c(
                    launchCoupleAvatarIfNeeded,
                    null,
                    null,
                    BoothLaunchTask(tokenMap, firstTimeState, mediaIsBanned, null, 17),
                    3
                )
                val cameraSelectorPref = this.quinary as CameraSelectorPref
                azd.c(
                    launchCoupleAvatarIfNeeded,
                    null,
                    null,
                    BoothSuspendTask(tokenMap, cameraSelectorPref, null, 0),
                    3
                )
            }

            4 -> {
                val cameraName = this.quaternary as String
                val cancelAiProcessing = this.primary as String
                val running = this.secondary as tw6<Any?>

                // Runs only when the camera reports resolutions and the capture state is
                // PREVIEWING.
                if ((running.value as List<*>).isNotEmpty() &&
                    ((this.tertiary as tw6<Any?>).value as CaptureState?) == CaptureState.PREVIEWING
                ) {
                    val availableResolutions = ResolutionUtils.filterSupported(running.value as List<*>)
                    if (availableResolutions.isNotEmpty()) {
                        val savedParsed = ResolutionUtils.parseResolution(cancelAiProcessing)
                        val targetWidth = savedParsed?.first
                        val targetHeight = savedParsed?.second
                        // A saved value that parses, and for which bca.E with "|" is false, may
                        // also match by width and height rather than only by exact key.
                        val isValidResolution = savedParsed != null && !bca.E(cancelAiProcessing, "|", false)

                        // Keep the saved resolution when the camera still offers it
                        for (run in availableResolutions) {
                            val key = ResolutionUtils.getKey(run)
                            // A match leaves the saved setting untouched and ends the job.
                            if (key == cancelAiProcessing || (isValidResolution && targetWidth != null &&
                                        targetHeight != null && run.width == targetWidth && run.height == targetHeight)
                            ) {
                                return Unit
                            }
                        }

                        // When parsing failed, the search targets 1920×1080.
                        val areaWidth = targetWidth ?: 1920
                        val targetArea = (targetHeight ?: 1080) * areaWidth

                        // Picks the supported resolution whose pixel area is closest to the
                        // target; on a tie, the earlier entry wins. For a saved 1280×720 (921600
                        // px), 1024×768 differs by 135168 and 1920×1080 by 1152000, so 1024×768 is
                        // chosen.
                        val betterRun = availableResolutions.minByOrNull { run ->
                            abs(run.width * run.height - targetArea)
                        }

                        // The new key is stored for this camera name, and the log reports the
                        // unfiltered list size.
                        if (betterRun != null) {
                            val newKey = ResolutionUtils.getKey(betterRun)
                            val size = (running.value as List<*>).size
                            Log.w("OURBOOTHCAM", "⚠️ Saved $cancelAiProcessing not supported by $cameraName camera ($size available). Auto-correcting → $newKey")
                            (this.quinary as BoothViewModel).setDeviceResolution(cameraName, newKey)
                        }
                    }
                }
                Unit
            }

            5 -> {
                val cameraSource = this.primary as CameraSource
                // Only a BuiltInCameraSource that is currently previewing receives the live
                // settings.
                if (cameraSource is BuiltInCameraSource &&
                    ((this.secondary as tw6<Any?>).value as PreviewState?) == PreviewState.PREVIEWING
                ) {
                    Log.d("OURBOOTHCAM", "🔄 Live camera settings update triggered.")
                    // Exposure is read as any Number and converted to Float, so both integer and
                    // floating values are accepted.
                    cameraSource.updateExposure(((this.tertiary as tw6<Any?>).value as Number).toFloat())
                    cameraSource.updateWhiteBalance((this.quaternary as tw6<Any?>).value as String)
                    cameraSource.updateColorEffect((this.quinary as tw6<Any?>).value as String)
                }
                Unit
            }

            6 -> {
                val t = this.primary as BoothViewModel
                val ctx = this.quaternary as Context
                // A null state or any type other than success or failure falls through to the
                // empty branch.
                val purchaseBrowserState = (this.secondary as tw6<Any?>).value as PurchaseState?
                when (purchaseBrowserState) {
                    is PurchaseSuccess -> {
                        val tokens = purchaseBrowserState.tokens
                        // The vh7 counter moves only when the success carries tokens or a
                        // subscription.
                        if (tokens != null || purchaseBrowserState.subscription != null) {
                            val cur = this.quinary as vh7
                            cur.h(cur.g() + 1)
                        }
                        // Only the success path clears the in-progress flag; failure clears just
                        // the result.
                        t.setPurchaseInProgress(false)
                        t.clearPurchaseResult()
                        // Atomically increment the completed purchase counter
                        val counter = (this.tertiary as PurchaseEvents).completedCount
                        while (true) {
                            val current = counter.value
                            // The loop exits only once counter.i returns true for the value it
                            // read and that value plus one.
                            if (counter.i(current, (current as Number).toInt() + 1)) break
                        }
                        // With tokens, the message shows tokens.toInt(), so 25.0 tokens display as
                        // 25. Without tokens, the subscription message is used.
                        val message = tokens?.let { ctx.getString(R.string.studio_tokens_purchased_fmt, it.toInt()) }
                            ?: ctx.getString(R.string.account_sub_activated)
                        Toast.makeText(ctx, message, Toast.LENGTH_LONG).show()
                    }
                    is PurchaseFailure -> {
                        t.clearPurchaseResult()
                        Toast.makeText(ctx, purchaseBrowserState.message, Toast.LENGTH_LONG).show()
                    }
                    else -> {}
                }
                Unit
            }

            7 -> {
                val selectedMillis = this.primary as Long?
                if (selectedMillis != null) {
                    val calendarModel = this.secondary as m11
                    val dateFormat = this.tertiary as wm2
                    val locale = this.quaternary as Locale
                    val fieldState = this.quinary as tva
                    val editingFlag = fieldState.c
                    val millis = selectedMillis.toLong()
                    val formatter = rzd.a(dateFormat.c, locale, calendarModel.b)
                    // The instant is converted to a local date in zone m11.e and formatted with
                    // the formatter rzd.a builds from the format, locale and calendar model.
                    val text = Instant.ofEpochMilli(millis).atZone(m11.e).toLocalDate().format(formatter)
                    // Writing only on a difference avoids an edit cycle when the field already
                    // shows this date.
                    if (fieldState.c().c.toString() != text) {
                        // Read the editing flag without registering a snapshot read
                        val snapshot = n37.j()
                        val observer = snapshot?.e()
                        val previous = n37.k(snapshot)
                        val isEditing = try {
                            editingFlag.value as Boolean
                        } finally {
                            n37.m(snapshot, previous, observer)
                        }
                        // A field that is already being edited causes xf5.c to be called with the
                        // nesting message before this edit starts.
                        if (isEditing) {
                            xf5.c("TextFieldState does not support concurrent or nested editing.")
                        }
                        // The flag is set before the buffer is created and reset in finally, so a
                        // throwing edit cannot leave the field marked as editing.
                        editingFlag.value = true
                        val buffer = dsa(fieldState.c(), null, null, null, 14)
                        try {
                            // Replaces the whole current text, from 0 to its length, with the
                            // formatted date.
                            buffer.c(0, buffer.c.length, text)
                            shd.d(buffer)
                            fieldState.a(buffer)
                        } finally {
                            editingFlag.value = false
                            fieldState.f(false)
                        }
                    }
                }
                Unit
            }

            8 -> {
                // Needs a non-null primary and a non-null group whose items are empty. A null
                // group does nothing.
                if (this.primary != null) {
                    val group = this.secondary as SelectionGroup?
                    if (group != null && group.items.isEmpty()) {
                        // After the short toast with the quaternary message, the quinary callback
                        // runs.
                        Toast.makeText(this.tertiary as Context, this.quaternary as String, Toast.LENGTH_SHORT).show()
                        (this.quinary as yo4<Any?>).invoke()
                    }
                }
                Unit
            }

            9 -> {
                val cacheKey = this.secondary as String
                val mediaKind = this.tertiary as MediaKind
                val context = this.quaternary as Context
                val mediaPath = this.quinary as String
                // Any exception while sampling becomes a failed Result, which is logged and turned
                // into null below.
                val sampled = runCatching {
                    when (mediaKind) {
                        MediaKind.VIDEO -> {
                            val retriever = MediaMetadataRetriever()
                            try {
                                // When ica.y accepts the path with "/", it is passed as a plain
                                // path; otherwise it is parsed as a Uri and resolved through the
                                // context.
                                if (ica.y(mediaPath, "/", false)) {
                                    retriever.setDataSource(mediaPath)
                                } else {
                                    retriever.setDataSource(context, Uri.parse(mediaPath))
                                }
                                // Takes the sync frame closest to time zero; a null frame yields
                                // null instead of a scaled bitmap.
                                val frame = retriever.getFrameAtTime(0L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                                if (frame != null) BitmapLoader.scale(frame) else null
                            } finally {
                                // release runs even when decoding throws, and its own errors are
                                // ignored.
                                try { retriever.release() } catch (_: Throwable) { }
                            }
                        }
                        MediaKind.IMAGE, MediaKind.GIF -> BitmapLoader.decode(context, mediaPath)
                    }
                }
                val bitmap = sampled.getOrElse { error ->
                    Log.w("MediaSampler", "sampleBitmap failed for $mediaPath ($mediaKind): ${error.message}")
                    null
                }
                // Only successful samples are cached under cacheKey, so a failed key is sampled
                // again on the next run.
                if (bitmap != null) {
                    BitmapLoader.cache.put(cacheKey, bitmap)
                }
                bitmap
            }

            10 -> {
                val repository = this.secondary as PaymentRepository
                val jobId = this.tertiary as String
                val status = this.quaternary as String
                val errorReason = this.quinary as String?
                runCatching {
                    // Without an access token, no request is built and the result is FAILED.
                    val token = repository.accessToken() ?: return@runCatching DeliveryStatus.FAILED
                    val body = buildJsonObject {
                        put("status", status)
                        // error_reason is sent only when present, after passing through bca.v0
                        // with 500.
                        if (errorReason != null) put("error_reason", bca.v0(500, errorReason))
                    }
                    val requestBuilder = s8(12)
                    requestBuilder.V(PaymentRepository.baseUrl() + "/v1/prints/jobs/" + jobId + "/status")
                    requestBuilder.M("POST", jcc.a(body.toString(), PaymentRepository.JSON_MEDIA_TYPE))
                    requestBuilder.l("Authorization", "Bearer " + token)
                    val request = lu(requestBuilder)
                    val client = repository.httpClient
                    vr8(client, request, false).e().use { response ->
                        val code = response.d
                        // Any 2xx code counts as delivered.
                        if (code in 200..299) {
                            DeliveryStatus.DELIVERED
                        } else if (code != 401 && code != 408 && code != 429) {
                            if (code in 400..499) DeliveryStatus.REJECTED else DeliveryStatus.FAILED
                        } else {
                            DeliveryStatus.FAILED
                        }
                    }
                }.getOrElse { error ->
                    Log.w("PaymentRepository", "reportPrintJobStatus($jobId, $status) failed", error)
                    // Network or parsing exceptions are logged with the job id and status and
                    // reported as FAILED.
                    DeliveryStatus.FAILED
                }
            }

            11 -> {
                val id = this.primary as String
                val isSupabase = this.secondary as tw6<Any?>
                val totalSheetId = this.tertiary as tw6<Any?>
                val hasLoaded = this.quaternary as RemoteSync
                val viewModel = this.quinary as String?
                if (isSupabase.value as Boolean && !bca.R(id) && (totalSheetId.value as SyncSettings).enabled) {
                    // Syncs only when the Boolean in secondary is true, bca.R(id) is false and the
                    // sync settings are enabled. The settings' target is passed along.
                    hasLoaded.sync(id, viewModel, null, (totalSheetId.value as SyncSettings).target)
                }
                Unit
            }

            12 -> {
                val status = ((this.secondary as tw6<Any?>).value as PrintUiState).authorizationError
                if (status != null) {
                    val DokuQRISResult = this.primary as Context
                    val LocalUserProfile = this.tertiary as PrintViewModel
                    val printController = this.quaternary as PrintJobController
                    val jobId = this.quinary as String
                    // "included_exhausted" shows the quota message; any other non-null error shows
                    // the not-authorized message.
                    val msgRes = when (status) {
                        "included_exhausted" -> R.string.print_quota_used
                        else -> R.string.print_not_authorized
                    }
                    Toast.makeText(
                        DokuQRISResult,
                        DokuQRISResult.getString(msgRes),
                        Toast.LENGTH_LONG
                    ).show()
                    // Atomically clear the authorization error from the UI state
                    val uiState = LocalUserProfile.uiState
                    // The loop ends only once uiState.i returns true for the state it read and
                    // that state's copy without the error. Clearing the error keeps a later run
                    // from showing the toast again.
                    while (true) {
                        val current = uiState.value
                        if (uiState.i(current, (current as PrintUiState).copy(authorizationError = null))) break
                    }
                    // The job is abandoned only after the toast and the state reset.
                    printController.abandonJob(jobId)
                }
                Unit
            }

            13 -> {
                exportZip(this.primary as List<File>)
            }

            else -> {
                // Fallback export that zips an explicit list of files under a name prefix instead
                // of walking directories. It uses the same progress and result scheme as
                // exportZip.
                val onProgress = this.primary as nk2<Any?, Any?>
                try {
                    // Report indeterminate start
                    onProgress.invoke(-1.0f)

                    // 1. Filter valid files
                    val files = this.secondary as List<File>
                    // Directories and missing paths are dropped before anything is written.
                    val validFiles = files.filter { it.isFile && it.exists() }
                    // An empty list returns before the destination is opened.
                    if (validFiles.isEmpty()) return ExportFailure("No files to export")

                    // 2. Start determinate progress
                    onProgress.invoke(0.0f)
                    // The name set is scoped to this one archive, so ZipEntryNames.entryName can
                    // avoid duplicate entries within it.
                    val usedNames = LinkedHashSet<String>()

                    // 3. Open output stream via ContentResolver
                    val outputStream = (this.tertiary as Context).contentResolver.openOutputStream(this.quaternary as Uri)
                        ?: return ExportFailure("Could not open output stream")
                    // The prefix from quinary is passed to ZipEntryNames.entryName for every
                    // entry.
                    val prefix = this.quinary as String

                    // 4. Create ZIP with progress tracking
                    var bytesProcessed = 0L
                    var filesProcessed = 0

                    outputStream.use { stream ->
                        BufferedOutputStream(stream).use { buffered ->
                            ZipOutputStream(buffered).use { zos ->
                                validFiles.forEachIndexed { index, file ->
                                    try {
                                        // The name is computed inside the per-file try, so a
                                        // naming failure skips only that file.
                                        val entryName = ZipEntryNames.entryName(prefix, file, usedNames)
                                        zos.putNextEntry(ZipEntry(entryName))
                                        try {
                                            val input = BufferedInputStream(FileInputStream(file), 8192)
                                            input.use {
                                                val buffer = ByteArray(8_192) // 8 KB buffer
                                                while (true) {
                                                    val read = it.read(buffer)
                                                    if (read == -1) break
                                                    zos.write(buffer, 0, read)
                                                    bytesProcessed += read
                                                }
                                            }
                                        } finally {
                                            zos.closeEntry()
                                        }
                                        filesProcessed++
                                    } catch (e: Exception) {
                                        Log.e("ZipExporter", "Error adding file ${file.name}: ${e.message}")
                                    }
                                    // Progress also advances for skipped files. With 2 valid files
                                    // it reports 0.5 and then 1.0.
                                    onProgress.invoke((index + 1).toFloat() / validFiles.size)
                                }
                            }
                        }
                    }

                    Log.d("ZipExporter", "ZIP created: $filesProcessed files, $bytesProcessed bytes")
                    // This value, or the failure from the catch, becomes the branch result that
                    // invoke returns.
                    ExportSuccess(filesProcessed, bytesProcessed)
                } catch (e: Exception) {
                    Log.e("ZipExporter", "ZIP export failed: ${e.message}")
                    // Unlike exportZip, this path logs only the message and prints no stack trace.
                    ExportFailure(e.message ?: "Unknown error")
                }
            }
        }
    }
}
