/*
 * Runs one of eight coroutine bodies through a single suspend lambda type, picked by the `kind`
 * each constructor sets. Each constructor stores its arguments in shared untyped slots, and
 * `invoke` casts them back for that kind. The bodies cover six jobs: syncing a registration value,
 * loading an event into the dashboard, re-linking stored events to on-disk folders, and running a
 * UI action that updates loading and error state. They also register a photocard capture for
 * upload, upload a file to a presigned URL with retries, mark a generated asset, and fail claimed
 * assets before scheduling a reminder. A constructor and its branch must agree on which slot holds
 * which value, because a mismatch only fails at cast time.
 */
package unnamed

import android.util.Log
import androidx.compose.runtime.MutableState

import com.norvilor.photobooth.data.database.AssetType
import com.norvilor.photobooth.data.database.EventEntity
import com.norvilor.photobooth.data.repository.SubscriptionInfo
import com.norvilor.photobooth.data.upload.SessionSyncMeta
import com.norvilor.photobooth.worker.UploadReminderWorker
import com.norvilor.photobooth.worker.UploadWorker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock

import java.io.File
import java.util.concurrent.CancellationException

/**
 * The object is meant to be launched as a coroutine block; the value returned from `invoke`
 * depends on the kind, so callers must know which constructor they used.
 */
class UploadCoroutine : suspend (CoroutineScope) -> Any? {
    /**
     * Selects the branch in `invoke`; constructors set 0 to 7, and kind 7 is handled by the `else`
     * branch.
     */
    val kind: Int
    /**
     * These slots are reused with different meanings per kind: for example `context` holds the
     * AssetType for kind 6 but the error state for kind 3.
     */
    var context: Any? = null
    var argument: Any? = null
    var text: Any? = null
    val input: Any?
    var index: Int = 0
    var current: Any? = null
    var holder: Any? = null

    /**
     * Kind 2: scans all stored events and re-links those whose folder lost its sessions.
     */
    constructor(viewModel: DashboardViewModel) {
        kind = 2
        input = viewModel
    }

    /**
     * Kind 0: pushes `value` into the view model's registration state under its mutex.
     */
    constructor(appViewModel: AppViewModel, value: String) {
        kind = 0
        argument = appViewModel
        input = value
    }

    /**
     * Kind 1: applies the selected event to the dashboard and then flips the ready flag.
     */
    constructor(eventState: MutableState<EventEntity?>, viewModel: DashboardViewModel, readyState: MutableState<Boolean>) {
        kind = 1
        argument = eventState
        text = viewModel
        input = readyState
    }

    /**
     * Kind 4: registers a raw capture as an upload session and starts its upload.
     */
    constructor(photocardViewModel: PhotocardViewModel, sessionId: String, rawPath: String) {
        kind = 4
        current = photocardViewModel
        input = sessionId
        argument = rawPath
    }

    /**
     * Kind 5: uploads `file` to `uploadUrl`, returning true or false.
     */
    constructor(client: FrameStorageClient, file: File, uploadUrl: String, contentType: String) {
        kind = 5
        current = client
        argument = file
        text = uploadUrl
        input = contentType
    }

    /**
     * Kind 6: records a generated asset on its session row, returning true or false.
     */
    constructor(manager: UploadManager, sessionId: String, localPath: String, type: AssetType, assetIndex: Int) {
        kind = 6
        current = manager
        input = sessionId
        argument = localPath
        context = type
        index = assetIndex
    }

    /**
     * Kind 7: fails every claimed asset with `reason` and reschedules the reminder.
     */
    constructor(worker: UploadWorker, reason: String) {
        kind = 7
        input = worker
        text = reason
    }

    /**
     * Kind 3: runs `action`, then reports the outcome through the callbacks and the two UI states.
     */
    constructor(
        action: suspend () -> ActionResult,
        onSuccess: (Int, Any?) -> Unit,
        position: Int,
        onDone: () -> Unit,
        errorMessage: String,
        loadingState: MutableState<Boolean>,
        errorState: MutableState<String?>
    ) {
        kind = 3
        holder = action
        current = onSuccess
        index = position
        argument = onDone
        text = errorMessage
        input = loadingState
        context = errorState
    }

    /**
     * Kinds 5 and 6 return a Boolean, kind 7 returns the Result of scheduling, and the rest return
     * Unit.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> {
                val appViewModel: AppViewModel = this.argument as AppViewModel
                val value: String = this.input as String
                // Holding the mutex keeps concurrent callers from both seeing an uninitialized
                // state and fetching twice; initialization happens once, then every call applies
                // its update.
                appViewModel.syncMutex.withLock {
                    if (!appViewModel.registrationState.isInitialized()) {
                        // A failed fetch yields null, and the state is still initialized with that
                        // null, so the fetch is not retried on later calls.
                        val fetched = runCatching { appViewModel.remoteSource.fetchValue() }.getOrNull()
                        appViewModel.registrationState.initialize(fetched)
                    }
                    appViewModel.registrationState.update(value)
                }
            }

            1 -> {
                // With no selected event, the branch returns at once and the ready flag is left
                // untouched.
                val event = (this.argument as MutableState<EventEntity?>).value
                if (event == null) {
                    return Unit
                }
                val viewModel = this.text as DashboardViewModel
                val readyState = this.input as MutableState<Boolean>
                // Photographer booths are applied with an empty frame list; any other booth type
                // loads its frames first.
                if (event.boothType == "PHOTOGRAPHER") {
                    viewModel.applyEvent(event, emptyList())
                    readyState.value = true
                } else {
                    val id = event.id
                    val framesForEvent = viewModel.eventDao.getFramesForEvent(id)
                    // `first()` suspends until the frames flow emits once and takes only that
                    // snapshot, so later frame changes are not applied here.
                    val frames = framesForEvent.first()
                    viewModel.applyEvent(event, frames)
                    readyState.value = true
                }
            }

            2 -> {
                val viewModel = this.input as DashboardViewModel

                val eventDao = viewModel.eventDao

                // Without subscription info, `orgId` is null and no folder can count as owned by
                // the current org.
                val value = viewModel.subscriptionRepository.subscriptionStore.state.value as SubscriptionInfo?
                val orgId: String? = value?.orgId
                // A failing DAO read is treated as having no events, so the scan silently does
                // nothing.
                val events = runCatching { eventDao.getAllEventsSync() }.getOrDefault(emptyList())
                val iterator = events.iterator()
                var healedCount = 0
                while (iterator.hasNext()) {
                    val entity = iterator.next()
                    val file = File(entity.localFolderPath)
                    val exists = file.exists()
                    // The stored folder still holds sessions, nothing to heal.
                    if (exists && EventFolderStorage.listSessions(file).isNotEmpty()) {
                        continue
                    }
                    // The fallback uses the last segment of the stored path, so a name match is
                    // still possible for records without `folderName`.
                    var folderName = entity.folderName
                    if (folderName == null) {
                        folderName = File(entity.localFolderPath).name
                    }
                    val eventName = entity.eventName
                    // Candidates are found by the sanitized event name followed by a hyphen.
                    val candidates = EventFolderStorage.findFolders(EventFolderStorage.sanitizeFolderName(eventName) + "-")
                    // Each candidate records its path, name, stored owner org id and number of
                    // sessions for the choice below.
                    val folders = candidates.map { folder ->
                        EventFolderCandidate(
                            folder.absolutePath,
                            folder.name,
                            EventFolderStorage.readOwnerOrgId(folder),
                            EventFolderStorage.listSessions(folder).size
                        )
                    }
                    // Folders with no sessions cannot heal anything; if none remain, the record is
                    // left unchanged.
                    val withSessions = folders.filter { it.sessionCount > 0 }
                    if (withSessions.isEmpty()) continue

                    // Owned by the current org means a non-blank owner equal to `orgId`; a null
                    // `orgId` never matches.
                    val matched = withSessions.filter { it.orgId != null && !it.orgId.isBlank() && it.orgId == orgId }

                    // Unowned means a null or blank owner; folders owned by another org fall in
                    // neither list and are never picked.
                    val unmatched = withSessions.filter { un ->
                        !(un.orgId != null && un.orgId.isBlank() == false)
                    }
                    // Prefer folders owned by the current org; unowned folders are only taken when unique.
                    val chosen: Any? = when {
                        // Among owned folders, a single match wins, then a unique exact name
                        // match, then a unique highest session count. For example, counts 5, 5 and
                        // 2 with no name match tie at 5 and give an ambiguous result.
                        matched.isNotEmpty() -> {
                            if (matched.size == 1) {
                                ResolvedFolder(matched[0], false)
                            } else {
                                val byName =
                                    if (folderName != null) {
                                        matched.filter { it.name == folderName }
                                    } else {
                                        emptyList()
                                    }
                                if (byName.size == 1) {
                                    ResolvedFolder(byName[0], false)
                                } else {
                                    val best = matched.maxOf { it.sessionCount }
                                    val top = matched.filter { it.sessionCount == best }
                                    if (top.size == 1) ResolvedFolder(top[0], false) else AmbiguousFolder(matched)
                                }
                            }
                        }

                        // A lone unowned folder is taken and flagged for claiming, since it has no
                        // owner yet.
                        unmatched.size == 1 -> ResolvedFolder(unmatched[0], true)
                        // With several unowned folders, only an exact name match is trusted; no
                        // session-count tie-break is applied here.
                        unmatched.size > 1 -> {
                            val byName =
                                if (folderName != null) {
                                    unmatched.filter { it.name == folderName }
                                } else {
                                    null
                                }
                            if (byName != null && byName.size == 1) {
                                ResolvedFolder(byName[0], true)
                            } else {
                                AmbiguousFolder(unmatched)
                            }
                        }

                        else -> null
                    }

                    // A resolved folder is claimed for the current org only when it was unowned
                    // and `orgId` is non-blank; a failed write is ignored.
                    if (chosen is ResolvedFolder) {
                        val candidate = chosen.candidate
                        if (chosen.needsClaim && orgId != null && !orgId.isBlank()) {
                            try {
                                EventFolderStorage.writeOwnerOrgId(File(candidate.path), orgId)
                            } catch (e: Throwable) {
                            }
                        }
                        // Only the path and folder name change on the record; a failed update is
                        // swallowed.
                        try {
                            val updated = entity.copy(
                                localFolderPath = candidate.path,
                                folderName = candidate.name,
                            )
                            eventDao.updateEvent(updated)
                        } catch (e: Throwable) {
                        }
                        // The count increases even if the record update above threw.
                        healedCount++
                        Log.i(
                            "EventFolderResolver",
                            "Healed '" + entity.eventName + "' → " + candidate.name + " (" + candidate.sessionCount + " sessions)"
                        )
                    } else if (chosen is AmbiguousFolder) {
                        // Ambiguous records are logged with every candidate path and left as they
                        // are.
                        Log.w(
                            "EventFolderResolver", "Ambiguous folder for '" + entity.eventName + "': " + chosen.candidates.joinToString(
                                ", "
                            ) {
                                it.path
                            } + " — skipped, no confident match."
                        )
                    }
                }
                // The summary is logged only when at least one record was resolved.
                if (healedCount > 0) {
                    Log.i("EventFolderResolver", "Re-linked $healedCount event folder(s).")
                }
            }

            3 -> {
                // The action is awaited first; the loading flag is cleared on both outcomes.
                val result = (this.holder as suspend () -> ActionResult).invoke()
                val loadingState = this.input as MutableState<Boolean>

                // On success, `onSuccess` gets the stored position and the result value, then
                // `onDone` runs; on failure, only the error text is set and `onDone` is not
                // called.
                if (result is ActionSuccess) {
                    loadingState.value = false
                    (this.current as (Int, Any?) -> Unit).invoke(
                        this.index,
                        result.value
                    )
                    (this.argument as () -> Unit).invoke()
                } else {
                    loadingState.value = false
                    (this.context as MutableState<String?>).value = this.text as String
                }
            }

            4 -> {
                val photocardViewModel: PhotocardViewModel = this.current as PhotocardViewModel
                val sessionId: String = this.input as String
                val rawPath: String = this.argument as String
                try {
                    val uploadManager = photocardViewModel.uploadManager
                    // The session metadata is fixed for photocard captures; only the session id
                    // varies.
                    val meta = SessionSyncMeta(
                        sessionId,
                        "PHOTOCARD",
                        2,
                        "FREE",
                        null,
                        "FREE",
                        "AI Photocard",
                        null
                    )
                    // The session carries a single RAW asset pointing at `rawPath`.
                    val assets = listOf(
                        AssetRegistration(
                            AssetType.RAW, rawPath, false
                        )
                    )
                    // The session must be registered before `startUpload` is called for it; any
                    // failure in either step is logged and swallowed.
                    uploadManager.registerSession(meta, assets, null)
                    photocardViewModel.uploadManager.startUpload(sessionId)
                } catch (e: Throwable) {
                    LogUtils.warn(
                        "⚠️ Raw capture upload registration failed: ",
                        e.message,
                        photocardViewModel.logTag
                    )
                }
            }

            5 -> {
                val client: FrameStorageClient = this.current as FrameStorageClient
                val file: File = this.argument as File
                val uploadUrl: String = this.text as String
                val contentType: String = this.input as String
                // Three attempts in total, whether they fail by returning false or by throwing.
                val maxRetries = 3
                var lastError: Exception? = null
                var attempt = 0
                // Retries with exponential backoff: 1s, then 2s.
                while (attempt < maxRetries) {
                    // Checks for cancellation before each attempt, so a cancelled job stops
                    // between retries.
                    scope.coroutineContext.ensureActive()
                    try {
                        // A true result ends the loop at once; false counts as a failed attempt.
                        if (client.uploadFile(file, uploadUrl, contentType)) {
                            return true
                        }
                        attempt++
                        if (attempt < maxRetries) {
                            // The delay is computed from the already incremented attempt count,
                            // and the check above skips waiting after the last attempt.
                            val delayMs = 1000L * (1L shl (attempt - 1))
                            Log.w(
                                "PresignedUpload",
                                "⚠️ Upload attempt $attempt failed, retrying in ${delayMs}ms..."
                            )
                            delay(delayMs)
                        }
                    } catch (e: CancellationException) {
                        // Rethrown so that cancellation, including from `delay`, is not counted as
                        // a failed attempt.
                        throw e
                    } catch (e: Exception) {
                        // Only thrown errors are kept here; if every attempt returned false, the
                        // final log has no cause.
                        lastError = e
                        attempt++
                        if (attempt < maxRetries) {
                            val delayMs = 1000L * (1L shl (attempt - 1))
                            Log.w(
                                "PresignedUpload",
                                "⚠️ Upload attempt " + attempt + " exception: " + e.message + ", retrying in " + delayMs + "ms..."
                            )
                            delay(delayMs)
                        }
                    }
                }
                // The log always says three attempts, because the loop only exits here after
                // `maxRetries` attempts.
                Log.e("PresignedUpload", "❌ Upload failed after 3 attempts", lastError)
                return false
            }

            6 -> {
                val sessionId: String = this.input as String
                val type: AssetType = this.context as AssetType
                val manager: UploadManager = this.current as UploadManager
                val localPath: String = this.argument as String
                // An aborted contract stops the work; a missing contract does not.
                val contract = manager.contractDao.get(sessionId)
                if (contract?.abortedAt != null) {
                    return false
                }
                // The path must be an existing regular file with at least one byte.
                if (!File(localPath).isFile || File(localPath).length() <= 0L) {
                    return false
                }
                // A digest without a SHA-256 is treated as a failure, and nothing is written.
                val digest = AssetDigests.compute(type, localPath)
                val sha256 = digest.sha256
                if (sha256 == null) {
                    return false
                }
                val assetDao = manager.sessionAssetDao
                val name = type.name
                val byteSize = digest.byteSize
                val md5 = digest.md5
                // The DAO returns the number of rows it updated; any positive count counts as
                // recorded.
                val updatedRows = assetDao.markGenerated(sessionId, name, index, localPath, digest.contentType, byteSize, sha256, md5, )
                if (updatedRows > 0) {
                    return true
                }
                // Nothing updated: accept an existing row only if it describes the very same file.
                val existing = manager.sessionAssetDao.getByIdentity(sessionId, type.name, index)
                if (existing == null) {
                    return false
                }
                // A row already in one of these four statuses is accepted only if path, size,
                // SHA-256 and MD5 all equal the new digest; anything else returns false.
                if (setOf("PENDING", "UPLOADING", "UPLOADED", "FAILED").contains(existing.uploadStatus) &&
                    existing.localPath == localPath &&
                    existing.byteSize == digest.byteSize &&
                    existing.sha256 == sha256 &&
                    existing.md5 == digest.md5
                ) {
                    return true
                }
                return false
            }

            else -> {
                // Reached for kind 7, the only remaining constructor.
                val worker: UploadWorker = this.input as UploadWorker
                val claimed = worker.claimedAssets
                val reason: String = this.text as String
                val entries = claimed.entries.iterator()
                while (entries.hasNext()) {
                    val entry = entries.next()
                    // Each claimed entry is marked failed with the shared reason.
                    worker.sessionAssetDao.markClaimedFailed(
                        entry.key,
                        entry.value,
                        reason
                    )
                }
                // Cleared after marking so a later call does not fail the same claims again.
                claimed.clear()
                // Finds the smallest `createdAt` among unfinished assets (null if none) and passes
                // it to the reminder scheduler; errors are returned in the Result instead of being
                // thrown.
                return runCatching {
                    val assets = worker.sessionAssetDao.unfinishedAssets()
                    var earliest: Long? = null
                    val iterator = assets.iterator()
                    if (iterator.hasNext()) {
                        earliest = iterator.next().createdAt
                        while (iterator.hasNext()) {
                            val nextCreatedAt = iterator.next().createdAt
                            if (earliest!! > nextCreatedAt) {
                                earliest = nextCreatedAt
                            }
                        }
                    }
                    UploadReminderWorker.schedule(worker.appContext, earliest)
                }
            }
        }
        // Kinds 0 to 4 end here; kind 1 may also return Unit early.
        return Unit
    }
}
