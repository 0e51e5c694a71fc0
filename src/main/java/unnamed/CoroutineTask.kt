/*
 * Runs one of several unrelated suspend jobs from a single object, with a caseId fixed by the
 * chosen constructor picking the branch in invokeSuspend. The constructors park their arguments in
 * untyped slot fields, and the branch later casts them back. Branches react to a billing result,
 * race camera-open tasks, take a test capture, upload event media under the signed-in user's
 * prefix, delete a cloud event with a revision check, and refresh print recovery. The slot layout
 * differs per case, so a branch only works on an object built by the matching constructor; a
 * mismatch fails with a ClassCastException at run time.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log
import android.widget.Toast
import com.ourbooth.app.R
import com.norvilor.photobooth.data.database.EventEntity
import com.norvilor.photobooth.data.model.PrintEntitlementResponse
import com.norvilor.photobooth.data.model.PrintRecoveryDto
import com.norvilor.photobooth.data.repository.AiFrameTokenRepository
import com.norvilor.photobooth.data.repository.CloudEventDto
import com.norvilor.photobooth.domain.frameeditor.locked.AiFrameTokenStatus
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

/**
 * Log tag for the cloud-delete path; the upload and camera branches log under their own literal
 * tags.
 */
private const val TAG = "EventSyncRepo"

/**
 * caseId is private and set only through the constructors; each public constructor hard-codes it
 * except the four-argument one, which takes it from the caller and is how branches 1 and 4 are
 * reached.
 */
class CoroutineTask private constructor(
    private val caseId: Int,
) {
    /**
     * Which value each slot holds depends on caseId, e.g. slotH is a label in case 3, a camera in
     * case 2 and an event UUID in case 4, so read the matching constructor before changing a
     * branch.
     */
    private var slotA: Any? = null
    private var slotB: Any? = null
    private var slotD: Any? = null
    private var slotE: Any? = null
    private var slotF: Any? = null
    private var slotH: Any? = null
    private var slotL: Any? = null

    constructor(
        uploader: EventMediaUploader,
        sourcePath: String,
        mediaName: String,
        label: String,
        uploadType: String,
    ) : this(3) {
        slotF = uploader
        slotA = sourcePath
        slotB = mediaName
        slotH = label
        slotL = uploadType
    }

    /**
     * Print-recovery task with caseId 5, served by the else branch; slotF decides whether the
     * print is resumed, with slotB as the first argument to resumePrint.
     */
    constructor(
        origin: PrintOrigin,
        viewModel: PaymentViewModel,
        referenceId: String,
        paymentId: String,
        entitlementService: PrintEntitlementService,
        recoveryState: MutableValue,
    ) : this(5) {
        slotF = origin
        slotA = viewModel
        slotB = referenceId
        slotH = paymentId
        slotL = entitlementService
        slotE = recoveryState
    }

    /**
     * Test-capture task (case 2): slotA is the running flag, slotF receives an error text and
     * slotE the result string on success.
     */
    constructor(
        context: Context,
        camera: CameraController3,
        settingsState: MutableValue,
        imageState: MutableValue,
        errorState: MutableValue,
        runningState: MutableValue,
    ) : this(2) {
        slotL = context
        slotH = camera
        slotD = settingsState
        slotE = imageState
        slotF = errorState
        slotA = runningState
    }

    /**
     * In case 4, slotB is an optional preloaded EventEntity, slotH the event UUID and slotL the
     * SyncState; in case 1 they are the camera session, a key string and the state holder.
     */
    constructor(target: Any?, key: String, owner: Any?, caseId: Int) : this(caseId) {
        slotB = target
        slotH = key
        slotL = owner
    }

    /**
     * Billing task (case 0): slotE holds the purchase state, slotF a flag gating whether a result
     * is still shown, and slotA receives the reconciled token status.
     */
    constructor(
        billing: BillingManager,
        tokenRepository: AiFrameTokenRepository,
        context: Context,
        purchaseState: MutableValue,
        showResult: MutableValue,
        tokenStatusState: MutableValue,
    ) : this(0) {
        slotB = billing
        slotH = tokenRepository
        slotL = context
        slotE = purchaseState
        slotF = showResult
        slotA = tokenStatusState
    }

    /**
     * Returns true when the delete_cloud_event_checked RPC succeeds, and false on a missing org id
     * or any non-cancellation failure. A caller may pass the already loaded entity to skip a DAO
     * read; the require enforces that it matches readyEventUuid.
     */
    private suspend fun deleteEventFromCloud(rr: SyncState, readyEventUuid: String, initialEntity: EventEntity?): Boolean {
        require(initialEntity == null || initialEntity.eventUuid == readyEventUuid)
        val dao = rr.eventDao
        val orgId = rr.orgId() ?: return false
        return try {
            Log.d(TAG, "🗑️ Deleting event from cloud: $readyEventUuid")
            val entity = initialEntity ?: dao.getEventByUuid(readyEventUuid)
            val baseline = BaselineJsonParser.parse(entity?.cloudSyncBaselineJson)
            rr.supabase.postgrest.rpc(
                "delete_cloud_event_checked",
                buildJsonObject {
                    put("p_org_id", orgId)
                    put("p_event_uuid", readyEventUuid)
                    // Only a baseline marked synced supplies its updatedAt as the expected
                    // revision; otherwise null is sent.
                    put("p_expected_updated_at", if (baseline != null && baseline.isSynced) baseline.updatedAt else null)
                }
            )
            rr.lastSyncError = null
            Log.d(TAG, "✅ Event deleted from cloud")
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A null exception message is stored as event_delete_failed, so a failure always
            // leaves a non-null lastSyncError.
            val message = e.message ?: "event_delete_failed"
            rr.lastSyncError = message
            if (message.contains("event_revision_conflict")) {
                // The entity is reread rather than reusing initialEntity, so the conflict records
                // the current local row.
                val current = dao.getEventByUuid(readyEventUuid)
                if (current != null) {
                    // Keep the pending local delete as a conflict, then refresh from the cloud copy.
                    val currentPaths = rr.resolveEntityMediaPaths(current)
                    val local = rr.buildEventPayload(current, currentPaths)
                    // ConflictState and the stored JSON carry the same values: no revision, the
                    // local payload, deleted false and pendingDelete true.
                    val conflict = ConflictState(null, local, false, true)
                    val conflictJson = buildJsonObject {
                        put("revision", null as String?)
                        put("local", local)
                        put("deleted", false)
                        put("pendingDelete", true)
                    }.toString()
                    // The conflict is stored before the cloud fetch, so it persists even when the
                    // fetch fails and no restore runs.
                    dao.setSyncConflict(current.id, conflictJson)
                    val snapshot: CloudEventDto? = try {
                        rr.fetchCloudEvent(orgId, readyEventUuid)
                    } catch (ce: CancellationException) {
                        throw ce
                    } catch (le: Exception) {
                        // A fetch failure is only logged; the method still returns false below.
                        LogUtils.logWithDetail("Could not load event after delete conflict: ", le.message, TAG)
                        null
                    }
                    if (snapshot != null) {
                        // The restore applies the fetched snapshot together with the stored
                        // conflict inside one database transaction.
                        TransactionRunner.runInTransaction(
                            ConflictRestoreTask(rr, current, conflictJson, conflict, snapshot, null),
                            rr.database
                        )
                    }
                }
            }
            Log.e(TAG, "❌ Failed to delete event from cloud", e)
            false
        }
    }

    /**
     * Returns Unit for the UI branches, the uploaded key or null for case 3, the Boolean from
     * deleteEventFromCloud for case 4 and the camera-open result for case 1.
     */
    suspend fun invokeSuspend(scope: TaskScope): Any? {
        return when (caseId) {
            0 -> {
                val ha1 = slotB as BillingManager
                val f = slotF as MutableValue
                val context = slotL as Context
                val status = (slotE as MutableValue).value as PurchaseState
                // Any state other than PurchaseCompleted ends here; a failure is toasted and the
                // billing result cleared only while the show flag is true.
                if (status !is PurchaseCompleted)
                {
                    if (status is PurchaseFailed && f.value as Boolean) {
                        ha1.clearBillingResult()
                        Toast.makeText(context, status.message, 1).show()
                    }
                    return Unit
                }
                // A completed purchase without tokens is skipped once the flag is false, while a
                // token purchase is handled even then.
                if (!(f.value as Boolean) && status.purchasedTokens == null)
                {
                    return Unit
                }
                // Clearing the flag before reconciliation means a later run of a tokenless result
                // returns early above.
                f.value = false
                ha1.clearBillingResult()
                if (status.purchasedTokens != null) {
                    val g1 = slotH as AiFrameTokenRepository
                    val tokenStatus: AiFrameTokenStatus = g1.reconcilePendingTokens(true)
                    (slotA as MutableValue).value = tokenStatus
                }

                val c1 = status.purchasedTokens
                // A token purchase toasts its count, e.g. 50 purchased tokens format
                // studio_tokens_purchased_fmt with 50; otherwise the subscription-activated text
                // is shown.
                val string = if (c1 != null) context.getString(R.string.studio_tokens_purchased_fmt, c1.toInt())
                    ?: context.getString(R.string.account_sub_activated) else context.getString(R.string.account_sub_activated)

                Toast.makeText(context, string, 1).show()
                Unit
            }
            1 -> {
                val td = slotB as CameraSession
                val s = slotH as String
                val dh1 = slotL as CameraStateHolder
                // Each CaptureOutcome holds one launched task so waitForCameraOpen can register
                // and later cancel it.
                val c = CaptureOutcome()
                val d1 = CaptureOutcome()
                val e = CaptureOutcome()
                val f = CaptureOutcome()
                // Two launched jobs and two async tasks start in the caller's scope; the select
                // loop decides which result ends the branch.
                c.value = CoroutineLaunchers.launch(scope, null, null,
                    ExportWorkerCall(td, s, dh1, null, 21), 3)
                d1.value = CoroutineLaunchers.launch(scope, null, null,
                    DslrReplay(dh1, null, 11), 3)
                e.value = CoroutineLaunchers.async(scope, null, null,
                    WarmupStep(2, 0, null), 3)
                f.value = CoroutineLaunchers.async(scope, null, null,
                    DslrReplay(td, null, 10), 3)

                val result = waitForCameraOpen(scope, s, dh1, c, d1, e, f)

                return result
            }
            2 -> {
                val f = slotF as MutableValue
                val d = slotD as MutableValue
                val tw = slotA as MutableValue
                val context = slotL as Context
                try {
                    // The millisecond timestamp keeps repeated test captures from overwriting each
                    // other in the cache dir.
                    val file = File(context.cacheDir, "test_capture_${System.currentTimeMillis()}.jpg")
                    val cam = slotH as CameraController3

                    val outcome = captureTestImage(cam, file, d, context)
                    val error = Outcome.exceptionOrNull(outcome)

                    // A null error means success, and the outcome itself is taken as the result
                    // string.
                    if (error == null) {
                        (slotE as MutableValue).value = outcome as String
                    } else {
                        // When describe yields null, the generic capture-failure text is used.
                        f.value = CaptureErrorMessages.describe(context, error)
                            ?: context.getString(R.string.capture_failed_generic_reason)
                    }
                } catch (e: Exception) {
                    // A CaptureException shows its userMessage; other exceptions show their
                    // message or Unknown error.
                    val captureError = e as? CaptureException
                    f.value = if (captureError != null) captureError.userMessage else e.message ?: "Unknown error"
                } finally {
                    // Cleared in finally so the running flag drops even when the capture throws.
                    tw.value = false
                }
                Unit
            }
            3 -> {
                val s = slotH as String
                val s1 = slotB as String
                val s2 = slotA as String
                val f = slotF as EventMediaUploader
                // A disallowed source path, no signed-in user or an unresolvable file all return
                // null without uploading.
                if (!EventMediaUploader.isAllowed(s2)) {
                    return null
                }
                val id = f.supabase.auth.currentUserOrNull()?.id ?: return null
                val file = resolveToFile(f, s2) ?: return null
                try {
                    val s5 = EventMediaUploader.buildKey(file, s1, s)
                    // Prefixing the user id keeps one user's cached key from being served to
                    // another, e.g. user u1 and key k give u1/k.
                    val s3 = "$id/$s5"
                    val cached = f.cache[s3]
                    val s4: String? = if (cached != null) cached else run {
                        val uploaded = f.client.uploadFrame(file, slotL as String, s5)
                        // The signed-in account must not change while the upload runs.
                        if (f.supabase.auth.currentUserOrNull()?.id != id) {
                            throw CancellationException("account_changed")
                        }
                        // A failure outcome becomes null, and a key outside the user's own prefix
                        // is discarded too, so only keys starting with id/ are cached or returned.
                        var ok = (if (uploaded is OutcomeFailure) null else uploaded) as String?
                        if (ok == null || !ok.startsWith("$id/")) {
                            ok = null
                        }
                        if (ok != null) {
                            f.cache[s3] = ok
                        } else {
                            Log.w("EventMediaUploader", "[$s] R2 PUT failed for $s1")
                        }
                        ok
                    }
                    s4
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.e("EventMediaUploader", "[$s] upload failed for $s1: ${e.message}")
                    null
                } finally {
                    if (s2.startsWith("content://")) {
                        file.delete()
                    }
                }
            }

            4 -> {
                // slotB may be null, in which case the helper loads the entity by UUID.
                deleteEventFromCloud(slotL as SyncState, slotH as String, slotB as EventEntity?)
            }

            else -> {
                val s = slotH as String
                val d = slotE as MutableValue
                val fq = slotL as PrintEntitlementService

                val recovery: Any? = try {
                    val resp = fq.fetchQrisStatus(s)
                    (resp as PrintEntitlementResponse).recovery
                } catch (e: Throwable) { OutcomeFailure(e) }
                // Any Throwable from the lookup, including a failed cast, leaves recovery null;
                // the print is then resumed for a resumable origin regardless.
                d.value = (if ((recovery is OutcomeFailure)) null else recovery) as PrintRecoveryDto?
                if (slotF is ResumablePrintOrigin) {
                    (slotA as PaymentViewModel).resumePrint(slotB as String, s, "HISTORY", true)
                }
                Unit
            }
        }
    }

    /**
     * Each pass builds a select over whichever holders still hold a task and loops while the scope
     * is active; a null handler result starts another pass. If the scope stops first, a failure
     * result from FailureFactory(12) is returned.
     */
    private suspend fun waitForCameraOpen(
        tc: TaskScope,
        s: String,
        dh1: CameraStateHolder,
        c: CaptureOutcome,
        d1: CaptureOutcome,
        e: CaptureOutcome,
        f: CaptureOutcome
    ): Any? {
        // Race the open, watcher and helper tasks until one of them yields a result.
        while (ScopeChecks.isActive(tc)) {
            try {
                // A fresh SelectSession is built per pass, since each select completes only once.
                val select = SelectSession(coroutineContext)
                val openJob = c.value as TaskJob?
                if (openJob != null) {
                    select.registerJoin(openJob.onJoinClause(), JoinHandler(c, s, null, 0))
                }
                val watchJob = d1.value as TaskJob?
                if (watchJob != null) {
                    select.registerJoin(watchJob.onJoinClause(), JoinHandler(d1, s, null, 1))
                }
                val warmup = e.value as DeferredTask?
                if (warmup != null) {
                    val clause = warmup.onAwaitClause()
                    select.register(
                        ClauseData(select, clause.clauseObject, clause.registrationFunction, SelectParams.NONE,
                            SelectFunctions.DEFAULT_PROCESS_RESULT, AwaitHandler(e, c, dh1, null, 0), null),
                        false
                    )
                }
                val fallback = f.value as DeferredTask?
                if (fallback != null) {
                    val clause = fallback.onAwaitClause()
                    select.register(
                        ClauseData(select, clause.clauseObject, clause.registrationFunction, SelectParams.NONE,
                            SelectFunctions.DEFAULT_PROCESS_RESULT, ResultHandler(f, null, 0), null),
                        false
                    )
                }
                // Suspends until one registered clause fires and returns that handler's value.
                val result = SelectSession.doSelect(select) as CameraOpenResult?
                if (result != null) {
                    // Every remaining task is cancelled so no open attempt outlives the chosen
                    // result.
                    Log.i("CXCP", "Camera open completed: $result")
                    (c.value as TaskJob?)?.let { (it as TaskJobImpl).cancel(null) }
                    (d1.value as TaskJob?)?.let { (it as TaskJobImpl).cancel(null) }
                    (e.value as DeferredTask?)?.cancel(null)
                    (f.value as DeferredTask?)?.cancel(null)
                    return result
                }
            } catch (t: Throwable) {
                // Logged and rethrown, so cancellation still ends the loop.
                Log.e("CXCP", "Unexpected throwable during camera opening!", t)
                throw t
            }
        }
        return CameraOpenResult(null, FailureFactory(12), 1)
    }

    private fun resolveToFile(f: EventMediaUploader, s2: String): File? {
        val context = f.context
        return try {
            if (!s2.startsWith("content://")) {
                val file = if (s2.startsWith("file://")) {
                    val path = Uri.parse(s2).path ?: return null
                    File(path)
                } else {
                    File(s2)
                }
                if (file.exists()) file else null
            } else {
                val uri = Uri.parse(s2)
                val file = File.createTempFile("evt_upload_", ".bin", context.cacheDir)
                try {
                    val stream = context.contentResolver.openInputStream(uri)
                    // A null stream from the resolver drops the empty temp file before returning
                    // null.
                    if (stream == null) {
                        file.delete()
                        null
                    } else {
                        stream.use { input ->
                            FileOutputStream(file).use { output -> input.copyTo(output) }
                        }
                        file
                    }
                } catch (e: Exception) {
                    // The partial copy is deleted before rethrowing to the outer catch, which
                    // turns the error into null.
                    file.delete()
                    throw e
                }
            }
        } catch (e: Exception) {
            LogUtils.logWithPathAndDetail("resolveToFile failed for ", s2, ": ", e.message, "EventMediaUploader")
            null
        }
    }

    /**
     * Non-DSLR controllers capture on the IO dispatcher, while a DSLR capture is awaited under a
     * timeout. Returns the outcome's value, or an OutcomeFailure with CAPTURE_TIMEOUT_NO_IMAGE
     * when the wait yields null.
     */
    private suspend fun captureTestImage(
        cam: CameraController3,
        file: File,
        d: MutableValue,
        context: Context
    ): Any? {
        val dslr = cam as? DslrCameraController
        if (dslr == null) {
            return (CoroutineLaunchers.withContext(IoDispatcher.instance,
                ExportWorkerCall(cam, file, d, null, 22)) as Outcome).value
        }
        // captureOption comes from the current camera settings held in d.
        val pending = dslr.captureTo(file, (d.value as CameraSettings).captureOption)
        try {
            // The finally block runs after success, timeout or cancellation, so an unfinished
            // capture is always stopped.
            val finished = Timeouts.withTimeoutOrNull(60000L, AwaitCaptureTask(pending, null, 1)) as Outcome?
            return if (finished != null) {
                finished.value
            } else {
                val message = context.getString(R.string.dslr_test_timeout)
                OutcomeFailure(CaptureException("CAPTURE_TIMEOUT_NO_IMAGE", message))
            }
        } finally {
            // Abort the camera-side capture if it is still running.
            if (!pending.isDone()) {
                pending.cancel(null)
                dslr.abortCapture()
            }
        }
    }
}
