/*
 * Single-argument suspend lambda with two bodies chosen by kind. Kind 0 runs a ResumableTask over
 * the view model, value and state through FlowHelper.runScoped. Any other kind seeks the
 * transition to value: it stops animations and resets the fraction. It then picks a float code by
 * comparing value with the current and target states, and writes the new target into state and the
 * view model. It waits for composition only for code -3, then calls state.onEnd.
 */
package unnamed

import kotlin.coroutines.Continuation

internal class ValueUpdateCoroutine(
    private val viewModel: TransitionSeekState,
    private val value: Any?,
    private val state: SeekTransition,
    completion: Continuation<Any?>?,
    private val kind: Int
) : SuspendLambdaBase(1, completion), UnaryLambda {

    private var resumeLabel: Int = 0

    override fun create(completion: Continuation<*>?): Continuation<Unit> {
        // Kind 0 is kept and any other kind becomes 1, so a clone always takes the same branch as
        // its source.
        val clone = when (kind) {
            0 -> ValueUpdateCoroutine(viewModel, value, state, completion as Continuation<Any?>?, 0)
            else -> ValueUpdateCoroutine(viewModel, value, state, completion as Continuation<Any?>?, 1)
        }
        return clone
    }

    override fun invoke(completion: Any?): Any? {
        return (create(completion as Continuation<*>?) as ValueUpdateCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val uc = CoroutineSingletons.COROUTINE_SUSPENDED
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val eq = ResumableTask(
                        viewModel,
                        value,
                        state,
                        null,
                        10
                    )
                    resumeLabel = 1
                    if (FlowHelper.runScoped(eq, this) === uc) return uc
                }
                return Unit
            }
            else -> {
                val uc = CoroutineSingletons.COROUTINE_SUSPENDED
                val stateHolder = viewModel.targetState
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    } else {
                        ResultKt.throwOnFailure(result)
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    viewModel.endAllAnimations()
                    viewModel.lastFrameTime = Long.MIN_VALUE
                    viewModel.setFraction(0.0f)
                    // Current and target are read before updateCurrentState and the holder write
                    // below replace them, so the comparison sees the old values.
                    val current = viewModel.currentState.value
                    val target = value
                    // Current is checked first, so a value equal to both gives -4. Example: with
                    // current A and target B, value A gives -4, B gives -5 and C gives -3.
                    val f: Float = if (Objects2.equals(target, current)) {
                        -4.0f
                    } else if (Objects2.equals(target, stateHolder.value)) {
                        -5.0f
                    } else {
                        -3.0f
                    }
                    state.updateTarget(target)
                    state.setPlayTime(0L)
                    stateHolder.value = target
                    viewModel.setFraction(0.0f)
                    viewModel.updateCurrentState(target)
                    state.resetFraction(f)
                    // Only -3 suspends. The resume lands in the label 1 branch and falls through
                    // to onEnd, the same end the other codes reach at once.
                    if (f == -3.0f) {
                        resumeLabel = 1
                        if (viewModel.awaitComposition(this) === uc) return uc
                    }
                }
                state.onEnd()
                return Unit
            }
        }
    }
}
