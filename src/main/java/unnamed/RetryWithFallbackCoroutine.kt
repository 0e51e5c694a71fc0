/*
 * Two suspend blocks that take a Boolean argument share this state machine, selected by [kind] and
 * backed by a LockController. Kind 0 calls acquire(flag) and pairs the outcome with the flag. If
 * acquire throws, the error becomes a FailureResult with a count, refreshed from the controller's
 * counter only when flag is true. Kind 1 loads a value through the controller's lazy Loader and
 * wraps it in a LoadedSnapshot with its hash code and the count, refreshed the same way. label is
 * 1 after the main call and 2 after the counter call, and flag and pending carry values across
 * those suspensions.
 */
package unnamed

// State machine shared by two suspend blocks; [kind] picks which one runs.
class RetryWithFallbackCoroutine(
    val repository: LockController,
    val attempts: Int,
    completion: CoroutineContinuation?,
    val kind: Int,
) : SuspendLambdaBase(2, completion), TwoArgFunction<Any?, Any?, Any?> {
    var label: Int = 0
    /**
     * The Boolean argument given to create. It is saved again before each suspension so that
     * resumed states can read it.
     */
    var flag: Boolean = false
    /**
     * Holds the caught Throwable (kind 0) or the loaded value (kind 1) while counter.next() is
     * suspended. State 2 reads it back.
     */
    var pending: Any? = null

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val kind = this.kind
        val attempts = this.attempts
        val repository = this.repository
        when (kind) {
            0 -> {
                val instance = RetryWithFallbackCoroutine(repository, attempts, completion, 0)
                instance.flag = value as Boolean
                return instance
            }
            else -> {
                val instance = RetryWithFallbackCoroutine(repository, attempts, completion, 1)
                instance.flag = value as Boolean
                return instance
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val unit = UnitRef.INSTANCE
        val value = p1 as Boolean
        val completion = p2 as CoroutineContinuation
        when (kind) {
            0 -> return (create(value, completion) as RetryWithFallbackCoroutine).invokeSuspend(unit)
            else -> return (create(value, completion) as RetryWithFallbackCoroutine).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        // Unless the counter is consulted, the count reported is the attempts value passed in.
        var count = attempts
        val controller = repository
        when (kind) {
            0 -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val state = label
                val flag: Boolean
                val lockResult: LockResult?
                if (state == 2) {
                    flag = this.flag
                    val failure = pending as Throwable
                    ResultUtils.throwOnFailure(result)
                    // State 2 resumes with the refreshed count and builds the FailureResult from
                    // the Throwable saved in pending.
                    count = (result as Number).toInt()
                    lockResult = FailureResult(failure, count)
                } else if (state == 0 || state == 1) {
                    var caught: Throwable? = null
                    var acquired: LockResult? = null
                    if (state == 1) {
                        flag = this.flag
                        try {
                            // A failure delivered on resume is caught here, the same way as one
                            // thrown directly by acquire, so both become a FailureResult.
                            ResultUtils.throwOnFailure(result)
                            acquired = result as LockResult?
                        } catch (e: Throwable) {
                            caught = e
                        }
                    } else {
                        ResultUtils.throwOnFailure(result)
                        flag = this.flag
                        try {
                            this.flag = flag
                            label = 1
                            val outcome = controller.acquire(flag, this)
                            if (outcome === suspended) {
                                return suspended
                            }
                            acquired = outcome as LockResult?
                        } catch (e: Throwable) {
                            caught = e
                        }
                    }
                    if (caught == null) {
                        // A null from acquire passes through unchanged as a null lockResult.
                        lockResult = acquired
                    } else {
                        // On failure, optionally refresh the count before reporting it.
                        if (flag) {
                            val counter = controller.counter()
                            pending = caught
                            this.flag = flag
                            label = 2
                            // label 2 and pending are set before this call because next() may
                            // suspend. In that case its Number result is read in state 2.
                            val counted: Any? = counter.next()
                            if (counted === suspended) {
                                return suspended
                            }
                            count = (counted as Number).toInt()
                        }
                        lockResult = FailureResult(caught, count)
                    }
                } else {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // The flag is returned together with the result, whether or not the acquire
                // succeeded.
                return ResultPair(lockResult, flag)
            }
            else -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val state = label
                val loaded: Any?
                if (state == 2) {
                    val previous = pending
                    ResultUtils.throwOnFailure(result)
                    count = (result as Number).toInt()
                    loaded = previous
                } else if (state == 0 || state == 1) {
                    val flag: Boolean
                    if (state == 1) {
                        flag = this.flag
                        ResultUtils.throwOnFailure(result)
                        loaded = result
                    } else {
                        ResultUtils.throwOnFailure(result)
                        flag = this.flag
                        this.flag = flag
                        label = 1
                        // label is set before loading, so a suspended load resumes in state 1 with
                        // the loaded value as result. Kind 1 has no try/catch, so a load failure
                        // propagates out.
                        loaded = (controller.lazyLoader.value as Loader).load(LoaderBlock(3, 2, null), this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    if (flag) {
                        val counter = controller.counter()
                        pending = loaded
                        label = 2
                        val counted: Any? = counter.next()
                        if (counted === suspended) {
                            return suspended
                        }
                        count = (counted as Number).toInt()
                    }
                } else {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // A null load gives a hash of 0. For example, a value with hashCode 42 and a count
                // of 3 yields LoadedSnapshot(value, 42, 3).
                return LoadedSnapshot(loaded, loaded?.hashCode() ?: 0, count)
            }
        }
    }
}
