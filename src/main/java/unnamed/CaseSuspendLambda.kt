/*
 * Runs one of many small suspendable tasks inside a single continuation class. caseIndex picks the
 * task, firstArg and secondArg carry its two inputs, and label records which suspension point a
 * resumed call continues from. invoke builds a fresh instance through create and then drives
 * invokeSuspend with Unit; each later resume re-enters invokeSuspend with the awaited value, or a
 * failure, in result. A task sets label before a call that may suspend and returns
 * COROUTINE_SUSPENDED when that call does. The tasks cover account switching with local data
 * wipes, logo loading, billing, sign-in and sync, image requests, popup tracking and flow
 * collection.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.util.Log
import com.android.billingclient.api.Purchase
import com.ourbooth.app.R
import com.norvilor.photobooth.data.database.SessionAssetDao
import com.norvilor.photobooth.data.repository.BillingRepository
import com.norvilor.photobooth.data.repository.SubscriptionInfo
import io.github.jan.supabase.SupabaseSerializer
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.result.PostgrestResult
import kotlinx.serialization.json.JsonObject
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.reflect.typeOf

/**
 * Shared two-argument coroutine body; [caseIndex] selects which task runs and
 * [label] records where a suspended task resumes.
 */
class CaseSuspendLambda(
    @JvmField var firstArg: Any?,
    @JvmField val secondArg: Any?,
    completion: Continuation2<*>?,
    @JvmField val caseIndex: Int
) : SuspendLambdaBase(2, completion), BinaryLambda {

    /**
     * Resume point of the running task. Zero means not started yet. Before a call that may
     * suspend, a task sets this to that call's number, so re-entry lands in the matching branch. A
     * value the task does not expect goes to its Check.fail branch.
     */
    @JvmField
    var label = 0

    /**
     * Leaves firstArg null. create uses it for tasks that fill firstArg from the invocation value,
     * and for tasks that use firstArg only as scratch space.
     */
    constructor(secondArg: Any?, completion: Continuation2<*>?, caseIndex: Int) :
        this(null, secondArg, completion, caseIndex)

    /**
     * Returns a new instance with label 0 instead of reusing this one. A stored lambda can
     * therefore be invoked again without sharing label or firstArg with an earlier run that is
     * still suspended or has already finished.
     */
    override fun create(value: Any?, completion: Continuation2<*>): Continuation2<*> =
        when (caseIndex) {
            // These tasks receive the invocation argument as their first value.
            5, 6, 9, 10, 18, 19, 23, 26 -> CaseSuspendLambda(secondArg, completion, caseIndex).also { it.firstArg = value }
            // Tasks 3 and 25 write firstArg themselves to keep a value across a suspension: task 3
            // keeps the logo url and task 25 keeps the SyncResult. They therefore start with
            // firstArg empty and ignore the invocation value.
            3, 25 -> CaseSuspendLambda(secondArg, completion, caseIndex)
            else -> CaseSuspendLambda(firstArg, secondArg, completion, caseIndex)
        }

    /**
     * p2 must be the caller's continuation. Starting with Unit as result lets the label 0 branch
     * pass its throwOnFailure check. The caller gets either the task's final value or
     * COROUTINE_SUSPENDED, in which case the value arrives later through resumption.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as Continuation2<*>) as CaseSuspendLambda).invokeSuspend(Unit)

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        // Compared by identity (===) against each callee's return value to tell a real suspension
        // from an immediate result.
        val suspended = COROUTINE_SUSPENDED
        when (caseIndex) {
            // Runs ExportWorker2.run with an OfferFlow event and finishes with Unit once that call
            // completes. It has one suspension point.
            0 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val worker = firstArg as ExportWorker2
                        val event = secondArg as OfferFlow
                        label = 1
                        // On suspension the worker's continuation resumes this instance at label
                        // 1. A failure in result is then rethrown, and a success falls through to
                        // Unit.
                        if (worker.run(event, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        // Any label this task never sets means invokeSuspend was reached on an
                        // instance that was never started through invoke, and it is reported as
                        // such.
                        Check.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Same shape as task 0, but the worker receives an OfferFlow2 event.
            1 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val worker = firstArg as ExportWorker2
                        val event = secondArg as OfferFlow2
                        label = 1
                        if (worker.run(event, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Check.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Claims local data for the account id in firstArg and returns a Boolean. It returns
            // true only after a previous tenant's data was wiped and the new id stored. It returns
            // false for a blank id, for the same id, or for a first claim. It stops with an error
            // when the old tenant still has unfinished assets.
            2 -> {
                val repo = secondArg as Preferences
                val inc = firstArg as String
                // The nested run blocks act as jump targets. Returning to a block's label skips to
                // the code after that block, which is how the resumes at labels 2, 3 and 4
                // continue in the middle of the sequence without repeating earlier steps.
                run claimed@{
                    run switchAccount@{
                        var pending: Any? = null
                        run checkPending@{
                            var stored: Any? = null
                            when (label) {
                                0 -> {
                                    ResultChecks.throwOnFailure(result)
                                    // A blank incoming id never touches stored data or the active
                                    // account.
                                    if (inc.isBlank()) return false
                                    val accountIdFlow = repo.accountStore.accountIdFlow
                                    label = 1
                                    // Reads only the current stored account id, not later updates,
                                    // so the decision is made against one snapshot.
                                    stored = FlowOps.first(accountIdFlow, this)
                                    if (stored === suspended) return suspended
                                }
                                1 -> {
                                    ResultChecks.throwOnFailure(result)
                                    stored = result
                                }
                                2 -> {
                                    ResultChecks.throwOnFailure(result)
                                    // Resumes after a first claim has stored the id. The task
                                    // jumps to the claimed log and returns false.
                                    return@claimed
                                }
                                3 -> {
                                    ResultChecks.throwOnFailure(result)
                                    // Resumes with the unfinished asset list, which is then
                                    // checked before anything is wiped.
                                    pending = result
                                    return@checkPending
                                }
                                4 -> {
                                    ResultChecks.throwOnFailure(result)
                                    // Resumes after clearAll. The only step left is storing the
                                    // new id.
                                    return@switchAccount
                                }
                                5 -> {
                                    ResultChecks.throwOnFailure(result)
                                    // Resumes after the new id was stored following a wipe, the
                                    // only path that returns true.
                                    return true
                                }
                                else -> {
                                    Check.fail("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                            }
                            // Example: a stored id of "abc" with inc "abc" returns false with no
                            // writes. A stored null or blank id is treated as a first claim. A
                            // stored "abc" with inc "xyz" goes on to the wipe path.
                            val previous = stored as String?
                            if (previous == inc) return false
                            // With no previous tenant there is nothing to wipe, so the id is
                            // simply recorded. The claimed block then logs and returns false.
                            if (previous == null || previous.isBlank()) {
                                label = 2
                                if (repo.accountStore.setActiveAccount(inc, this) === suspended) return suspended
                                return@claimed
                            }
                            // Only a non-blank previous id that differs from inc reaches this
                            // point. The log shows just the first 8 characters of each id.
                            Log.w(
                                "AccountIsolation",
                                "Account switch detected (${previous.take(8)}… → ${inc.take(8)}…) — wiping previous tenant's local data"
                            )
                            val dao: SessionAssetDao = repo.database.sessionAssetDao()
                            label = 3
                            // The DAO query is wrapped in a suspend lambda and started directly on
                            // this continuation. Its list comes back here immediately, or at label
                            // 3 after a suspension.
                            val loadPending: suspend () -> Any? = { dao.unfinishedAssets() }
                            pending = loadPending.startCoroutineUninterceptedOrReturn(this as Continuation<Any?>)
                            if (pending === suspended) return suspended
                        }
                        // Unuploaded assets of the previous account block the wipe.
                        if (!(pending as List<*>).isEmpty()) {
                            // The wipe is refused with a localized message, leaving the old data
                            // and the stored id unchanged so the pending uploads are kept.
                            val message = repo.context.getString(R.string.upload_pending_protected)
                            Errors.illegalState(message)
                            return null
                        }
                        // Clearing comes before storing the new id. If the id were stored first
                        // and clearAll then failed, the next call would see previous == inc and
                        // return false, so the old tenant's data would never be wiped.
                        label = 4
                        if (repo.clearAll(this) === suspended) return suspended
                    }
                    label = 5
                    if (repo.accountStore.setActiveAccount(inc, this) === suspended) return suspended
                    return true
                }
                // Reached only through the first-claim path, after setActiveAccount has finished.
                Log.d("AccountIsolation", "Local data claimed by user ${inc.take(8)}…")
                return false
            }
            3 -> {
                // Refreshes the branding logo in uiState. It shows the cached logo source first,
                // then asks remoteSource for a url. A null url clears the image. Otherwise it
                // downloads the url, loads the resulting LogoSource on the IO dispatcher and shows
                // it.
                val viewModel = secondArg as AccountViewModel
                val uiState = viewModel.uiState
                val logoStore = viewModel.logoStore
                var loaded: Any? = null
                // Nested blocks again act as jump targets. download ends once the loaded
                // LogoSource is available, fetched ends after the download call, and showSource
                // ends once the remote url is known.
                run download@{
                    var url = ""
                    run fetched@{
                        var fetchedUrl: Any? = null
                        run showSource@{
                            var current: Any? = null
                            when (label) {
                                0 -> {
                                    ResultChecks.throwOnFailure(result)
                                    label = 1
                                    // Takes one snapshot of the current logo source so the screen
                                    // can show it while the remote url is fetched.
                                    current = FlowOps.first(logoStore.current, this)
                                    if (current === suspended) return suspended
                                }
                                1 -> {
                                    ResultChecks.throwOnFailure(result)
                                    current = result
                                }
                                2 -> {
                                    ResultChecks.throwOnFailure(result)
                                    fetchedUrl = result
                                    return@showSource
                                }
                                3 -> {
                                    // Locals do not survive a suspension, so the url is restored
                                    // from firstArg, where it was stored before the download call.
                                    url = firstArg as String
                                    ResultChecks.throwOnFailure(result)
                                    return@fetched
                                }
                                4 -> {
                                    ResultChecks.throwOnFailure(result)
                                    loaded = result
                                    return@download
                                }
                                else -> {
                                    Check.fail("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                            }
                            // The cached source is shown before any network work, so the screen is
                            // not blank while the fetch runs.
                            val source = current as LogoSource
                            // compareAndSet fails when another writer changed uiState between the
                            // read and the write. The loop then rebuilds the update from the fresh
                            // value, so no concurrent change is overwritten.
                            while (true) {
                                val value = uiState.value
                                val state = value as BrandingUiState
                                val file: File? = source.file
                                val link = source.url
                                // empty is true only when the cached source has neither a file nor
                                // a url. Example: file null and url set gives empty false and
                                // shows the url. A file that is present is shown even when a url
                                // exists.
                                val empty = file == null && link == null
                                if (uiState.compareAndSet(
                                        value,
                                        BrandingUiState.copyWith(
                                            state, empty, false, if (file == null) link else file, null, false, null, null,
                                            null, 506
                                        )
                                    )
                                ) {
                                    // The remote fetch starts only after the state update has
                                    // succeeded, and it runs exactly once because the loop breaks
                                    // whether or not it suspends.
                                    val remote = viewModel.remoteSource
                                    label = 2
                                    fetchedUrl = remote.fetchUrl(this)
                                    if (fetchedUrl === suspended) return suspended
                                    break
                                }
                            }
                        }
                        // A null url means there is no remote logo. The image is cleared and the
                        // task ends without downloading.
                        val newUrl = fetchedUrl as String?
                        if (newUrl == null) {
                            while (true) {
                                val value = uiState.value
                                if (uiState.compareAndSet(
                                        value,
                                        BrandingUiState.copyWith(
                                            value as BrandingUiState, false, false, null, null, false, null, null, null, 510
                                        )
                                    )
                                ) break
                            }
                            return Unit
                        }
                        url = newUrl
                        // Keeps the url in firstArg so that label 3 can restore it after the
                        // download suspends.
                        firstArg = url
                        label = 3
                        if (logoStore.download(url, this) === suspended) return suspended
                    }
                    // Released before the last suspension, because the label 4 resume does not
                    // need it.
                    firstArg = null
                    label = 4
                    // Runs RepositoryLambda on the IO dispatcher to turn the downloaded url into a
                    // LogoSource.
                    loaded = CoroutineBuilders.withContext(IoDispatcher.instance, RepositoryLambda(url, logoStore, null, 4), this)
                    if (loaded === suspended) return suspended
                }
                val source = loaded as LogoSource
                // Prefers the local file over the url, using the same compareAndSet retry as
                // above.
                do {
                    val value = uiState.value
                    val state = value as BrandingUiState
                    val chosen: Any? = source.file ?: source.url
                } while (!uiState.compareAndSet(
                        value,
                        BrandingUiState.copyWith(state, false, false, chosen, null, false, null, null, null, 506)
                    )
                )
                return Unit
            }
            4 -> {
                // Waits for the job returned by PhotoBoothViewModel.scope, then sets the loading
                // flag to false. Both try blocks also reset the flag before rethrowing, so it is
                // cleared on success and on failure.
                val loading = secondArg as MutableValueState<Any?>
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // A flag that is already false means nothing is loading, so the task
                        // returns without waiting.
                        if (!(loading.value as Boolean)) return Unit
                        try {
                            val job = (firstArg as PhotoBoothViewModel).scope()
                            label = 1
                            if (job.join(this) === suspended) return suspended
                        } catch (e: Throwable) {
                            loading.value = false
                            throw e
                        }
                    }
                    1 -> try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        loading.value = false
                        throw e
                    }
                    else -> {
                        Check.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                loading.value = false
                return Unit
            }
            5 -> {
                // Refreshes the organization account when the subscription's org id changed, or
                // when the stored state has no details yet.
                val exportState = secondArg as ExportStateFlow
                val subscription = firstArg as SubscriptionInfo?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // A blank or missing org id becomes null. Example: an empty orgId with
                        // currentOrgId null and details present causes no refresh. A new id "o1"
                        // does cause one.
                        val orgId = subscription?.orgId?.takeIf { it.isNotBlank() }
                        if (orgId != exportState.currentOrgId || (exportState.state.value as OrgState).details == null) {
                            // currentOrgId is updated before the refresh suspends, so a repeated
                            // event with the same id during the refresh only refreshes again if
                            // details are still null.
                            exportState.currentOrgId = orgId
                            // The subscription is not needed after this point, so firstArg is
                            // cleared before suspending.
                            firstArg = null
                            label = 1
                            if (exportState.refreshAccount(orgId, this) === suspended) return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Check.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            6 -> {
                // Fetches product ids through the billing repository. A failure, whether thrown at
                // once or delivered on resume, is swallowed, and the task always ends with Unit.
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val vm = secondArg as PhotoBoothViewModel
                        try {
                            val billingRepository = vm.billingRepository
                            firstArg = null
                            label = 1
                            if (billingRepository.fetchProductIds(this) === suspended) return suspended
                        } catch (e: Throwable) {
                            // A failed fetch is ignored.
                        }
                    }
                    1 -> try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        // A failed fetch is ignored.
                    }
                    else -> {
                        Check.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            7 -> {
                // Scrolls a layout by the x or y part of a packed offset. The offset is scaled by
                // -1 for right-to-left horizontal layouts, and the y part is used for vertical
                // orientation and the x part otherwise.
                val layout = firstArg as Layout2
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val packed = (secondArg as PackedOffset).packedValue
                        val delta = OffsetMath.scale(if (layout.isRtlHorizontal()) -1.0f else 1.0f, packed)
                        val target = if (layout.orientation == LayoutOrientation.Vertical) OffsetMath.y(delta) else OffsetMath.x(delta)
                        label = 1
                        if (layout.animateScrollOffset(target, this) === suspended) return suspended
                    }
                    1, 2 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Check.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            8 -> {
                // Waits one frame through the media controller, then collects the source's current
                // flow into a SelectionSyncListener bound to the target. A null flow ends the task
                // with Unit.
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val frameCallback = ArrayCopies(27)
                        label = 1
                        if (LocalMediaController.of(context).dispatch(FrameNanosAdapter(frameCallback, 2), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        Unreachable.raise()
                        return null
                    }
                    else -> {
                        Check.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val err = (firstArg as Source).currentFlow() ?: return Unit
                val target = secondArg as SyncTarget
                val listener = SelectionSyncListener(target, 1)
                label = 2
                // Collection of this flow is not expected to complete normally. A normal return,
                // or a resume at label 2, reaches Unreachable.raise.
                if (SharedStateFlow.collect(err as SharedStateFlow, listener, this) === suspended) return suspended
                Unreachable.raise()
                return null
            }
            9 -> {
                // Acquires the session token, publishes an ActiveSession for it, and registers a
                // cancellation callback built from the scope and owner. It then waits on the
                // handle.
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = firstArg as SessionScope
                        val owner = secondArg as SessionOwner
                        firstArg = scope
                        label = 1
                        val handle = SuspendHandle(1, ContinuationUtil.intercepted(this))
                        handle.initCancellability()
                        val session = owner.session
                        val token = session.token
                        // The token is acquired before the ActiveSession that holds it is
                        // published, and the cancellation callback is registered afterwards, so
                        // the callback is in place before this task can be cancelled.
                        token.acquire()
                        val activeSession = ActiveSession(session, token)
                        session.active.set(activeSession)
                        handle.invokeOnCancellation(CancellationLambda(scope, 2, owner))
                        // A normal resume at label 1 also ends in Unreachable.raise, so the wait
                        // is expected to end only through cancellation.
                        if (handle.getResult() === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Check.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unreachable.raise()
                return null
            }
            10 -> {
                // Keeps a popup aligned with its anchor view. Each frame it reads the anchor's
                // screen position and repositions the popup when that position moved. It runs
                // until the scope is no longer active.
                val scope: ScopeHandle
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        scope = firstArg as ScopeHandle
                    }
                    // Resumes after a frame wait and runs the same position check as the loop body
                    // before looping again.
                    1 -> {
                        scope = firstArg as ScopeHandle
                        ResultChecks.throwOnFailure(result)
                        val popup = secondArg as Popup
                        val loc = popup.locationBuffer
                        if (popup.isAttachedToWindow) {
                            // Example: the stored location (100, 200) becomes (100, 240) after
                            // getLocationOnScreen, so updatePosition runs. An unchanged location
                            // skips it.
                            val oldX = loc[0]
                            val oldY = loc[1]
                            popup.anchorView.getLocationOnScreen(loc)
                            if (oldX != loc[0] || oldY != loc[1]) {
                                popup.updatePosition()
                            }
                        }
                    }
                    else -> {
                        Check.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Re-check the anchor position on every frame while the scope is active.
                var outcome: Any? = null
                while (true) {
                    // An inactive scope ends the task with Unit.
                    if (!ScopeChecks.isActive(scope)) {
                        outcome = Unit
                        break
                    }
                    val frameCallback = ArrayCopies(29)
                    firstArg = scope
                    label = 1
                    // Frame waits are not supported while the context carries a paused clock.
                    // Errors.unsupported is called and the loop breaks with outcome still null.
                    if (context.get(ContextKeys.pausedClock) != null) {
                        Errors.unsupported()
                        break
                    }
                    // When the frame wait completes without suspending, the position check below
                    // runs inline in this same iteration.
                    if (LocalMediaController.of(context).dispatch(frameCallback, this) === suspended) {
                        outcome = suspended
                        break
                    }
                    val popup = secondArg as Popup
                    val loc = popup.locationBuffer
                    if (!popup.isAttachedToWindow) {
                        continue
                    }
                    val oldX = loc[0]
                    val oldY = loc[1]
                    popup.anchorView.getLocationOnScreen(loc)
                    if (oldX == loc[0] && oldY == loc[1]) {
                        continue
                    }
                    popup.updatePosition()
                }
                return outcome
            }
            11 -> {
                // Collects the repository's frames into a ForwardingCollector that passes them to
                // the receiver. Collection is not expected to return, so a normal completion
                // reaches Unreachable.raise.
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val repository = firstArg as FrameRepository
                        val receiver = secondArg as UpdateReceiver
                        val collector = ForwardingCollector(receiver)
                        label = 1
                        if (repository.collectFrames(collector, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Check.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unreachable.raise()
                return null
            }
            12 -> {
                // Same shape as task 8: it waits one frame tick, then collects an ObservableFlow
                // into a SelectionSyncListener for the receiver.
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val frameTick = FrameTick(1)
                        label = 1
                        if (LocalMediaController.of(context).dispatch(FrameNanosAdapter(frameTick, 2), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        Unreachable.raise()
                        return null
                    }
                    else -> {
                        Check.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val flow: ValueFlow = firstArg as ObservableFlow
                val receiver = secondArg as UpdateReceiver
                val listener = SelectionSyncListener(receiver, 2)
                label = 2
                if (flow.collect(listener, this) === suspended) return suspended
                Unreachable.raise()
                return null
            }
            13 -> {
                // Animates the value state to the target and ends with Unit when the animation
                // call returns.
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val animated = firstArg as AnimatedValueState
                        val target = secondArg as AnimationTarget
                        label = 1
                        if (animated.animateTo(target, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Check.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            14 -> {
                // Asks the view model whether the pending session logout should be charged. If
                // not, it does nothing. If so, it either queues the logout or starts the logout
                // task.
                val logout = secondArg as PendingSessionLogout
                val vm = firstArg as AppViewModel
                val proceed: Any?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        label = 1
                        proceed = vm.shouldCharge(logout, this)
                        if (proceed === suspended) return suspended
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        proceed = result
                    }
                    else -> {
                        Check.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (proceed as Boolean) {
                    // While a logout is already running, the new request is merged into
                    // sessionPolicy instead of starting a second logout task.
                    if (vm.logoutInProgress.value as Boolean) {
                        vm.sessionPolicy = FlowHelper.merge(vm.sessionPolicy, logout)
                    } else {
                        // Otherwise AppTaskLambda is launched in the view model's scope, and this
                        // task does not wait for it.
                        CoroutineBuilders.launch(ViewModelScopes.scopeOf(vm), null, null, AppTaskLambda(vm, null, 8), 3)
                    }
                }
                return Unit
            }
            15 -> {
                // Edits the settings DataStore through SettingsEditLambda for the given key, and
                // ends once the edit call returns.
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val store = (firstArg as AppViewModel).settingsRepository
                        val key = secondArg as String
                        label = 1
                        if (PreferencesEditor.edit(DataStores.of(store.appContext), SettingsEditLambda(key, 2, null), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Check.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            16 -> {
                // Builds a polling flow from the client's cached address and returns the first
                // element that FilteredFlow lets through for the request. The result is returned
                // as is, so COROUTINE_SUSPENDED from firstOrNull passes straight up and the real
                // value arrives at label 1.
                return when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val cachedAddress = (firstArg as AssistantClient).cachedAddress
                        val polling = FlowBuilders.flow(ReconnectQueue(cachedAddress, 4000L, null, 0))
                        val request = secondArg as AssistantRequest
                        val filtered = FilteredFlow(polling, 1, request)
                        label = 1
                        FlowOps.firstOrNull(filtered, this)
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        result
                    }
                    else -> {
                        Check.fail("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            17 -> {
                // Loads a font for the page geometry and returns the loader's result directly,
                // suspended or not.
                return when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val fontLoader = (firstArg as AsyncFontFamily).fontLoader
                        val geometry = secondArg as PageGeometry
                        label = 1
                        fontLoader.loadFont(geometry, this)
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        result
                    }
                    else -> {
                        Check.fail("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            18 -> {
                // Loads an image for a RemoteImagePainter. It fills in the request options the
                // caller left undefined, executes the request on the immediate main dispatcher,
                // and maps the result to a success or error painter state.
                var painter = secondArg as RemoteImagePainter
                val loaded: Any?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val request = firstArg as ImageLoadRequest
                        val executor = painter.imageLoaderState.value as ImageExecutor
                        val builder = ImageLoadRequest.newBuilder(request)
                        // The painter becomes the request target, and the resolved lifecycle, size
                        // resolver and scale are cleared so that build recomputes them from the
                        // new settings.
                        builder.target = IndexedCallback(painter, 5)
                        builder.resolvedLifecycle = null
                        builder.resolvedSizeResolver = null
                        builder.resolvedScale = null
                        val defined = request.definedOptions
                        // Only when the caller defined no size resolver does the painter supply
                        // one, again clearing the resolved fields that depend on it.
                        if (defined.sizeResolver == null) {
                            builder.sizeResolver = IndexedResolver(painter, 6)
                            builder.resolvedLifecycle = null
                            builder.resolvedSizeResolver = null
                            builder.resolvedScale = null
                        }
                        if (defined.scale == null) {
                            val contentScale = painter.contentScale
                            // Example: ContentScales.fit or ContentScales.inside gives
                            // ImageScale.FIT, and any other content scale gives FILL. An
                            // explicitly defined scale is left untouched.
                            builder.scale = if (contentScale != ContentScales.fit && contentScale != ContentScales.inside) {
                                ImageScale.FILL
                            } else {
                                ImageScale.FIT
                            }
                        }
                        // Any precision other than EXACT, including an undefined one, becomes
                        // INEXACT.
                        if (defined.precision != ImagePrecision.EXACT) {
                            builder.precision = ImagePrecision.INEXACT
                        }
                        val built = builder.build()
                        // The painter is kept in firstArg because label 1 needs it to build the
                        // painter state after the load resumes.
                        firstArg = painter
                        label = 1
                        loaded = CoroutineBuilders.withContext(
                            MainDispatchers.dispatcher.immediate,
                            LoaderLambda(executor, built, null, 10),
                            this
                        )
                        if (loaded === suspended) return suspended
                    }
                    1 -> {
                        painter = firstArg as RemoteImagePainter
                        ResultChecks.throwOnFailure(result)
                        loaded = result
                    }
                    else -> {
                        Check.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val imageResult = loaded as ImageLoadResult
                // A success wraps its drawable in a painter. A failure keeps its optional error
                // drawable as a painter or null. Any other result type goes to
                // WhenErrors.noBranchMatched.
                if (imageResult is ImageSuccess) {
                    val successPainter = painter.toPainter(imageResult.drawable)
                    return PainterSuccessState(successPainter, imageResult)
                }
                if (imageResult !is ImageFailure) {
                    WhenErrors.noBranchMatched()
                    return null
                }
                val drawable: Drawable? = imageResult.drawable
                val errorPainter = if (drawable != null) painter.toPainter(drawable) else null
                return PainterErrorState(errorPainter, imageResult)
            }
            19 -> {
                // Handles a session event by running SessionLambda with the repository scope. The
                // context is built from NonCancellableContext and IoDispatcher.
                val event = firstArg as SessionEvent
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = (secondArg as AuthRepository).scope
                        // The event has already been passed to SessionLambda, so firstArg is
                        // cleared before suspending.
                        firstArg = null
                        label = 1
                        val dispatchContext = NonCancellableContext.instance.plus(IoDispatcher.instance)
                        if (CoroutineBuilders.withContext(dispatchContext, SessionLambda(scope, event, null, 18), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Check.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            20 -> {
                // Schedules a TokenRefreshLambda through the repository's token refresher. The
                // delay in secondArg may be null.
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val repository = firstArg as AuthRepository
                        val refresher = repository.tokenRefresher
                        val delay = secondArg as Long?
                        val task = TokenRefreshLambda(delay, repository, null, 4)
                        label = 1
                        if (refresher.schedule(task, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Check.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            21 -> {
                // Calls the Postgrest RPC revoke_device_session with the given JSON parameters and
                // decodes the response data as a Boolean using the client's own serializer.
                val response: Any?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val postgrest: Postgrest = (firstArg as AuthRepository).supabase.postgrest
                        val params = secondArg as JsonObject
                        label = 1
                        // The RPC is wrapped in a suspend lambda started directly on this
                        // continuation, so its PostgrestResult comes back here, or at label 1
                        // after a suspension.
                        val revoke: suspend () -> Any? = { postgrest.rpc("revoke_device_session", params) }
                        response = revoke.startCoroutineUninterceptedOrReturn(this as Continuation<Any?>)
                        if (response === suspended) return suspended
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        response = result
                    }
                    else -> {
                        Check.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val postgrestResult = response as PostgrestResult
                val serializer: SupabaseSerializer = postgrestResult.postgrest.serializer
                val data = postgrestResult.data
                return serializer.decode<Boolean>(typeOf<Boolean>(), data)
            }
            22 -> {
                // Runs SignOutLambda for the request under NonCancellableContext, and ends once it
                // returns.
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val nonCancellable = NonCancellableContext.instance
                        val viewModel = firstArg as AuthViewModel
                        val request = secondArg as SignOutRequest
                        val task = SignOutLambda(viewModel, request, null, 11)
                        label = 1
                        if (CoroutineBuilders.withContext(nonCancellable, task, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Check.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            23 -> {
                // Wakes pending uploads on the IO dispatcher after sign-in. The woken count is
                // discarded, and a failure is captured as a FailureResult instead of being thrown.
                val outcome: Any = when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val viewModel = secondArg as AuthViewModel
                        try {
                            val uploads = viewModel.repo
                            firstArg = null
                            label = 1
                            val woken = CoroutineBuilders.withContext(IoDispatcher.instance, WakeUploadsLambda(uploads, null, 9), this)
                            if (woken === suspended) return suspended
                            (woken as Number).toInt()
                        } catch (e: Throwable) {
                            // The catch covers both an immediate throw and a failure delivered at
                            // label 1, so this task itself always ends with Unit.
                            FailureResult(e)
                        }
                    }
                    1 -> try {
                        ResultChecks.throwOnFailure(result)
                        (result as Number).toInt()
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                    else -> {
                        Check.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Only a captured failure is logged, under the AuthVM tag with its message.
                val error = ResultValues.exceptionOrNull(outcome)
                if (error != null) {
                    Logs.logConcat("Upload wake after sign-in failed: ", error.message, "AuthVM")
                }
                return Unit
            }
            24 -> {
                // Sends a sign-in link to the address. It first sets ErrorState.INSTANCE, then
                // sets LinkSentState on success or an AuthErrorState with a described message on
                // failure.
                val address = secondArg as String
                val viewModel = firstArg as AuthViewModel
                val uiState = viewModel.uiState
                val outcome: Any?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        uiState.set(null, ErrorState.INSTANCE)
                        val repository = viewModel.authRepository
                        label = 1
                        outcome = repository.sendSignInLink(address, this)
                        if (outcome === suspended) return suspended
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    }
                    else -> {
                        Check.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val operation = outcome as OperationResult
                // Results that are neither OperationSuccess nor OperationFailure leave uiState as
                // set before the request.
                if (operation is OperationSuccess) {
                    uiState.set(null, LinkSentState(address))
                } else if (operation is OperationFailure) {
                    val message = ErrorMessages.describe(operation.error)
                    uiState.set(null, AuthErrorState(message))
                }
                return Unit
            }
            25 -> {
                // Runs the sync check, then the sync itself on the IO dispatcher. It reports the
                // item count and a localized step message in uiState.
                val viewModel = secondArg as AuthViewModel
                val uiState = viewModel.uiState
                val syncResult: SyncResult
                val summaryValue: Any?
                if (label == 2) {
                    syncResult = firstArg as SyncResult
                    ResultChecks.throwOnFailure(result)
                    summaryValue = result
                } else {
                    val checked: Any?
                    when (label) {
                        0 -> {
                            ResultChecks.throwOnFailure(result)
                            uiState.set(null, ErrorState.INSTANCE)
                            val task = SyncCheckLambda(viewModel, null, 5)
                            label = 1
                            // The check runs under NonCancellableContext through SyncCheckLambda.
                            checked = CoroutineBuilders.withContext(NonCancellableContext.instance, task, this)
                            if (checked === suspended) return suspended
                        }
                        1 -> {
                            ResultChecks.throwOnFailure(result)
                            checked = result
                        }
                        else -> {
                            Check.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    syncResult = checked as SyncResult
                    // A result without entitlement calls setSyncEnabled(true) and skips the sync
                    // and the summary.
                    if (!syncResult.hasEntitlement()) {
                        viewModel.setSyncEnabled(true)
                        return Unit
                    }
                    val gateway = viewModel.syncGateway
                    // Keeps the check result across the sync suspension for the label 2 branch.
                    firstArg = syncResult
                    label = 2
                    summaryValue = CoroutineBuilders.withContext(IoDispatcher.instance, SyncLambda(gateway, null, 14), this)
                    if (summaryValue === suspended) return suspended
                }
                val summary = summaryValue as SyncSummary
                val first = syncResult.firstStep
                val firstMessage = first?.message
                val second = syncResult.secondStep
                val secondMessage = second?.message
                val third = syncResult.thirdStep
                val thirdMessage = third?.message
                val fourth = syncResult.fourthStep
                // The first step that reported a message names the failure.
                val message = arrayOf(firstMessage, secondMessage, thirdMessage, fourth?.message).filterNotNull().firstOrNull()
                // Example: firstStep null, secondStep message "x" and thirdStep message "y" give
                // key "x". When all four are null the key is "Sync Failed". The key is then mapped
                // to a string resource.
                val key = message ?: "Sync Failed"
                val count = summary.count()
                val text = viewModel.context.getString(SyncMessages.resourceFor(key))
                uiState.set(null, SummaryData(count, text))
                return Unit
            }
            26 -> {
                // Registers a ConstraintListener that forwards tracker state to the producer, then
                // waits until the producer closes. On close, UnregisterLambda removes the
                // listener.
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val producer = firstArg as ProducerScopeHandle
                        val subscriber = secondArg as SessionSubscriber
                        val listener = ConstraintListener(subscriber, producer)
                        val tracker = subscriber.tracker
                        // Adding the listener, starting the receiver and delivering the first
                        // state all run under tracker.lock, so concurrent subscribers cannot
                        // register the receiver twice or miss the initial state.
                        synchronized(tracker.lock) {
                            // A listener that is already in the set is not added again and
                            // receives no immediate state.
                            if (tracker.listeners.add(listener)) {
                                // The first listener starts the broadcast receiver.
                                if (tracker.listeners.size == 1) {
                                    // The system state is read before the receiver is registered,
                                    // so currentState holds a value before any listener reads it.
                                    tracker.currentState = tracker.readSystemState()
                                    WorkLogger.get().debug(
                                        ConstraintTrackerTag.TAG,
                                        tracker.javaClass.simpleName + ": initial state = " + tracker.currentState
                                    )
                                    WorkLogger.get().debug(
                                        ReceiverTrackerTag.TAG,
                                        tracker.javaClass.simpleName + ": registering receiver"
                                    )
                                    tracker.appContext.registerReceiver(tracker.receiver, tracker.intentFilter())
                                }
                                // A new listener gets the current state at once instead of waiting
                                // for the next broadcast.
                                listener.onConstraintChanged(tracker.currentState)
                            }
                        }
                        val owner = secondArg as SessionSubscriber
                        val unregister = UnregisterLambda(owner, 18, listener)
                        label = 1
                        // awaitClose keeps this task suspended for the producer's lifetime, and
                        // the unregister callback runs once the producer closes.
                        if (ProducerScopes.awaitClose(producer, unregister, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Check.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            27 -> {
                // Hands the purchase to the billing repository's processPurchase with the flag set
                // to true, and ends once that call returns.
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val repository = firstArg as BillingRepository
                        val purchase = secondArg as Purchase
                        label = 1
                        if (repository.processPurchase(purchase, true, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Check.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            28 -> {
                // Runs the retry handler for the key with the flag set to false.
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val handler = (firstArg as RetryBox).retryHandler
                        val key = secondArg as String
                        label = 1
                        if (handler.run(key, false, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Check.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            else -> {
                // Collects the menu source into an ItemCollector for the target. Every caseIndex
                // not matched above ends up here.
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val source = firstArg as MenuSource
                        val target = secondArg as MenuTarget
                        val collector = ItemCollector(target, 18)
                        label = 1
                        if (MenuCollectors.collectWith(source, collector, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Check.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }
}
