/*
 * Runs one of six single-call actions on a ScreenViewModel, chosen by variant. Variants 0 to 4
 * call activate(true), deactivate, update(false) and refresh on its controller, or collect a
 * state-driven flow into a click handler. Variant 5 starts a session. create copies the instance
 * with the same variant and a new completion, and invoke runs the copy from label 0. Variants 0 to
 * 4 return Unit when done or COROUTINE_SUSPENDED if the call suspends; a resume at label 1 only
 * checks the result.
 */
package unnamed

class ViewModelActionCoroutine(
    @JvmField val viewModel: ScreenViewModel,
    completion: CoroutineContinuation?,
    @JvmField val variant: Int,
) : SuspendLambdaBase(2, completion), LambdaFunction2 {
    /**
     * 0 before the single call and 1 after it. Any other value raises an illegal-state error.
     */
    @JvmField var label = 0

    /**
     * The value argument is not used. Any variant outside 0 to 4, negative ones included, is
     * copied as 5.
     */
    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val variant = this.variant
        val viewModel = this.viewModel
        when (variant) {
            0 -> return ViewModelActionCoroutine(viewModel, completion, 0)
            1 -> return ViewModelActionCoroutine(viewModel, completion, 1)
            2 -> return ViewModelActionCoroutine(viewModel, completion, 2)
            3 -> return ViewModelActionCoroutine(viewModel, completion, 3)
            4 -> return ViewModelActionCoroutine(viewModel, completion, 4)
            else -> return ViewModelActionCoroutine(viewModel, completion, 5)
        }
    }

    /**
     * The scope is handed to create, which does not keep it, so the actions reach everything
     * through viewModel.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        val scope = p1 as TaskScope?
        val completion = p2 as CoroutineContinuation?
        when (variant) {
            0 -> return (create(scope, completion) as ViewModelActionCoroutine).invokeSuspend(unit)

            1 -> return (create(scope, completion) as ViewModelActionCoroutine).invokeSuspend(unit)

            2 -> return (create(scope, completion) as ViewModelActionCoroutine).invokeSuspend(unit)

            3 -> return (create(scope, completion) as ViewModelActionCoroutine).invokeSuspend(unit)

            4 -> return (create(scope, completion) as ViewModelActionCoroutine).invokeSuspend(unit)

            else -> return (create(scope, completion) as ViewModelActionCoroutine).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        var outcome: Any? = UnitValue.INSTANCE
        val viewModel = viewModel
        // null, returned by variant 5 on every path that doesn't hand back COROUTINE_SUSPENDED.
        val noResult: SuspendMarker? = null
        when (variant) {
            0 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                // Label 1 means activate suspended and has now resumed. Only the result is checked
                // before Unit is returned.
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateChecks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val controller = viewModel.controller
                    // label is set before the call, so the resume after a suspension enters the
                    // label-1 branch.
                    this.label = 1
                    if (controller.activate(true, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            1 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateChecks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val controller = viewModel.controller
                    this.label = 1
                    if (controller.deactivate(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            2 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateChecks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val controller = viewModel.controller
                    this.label = 1
                    if (controller.update(false, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            3 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateChecks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    this.label = 1
                    // Builds a flow from a StateSelector over the view model, wraps it in
                    // WrappedFlow and then OperatorFlow, and collects it into a
                    // ClickHandlerCollector. The numbers are passed to those helpers as they
                    // stand.
                    val source = FlowSources.create(StateSelector(viewModel, 7))
                    val wrapped = WrappedFlow(source, 13)
                    val collected = OperatorFlow(wrapped, 6).collect(ClickHandlerCollector(viewModel, 20), this)
                    // Only COROUTINE_SUSPENDED is passed up. Any other value from collect leaves
                    // outcome as Unit.
                    if ((if (collected !== suspended) outcome else collected) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            4 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateChecks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val controller = viewModel.controller
                    this.label = 1
                    if (controller.refresh(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            else -> {
                // This variant never returns Unit. It either suspends inside startSession, or it
                // calls Unreachable.fail() and returns null, both when startSession returns
                // directly and on resume at label 1.
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    // Labels other than 0 and 1 raise an illegal-state error and then return null.
                    if (label != 1) {
                        StateChecks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return noResult
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The DispatchCoroutine is created over the same view model with no completion
                    // of its own and is handed to startSession with this coroutine.
                    val dispatchCoroutine = DispatchCoroutine(viewModel, null, 6)
                    this.label = 1
                    if (SessionLauncher.startSession(viewModel, dispatchCoroutine, this) === suspended) {
                        return suspended
                    }
                }
                Unreachable.fail()
                return noResult
            }
        }
    }
}
