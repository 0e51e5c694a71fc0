/*
 * Runs one of many small coroutine bodies chosen by variant: deleting a filter or running a filter
 * database task, removing a realtime channel, waiting and then searching, fetching lookup results
 * into UI state, reclaiming expired upload leases, cancelling queued sessions, watching a USB
 * camera preview for stalls, and collecting or emitting flow values. invoke builds a fresh
 * instance through create and then calls invokeSuspend on it. invokeSuspend works as a state
 * machine. On label 0 it runs a body up to its suspending call, setting label first so that a
 * later resume enters the branch that skips the work already done. Values a body needs after it
 * resumes are kept in captured, which is the only mutable state besides label.
 */
package unnamed

import android.os.SystemClock
import android.util.Log
import android.view.View
import com.ourbooth.app.R
import com.norvilor.photobooth.data.database.FilterEntity
import com.norvilor.photobooth.data.database.SessionAssetDao
import com.norvilor.photobooth.utils.CrashReporter
import io.github.jan.supabase.realtime.Realtime
import io.github.jan.supabase.realtime.RealtimeChannel
import io.github.jan.supabase.realtime.realtime
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Several two-argument suspend lambdas sharing one class; [variant] selects the body
 * and [label] records where a suspended body resumes.
 */
@Suppress("UNCHECKED_CAST")
class SuspendLambdaDispatcher : lma, op4<Any?, Any?, Any?> {

    /**
     * Resume point of the current run. 0 means the body has not started. 1, or 2 in variant 5,
     * means it is waiting on that numbered suspending call. Any other value makes invokeSuspend
     * log through i80.p and return null.
     */
    @JvmField
    var label: Int = 0

    /**
     * Selects the body invokeSuspend runs. Numbers 0 to 15 have their own branches, and every
     * other number falls to the final else branch. create copies it unchanged.
     */
    @JvmField
    val variant: Int

    /**
     * Per-run slot. Depending on the variant it holds a constructor argument, the lambda's first
     * argument, or a value saved before suspending so that it can be read back on resume.
     */
    @JvmField
    var captured: Any? = null

    /**
     * Fixed object the body works on, such as a view model, entity, channel, collector or view.
     * Its expected type depends on variant.
     */
    @JvmField
    val target: Any?

    constructor(target: Any?, completion: qa2<Any?>?, variant: Int) : super(2, completion) {
        // Used by variants that start with nothing in captured; create may fill captured right
        // after building the instance.
        this.variant = variant
        this.target = target
    }

    /**
     * Used when captured must already be set at construction, which covers every variant that
     * create does not list explicitly.
     */
    constructor(captured: Any?, target: Any?, completion: qa2<Any?>?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.captured = captured
        this.target = target
    }

    /**
     * Copies this template into a new instance bound to completion, so that each run has its own
     * label and captured. Only variants 6, 7, 9, 10 and 12 take value; in all other variants the
     * lambda's first argument is dropped.
     */
    override fun create(value: Any?, completion: qa2<*>): qa2<iab> {
        val continuation = completion as qa2<Any?>
        val lambda = when (variant) {
            // Variants 4 and 11 start with captured empty because they fill it themselves just
            // before suspending.
            4, 11 -> SuspendLambdaDispatcher(target, continuation, variant)
            // These variants receive the lambda's first argument as their captured value.
            6, 7, 9, 10, 12 -> SuspendLambdaDispatcher(target, continuation, variant).also { it.captured = value }
            else -> SuspendLambdaDispatcher(captured, target, continuation, variant)
        }
        // The new instance is itself the continuation that the suspending callees will resume.
        return lambda as qa2<iab>
    }

    /**
     * Each call gets a fresh instance from create, so concurrent invocations never share label or
     * captured. The body starts with iab.a as its initial result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as qa2<*>) as SuspendLambdaDispatcher).invokeSuspend(iab.a)

    /**
     * Returns the suspended marker when a callee suspends. Otherwise it returns the body's final
     * value, usually iab.a. On resume, result carries the callee's outcome and is always passed to
     * zdc.f before use.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                val suspended = uc2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        i80.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    zdc.f(result)
                } else {
                    zdc.f(result)
                    val repository = captured as FilterRepository
                    val id = (target as FilterEntity).id
                    label = 1
                    // label is set to 1 before the call, so if deleteFilter suspends, the resume
                    // lands in the state 1 branch and the body finishes without deleting again.
                    if (repository.deleteFilter(id, this) === suspended) {
                        return suspended
                    }
                }
                return iab.a
            }
            1 -> {
                val suspended = uc2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        i80.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    zdc.f(result)
                } else {
                    zdc.f(result)
                    val repository = captured as FilterRepository
                    val key = (target as FilterOption).key
                    label = 1
                    // Runs FilterDatabaseTask for the option's key through v8e.a against pt9.a of
                    // the repository database, and waits for it in the same way as variant 0.
                    val done = v8e.a(pt9.a(repository.database), FilterDatabaseTask(key, 1, null), this)
                    if (done === suspended) {
                        return suspended
                    }
                }
                return iab.a
            }
            2 -> {
                val suspended = uc2.COROUTINE_SUSPENDED
                val state = label
                // Anything thrown while removing the channel, whether on the first run or by zdc.f
                // on resume, is caught here. It is logged under the SubscriptionRepository tag and
                // the body still returns iab.a, so the failure never reaches the caller.
                val error: Exception = if (state != 0) {
                    if (state != 1) {
                        i80.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        zdc.f(result)
                        return iab.a
                    } catch (e: Exception) {
                        e
                    }
                } else {
                    zdc.f(result)
                    try {
                        val realtime: Realtime = (captured as SubscriptionRepository).client.realtime
                        val channel = target as RealtimeChannel
                        label = 1
                        // The removal call is wrapped in a suspend block and started with this
                        // instance as its continuation. A suspension therefore returns here with
                        // label 1.
                        val removed = (suspend { realtime.removeChannel(channel) })
                            .startCoroutineUninterceptedOrReturn(this as Continuation<Unit>)
                        if (removed === suspended) {
                            return suspended
                        }
                        return iab.a
                    } catch (e: Exception) {
                        e
                    }
                }
                wp3.z("Failed to remove channel: ", error.message, "SubscriptionRepository")
                return iab.a
            }
            3 -> {
                val suspended = uc2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        i80.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    zdc.f(result)
                } else {
                    zdc.f(result)
                    label = 1
                    // The search runs only after qbc.b(300L) completes.
                    if (qbc.b(300L, this) === suspended) {
                        return suspended
                    }
                }
                // The search mode is read from uiState after the wait, so any mode change made
                // during the wait is used.
                val viewModel = captured as LookupViewModel
                viewModel.search(target as String, (viewModel.uiState.value as LookupUiState).searchMode)
                return iab.a
            }
            4 -> {
                // On the first run the view model comes from target. On resume it is reloaded from
                // captured, where it was stored just before the fetch.
                var viewModel = target as LookupViewModel
                val uiState = viewModel.uiState
                val suspended = uc2.COROUTINE_SUSPENDED
                val state = label
                var failed = false
                var fetched: Any? = null
                if (state != 0) {
                    if (state != 1) {
                        i80.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    viewModel = captured as LookupViewModel
                    try {
                        zdc.f(result)
                        fetched = result
                    } catch (e: Exception) {
                        failed = true
                    }
                } else {
                    zdc.f(result)
                    // Publishes a copy of the current state with the first boolean argument true
                    // before the fetch starts. The success and failure paths below both publish
                    // that argument as false again.
                    uiState.k(
                        null,
                        LookupUiState.copyWith(
                            uiState.value as LookupUiState, true, false, null, null, null, null, null,
                            null, false, false, null, null, null, 49147
                        )
                    )
                    try {
                        // Saved so that the resumed branch can reach the view model after the
                        // fetch suspends.
                        captured = viewModel
                        label = 1
                        fetched = viewModel.repository.fetch(viewModel.query, this)
                        if (fetched === suspended) {
                            return suspended
                        }
                    } catch (e: Exception) {
                        failed = true
                    }
                }
                // The fetched value is cast to LookupResult and applied. A failed cast, or an
                // exception from applyResult or the state update, sends the body to the failure
                // path instead.
                if (!failed) {
                    try {
                        viewModel.applyResult(fetched as LookupResult)
                        uiState.k(
                            null,
                            LookupUiState.copyWith(
                                uiState.value as LookupUiState, false, false, null, null, null, null, null,
                                null, false, false, null, null, null, 45051
                            )
                        )
                    } catch (e: Exception) {
                        failed = true
                    }
                }
                // Every caught exception, whatever its kind, is reported as LookupError.NETWORK.
                // It is never rethrown.
                if (failed) {
                    uiState.k(
                        null,
                        LookupUiState.copyWith(
                            uiState.value as LookupUiState, false, false, null, null, null, null, null, null,
                            false, true, null, LookupError.NETWORK, null, 45049
                        )
                    )
                }
                return iab.a
            }
            5 -> {
                // Two calls run in sequence: first h0 on captured, then d on target. Label 1
                // resumes between them, and label 2 means the second call has finished.
                val suspended = uc2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            zdc.f(result)
                            return iab.a
                        }
                        i80.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    zdc.f(result)
                } else {
                    zdc.f(result)
                    val first = captured as in5
                    label = 1
                    if (first.h0(this) === suspended) {
                        return suspended
                    }
                }
                val second = target as ia8
                // label becomes 2 before the second call, so resuming after it returns at once
                // without repeating either call.
                label = 2
                if (second.d(this) === suspended) {
                    return suspended
                }
                return iab.a
            }
            6 -> {
                // Gathers fields of node and builds callback objects around it, then hands them
                // with the scope to lrd.b and waits for it to finish.
                val node = target as vsa
                val suspended = uc2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        i80.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    zdc.f(result)
                } else {
                    zdc.f(result)
                    // The scope is the lambda's first argument, which create stored in captured.
                    val scope = captured as rl
                    val y0 = node.y0
                    val z0 = node.z0
                    val kc = node.C0.b(node.D0)
                    // A function reference to node's onImeActionPerformed, passed to lrd.b as one
                    // of its callbacks.
                    val imeAction = l03(
                        1, node, vsa::class.java, "onImeActionPerformed", "onImeActionPerformed-KlQnJC8(I)Z",
                        8, 2
                    )
                    val osaLambda = osa(node, 12)
                    val rw = node.F0
                    val vmbValue = w7e.a(node, k62.u) as vmb
                    val psaLambda = psa(node, 7)
                    label = 1
                    if (lrd.b(scope, y0, z0, kc, imeAction, osaLambda, rw, vmbValue, psaLambda, this) === suspended) {
                        return suspended
                    }
                }
                gq2.c()
                return null
            }
            7 -> {
                val owner = target as cua
                val suspended = uc2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        i80.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    zdc.f(result)
                } else {
                    zdc.f(result)
                    val scope = captured as tc2
                    // Collects a flow built by f7d.d from jj9 over owner, using a t30 collector
                    // that receives owner and the scope. The body finishes only when that
                    // collection returns.
                    val flow = f7d.d(jj9(owner, 10))
                    val collector = t30(owner, 22, scope)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return iab.a
            }
            8 -> {
                // onDone runs once the call on source finishes, whether it succeeds or throws; a
                // throwable is rethrown after onDone. If the call suspends, onDone waits for the
                // resume.
                val onDone = target as yo4
                val suspended = uc2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        i80.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        // A failure delivered on resume also triggers onDone before it propagates.
                        zdc.f(result)
                    } catch (e: Throwable) {
                        onDone.invoke()
                        throw e
                    }
                } else {
                    zdc.f(result)
                    try {
                        val source = captured as m5b
                        label = 1
                        if (source.e(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        onDone.invoke()
                        throw e
                    }
                }
                onDone.invoke()
                return iab.a
            }
            9 -> {
                val suspended = uc2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        i80.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    zdc.f(result)
                } else {
                    zdc.f(result)
                    // Emits the lambda's first argument, which create stored in captured, into the
                    // target collector.
                    val value = captured
                    val collector = target as o84
                    label = 1
                    if (collector.emit(value, this) === suspended) {
                        return suspended
                    }
                }
                return iab.a
            }
            10 -> {
                val suspended = uc2.COROUTINE_SUSPENDED
                val state = label
                // outcome is either the reclaimed count as an Int or an o19 wrapping the
                // throwable, so one path below handles both cases.
                val outcome: Any
                if (state != 0) {
                    if (state != 1) {
                        i80.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    outcome = try {
                        zdc.f(result)
                        (result as Number).toInt()
                    } catch (e: Throwable) {
                        o19(e)
                    }
                } else {
                    zdc.f(result)
                    val viewModel = target as UploadQueueViewModel
                    outcome = try {
                        val dao: SessionAssetDao = viewModel.sessionAssetDao
                        // Leases are judged against the time taken once here, before any
                        // suspension.
                        val now = System.currentTimeMillis()
                        // The lambda argument that create stored is no longer needed, so it is
                        // dropped before suspending.
                        captured = null
                        label = 1
                        val reclaimed = (suspend { dao.reclaimExpiredLeases(now) })
                            .startCoroutineUninterceptedOrReturn(this as Continuation<Any?>)
                        if (reclaimed === suspended) {
                            return suspended
                        }
                        (reclaimed as Number).toInt()
                    } catch (e: Throwable) {
                        o19(e)
                    }
                }
                if (outcome !is o19) {
                    val count = (outcome as Number).toInt()
                    // For example, a count of 3 logs "reclaimed 3 expired upload lease(s) on queue
                    // open". A count of 0 logs nothing.
                    if (count > 0) {
                        wp3.u("reclaimed ", count, " expired upload lease(s) on queue open", "UploadQueueVM")
                    }
                }
                // p19.b yields the throwable held in an o19 outcome. A failed reclaim is only
                // logged and never thrown.
                val failure = p19.b(outcome)
                if (failure != null) {
                    wp3.z("lease reclaim failed: ", failure.message, "UploadQueueVM")
                }
                return iab.a
            }
            11 -> {
                val viewModel = target as UploadQueueViewModel
                val suspended = uc2.COROUTINE_SUSPENDED
                val state = label
                // Session ids are taken from the queue items at the moment the body starts.
                // captured holds the list across the cancel call so the message can use its size
                // after resume.
                val sessionIds: ArrayList<Any?>
                val cancelled: Any?
                if (state != 0) {
                    if (state != 1) {
                        i80.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    sessionIds = captured as ArrayList<Any?>
                    zdc.f(result)
                    cancelled = result
                } else {
                    zdc.f(result)
                    val items = viewModel.queue.items.value as Iterable<*>
                    // The list capacity comes from pz1.d(items, 10). One id is added per item, in
                    // queue order.
                    sessionIds = ArrayList(pz1.d(items, 10))
                    for (item in items) {
                        sessionIds.add((item as UploadQueueItem).sessionId)
                    }
                    val task = CancelSessionsTask(sessionIds, viewModel, null)
                    captured = sessionIds
                    label = 1
                    // Runs CancelSessionsTask through azd.j with as2.b, and reads the result as
                    // the cancelled count.
                    cancelled = azd.j(as2.b, task, this)
                    if (cancelled === suspended) {
                        return suspended
                    }
                }
                val count = (cancelled as Number).toInt()
                val statusMessage = viewModel.statusMessage
                var message: Any? = null
                // The message uses the number of ids collected, not the cancelled count. For
                // example, with 3 items and 2 cancelled, 3 is shown. With no items and a count of
                // 0, null is published instead.
                if (count > 0 || !sessionIds.isEmpty()) {
                    message = ys5.j(sessionIds.size, "Dibatalkan: ", " sesi")
                }
                statusMessage.j(message)
                return iab.a
            }
            12 -> {
                // The scope is the lambda's first argument, which create stored in captured.
                val scope = captured as tc2
                val suspended = uc2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        i80.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    zdc.f(result)
                } else {
                    zdc.f(result)
                    // gy7.h(scope) is checked before the first wait and after every pass. Once it
                    // is false, the loop ends and returns iab.a.
                    if (!gy7.h(scope)) {
                        return iab.a
                    }
                    captured = scope
                    label = 1
                    if (qbc.b(500L, this) === suspended) {
                        return suspended
                    }
                }
                // Every 500 ms, flag the preview as stalled once no frame arrived for 4 s.
                do {
                    val camera = target as UsbCameraManager
                    if (camera.cameraState.value == CameraState.PREVIEWING) {
                        // Taking the later of the last frame and the preview start gives a new
                        // preview a full 4 s before it counts as stalled. For example, a preview
                        // started at uptime 10000 with no frames counts as stalled at a check made
                        // at 14200, because 4200 is at least 4000.
                        val lastActivity = Math.max(camera.lastFrameUptime, camera.previewStartUptime)
                        val silentMs = SystemClock.uptimeMillis() - lastActivity
                        val stalled = silentMs >= 4000L
                        // previewStalled is written only when the result changes. The log lines
                        // therefore appear once per transition into a stall, and the flag clears
                        // when frames arrive again.
                        if (stalled != (camera.previewStalled.value as Boolean)) {
                            camera.previewStalled.k(null, stalled)
                            if (stalled) {
                                val format = camera.frameFormat.value
                                val size = camera.negotiatedSize.value
                                val frames = camera.frameCount
                                CrashReporter.log(
                                    "Capture",
                                    "usb_preview_stalled:fmt=" + format + ",size=" + size + ",frames=" + frames
                                        + ",silentMs=" + silentMs
                                )
                                Log.w(
                                    "UsbCamera",
                                    "\ud83c\udf9e\ufe0f Preview STALLED \u2014 camera open but no frame for "
                                        + silentMs + "ms (frames so far=" + camera.frameCount + ", negotiated="
                                        + camera.negotiatedSize.value + ")"
                                )
                            }
                        }
                    }
                    if (!gy7.h(scope)) {
                        return iab.a
                    }
                    captured = scope
                    label = 1
                } while (qbc.b(500L, this) !== suspended)
                return suspended
            }
            13 -> {
                val suspended = uc2.COROUTINE_SUSPENDED
                val state = label
                val value: Any?
                if (state != 0) {
                    if (state != 1) {
                        i80.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    zdc.f(result)
                    value = result
                } else {
                    zdc.f(result)
                    // Whatever the producer returns, directly or on resume, is cast to cv2 and
                    // passed to li6.e together with target.
                    val producer = captured as ap4
                    label = 1
                    value = producer.invoke(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                li6.e(value as cv2, target as w12)
                return iab.a
            }
            14 -> {
                val suspended = uc2.COROUTINE_SUSPENDED
                val state = label
                val value: Any?
                if (state != 0) {
                    if (state != 1) {
                        i80.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    zdc.f(result)
                    value = result
                } else {
                    zdc.f(result)
                    val producer = captured as rfb
                    label = 1
                    value = producer.invoke(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // Pairs each produced item with the target entry at the same position. entries
                // needs at least as many elements as there are items, or ArrayList.get throws.
                val items = value as Iterable<*>
                val entries = target as ArrayList<*>
                var index = 0
                for (item in items) {
                    val next = index + 1
                    if (index < 0) {
                        pz1.q()
                        throw NullPointerException()
                    }
                    li6.e(item as cv2, entries[index] as v12)
                    index = next
                }
                return iab.a
            }
            15 -> {
                val suspended = uc2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        i80.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    zdc.f(result)
                } else {
                    zdc.f(result)
                    // Collects the captured flow into a yb collector built from target, and
                    // finishes when that collection returns.
                    val flow = captured as u9a
                    val collector = yb(target as zob, 22)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return iab.a
            }
            else -> {
                // The else branch handles any variant not listed above. It waits on hcd.g with
                // owner.u and h7(2, 10, null), holding any throwable from the first run or the
                // resume so that the cleanup below runs either way.
                val unit = iab.a
                val owner = captured as ju8
                val view = target as View
                val suspended = uc2.COROUTINE_SUSPENDED
                val state = label
                val failure: Throwable? = if (state != 0) {
                    if (state != 1) {
                        i80.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        zdc.f(result)
                        null
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    zdc.f(result)
                    try {
                        label = 1
                        val done = hcd.g(owner.u, h7(2, 10, null), this)
                        if (done === suspended) {
                            return suspended
                        }
                        null
                    } catch (e: Throwable) {
                        e
                    }
                }
                // Drop the view's composition context tag if it still points at this owner.
                if (jxb.a(view) === owner) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                // The failure is rethrown only after the tag cleanup, so the view is released even
                // when the wait fails.
                if (failure != null) {
                    throw failure
                }
                return unit
            }
        }
    }
}
