/*
 * Runs one of two suspend tasks chosen by variant; five untyped fields mean different things in
 * each variant. Variant 0 awaits commitSession on a SessionViewModel. On success it clears the
 * busy flag, drops the captures and navigates. On a failure that is not a cancellation it logs and
 * stores a RetryCommit in the retry state. Variant 1 awaits saveFrame on a FrameRepository and
 * returns its result. create copies the instance with a new completion, and invoke runs that copy
 * from label 0.
 */
package unnamed

import android.util.Log
import com.norvilor.photobooth.data.database.EventEntity
import com.norvilor.photobooth.data.database.FrameEntity
import java.io.File
import java.util.concurrent.CancellationException

/**
 * Variant 0 commits the captured session and then navigates on; variant 1 saves a frame.
 */
class SessionCommitCoroutine : SuspendLambdaBase, LambdaFunction2 {
    /**
     * 0 before the suspending call and 1 after it. Any other value raises an illegal-state error.
     */
    @JvmField var label: Int = 0
    /**
     * Fixed by the constructor used. create, invoke and invokeSuspend all branch on it to know how
     * to read the untyped fields.
     */
    @JvmField val variant: Int
    @JvmField val target: BaseViewModel
    @JvmField val items: List<*>
    @JvmField val flag: Boolean
    /**
     * In variant 0 the five untyped fields hold navigator, scope, retry state, busy state and
     * event state. In variant 1 they hold frame, file, paths, name and extras, in that order.
     */
    @JvmField val navigatorOrFrame: Any?
    @JvmField val scopeOrFile: Any?
    @JvmField val retryOrPaths: Any?
    @JvmField val busyOrName: Any?
    @JvmField val eventOrExtras: Any?

    constructor(
        repository: FrameRepository,
        frame: FrameEntity?,
        file: File?,
        items: List<*>,
        paths: List<*>?,
        name: String?,
        extras: List<*>?,
        flag: Boolean,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        // Frame-saving variant. Here target is the repository and the untyped fields take the
        // frame-related values.
        this.variant = 1
        this.target = repository
        this.navigatorOrFrame = frame
        this.scopeOrFile = file
        this.items = items
        this.retryOrPaths = paths
        this.busyOrName = name
        this.eventOrExtras = extras
        this.flag = flag
    }

    constructor(
        viewModel: SessionViewModel,
        items: List<*>,
        flag: Boolean,
        navigator: ScreenNavigator?,
        scope: TaskScope?,
        retryState: MutableValue?,
        busyState: MutableValue?,
        eventState: MutableValue?,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        // Session-commit variant. Here target is the view model and the untyped fields take the
        // navigation and state holders.
        this.variant = 0
        this.target = viewModel
        this.items = items
        this.flag = flag
        this.navigatorOrFrame = navigator
        this.scopeOrFile = scope
        this.retryOrPaths = retryState
        this.busyOrName = busyState
        this.eventOrExtras = eventState
    }

    /**
     * Rebuilds through the matching constructor by casting the fields back. The value argument is
     * not used, so variant 0 keeps the scope captured at construction.
     */
    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val variant = this.variant
        val eventOrExtras = this.eventOrExtras
        val busyOrName = this.busyOrName
        val retryOrPaths = this.retryOrPaths
        val scopeOrFile = this.scopeOrFile
        val navigatorOrFrame = this.navigatorOrFrame
        val target = this.target
        when (variant) {
            0 -> {
                val viewModel = target as SessionViewModel
                val navigator = navigatorOrFrame as ScreenNavigator?
                val scope = scopeOrFile as TaskScope?
                val retryState = retryOrPaths as MutableValue?
                val busyState = busyOrName as MutableValue?
                val eventState = eventOrExtras as MutableValue?
                return SessionCommitCoroutine(
                    viewModel,
                    items,
                    this.flag,
                    navigator,
                    scope,
                    retryState,
                    busyState,
                    eventState,
                    completion
                )
            }

            else -> {
                val repository = target as FrameRepository
                val frame = navigatorOrFrame as FrameEntity?
                val file = scopeOrFile as File?
                val paths = retryOrPaths as List<*>?
                val name = busyOrName as String?
                val extras = eventOrExtras as List<*>?
                val flag = this.flag
                return SessionCommitCoroutine(repository, frame, file, items, paths, name, extras, flag, completion)
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        val scope = p1 as TaskScope?
        val completion = p2 as CoroutineContinuation?
        when (variant) {
            // Both variants start the new copy with Unit as the result.
            0 -> return (create(scope, completion) as SessionCommitCoroutine).invokeSuspend(unit)
            else -> return (create(scope, completion) as SessionCommitCoroutine).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        when (variant) {
            0 -> {
                val eventState = eventOrExtras as MutableValue
                val viewModel = target as SessionViewModel
                val busyState = busyOrName as MutableValue
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                val unit = UnitValue.INSTANCE
                val items = this.items
                var failure: Exception? = null
                // Resume after commitSession suspended: an Exception in the result becomes
                // failure, and any other Throwable clears the busy flag before it is rethrown.
                if (label != 0) {
                    if (label != 1) {
                        StateChecks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Exception) {
                            failure = e
                        }
                    } catch (e: Throwable) {
                        busyState.setValue(false)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        try {
                            val flag = this.flag
                            // label is set before the call, so a later resume enters the label-1
                            // branch.
                            this.label = 1
                            if (viewModel.commitSession(items, flag, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Exception) {
                            failure = e
                        }
                    } catch (e: Throwable) {
                        busyState.setValue(false)
                        throw e
                    }
                }
                if (failure != null) {
                    try {
                        // Cancellation is rethrown instead of being offered for retry. The catch
                        // below still clears the busy flag first.
                        if (failure is CancellationException) {
                            throw failure
                        }
                        // Stores a RetryCommit built from the same scope, states, view model,
                        // items, flag, navigator and event state, so the commit can be repeated
                        // with the same captures.
                        Log.e("AppNavigation", "Session commit failed; capture paths retained for retry", failure)
                        (retryOrPaths as MutableValue).setValue(
                            RetryCommit(
                                scopeOrFile as TaskScope?,
                                busyOrName as MutableValue,
                                retryOrPaths as MutableValue,
                                viewModel,
                                items,
                                this.flag,
                                navigatorOrFrame as ScreenNavigator?,
                                eventState
                            )
                        )
                    } catch (e: Throwable) {
                        busyState.setValue(false)
                        throw e
                    }
                    // After a failure the task ends here without clearing captures or navigating.
                    busyState.setValue(false)
                    return unit
                }
                // Success: the busy flag is cleared, the captures are dropped, and then it
                // navigates. The route is "result" only when an event is set and its filter screen
                // is off; otherwise it is "filter_selection", including when no event is set.
                busyState.setValue(false)
                SessionViewModel.clearCaptures(viewModel, items)
                val event = eventState.getValue() as EventEntity?
                val route = if (event != null && !event.filterScreenEnabled) "result" else "filter_selection"
                (navigatorOrFrame as ScreenNavigator).navigate(route, NavigationOptions(7))
                return unit
            }

            else -> {
                // Variant 1 returns saveFrame's value or COROUTINE_SUSPENDED. On resume at label 1
                // the resumed value is returned once it passes the failure check.
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                var outcome: Any?
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        // Any label other than 0 or 1 raises an illegal-state error.
                        StateChecks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository = target as FrameRepository
                    // Frame and file must be non-null here, because the casts fail otherwise. Name
                    // is the only field allowed to be null.
                    val frame = navigatorOrFrame as FrameEntity
                    val absolutePath = (scopeOrFile as File).absolutePath
                    val paths = retryOrPaths as List<*>
                    val name = busyOrName as String?
                    this.label = 1
                    outcome = repository.saveFrame(frame, absolutePath, this.items, paths, name, this.flag, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
