/*
 * Animates one of three values of a ScaleStage toward the stored float with a spring spec, run as
 * a two-argument suspending block. invoke creates a fresh instance for the given completion and
 * starts it at label 0. That run snapshots the chosen value, wraps it through
 * FlowBuilders.fromRadius and calls animateTo with a ScaleStageBlock for the same index. Label 1
 * is set before that call, so a resumed run only rethrows a failure and finishes with Unit.
 */
package unnamed

class ScaleStageCollector(
    @JvmField val `$receiver`: ScaleStage,
    @JvmField val `$value`: Float,
    completion: Continuation?,
    @JvmField val mode: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0

    override fun invoke(`$this$launch`: Any?, completion: Any?): Any? {
        return (this@ScaleStageCollector.create(`$this$launch`, completion as Continuation) as ScaleStageCollector).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation): Continuation {
        return when (mode) {
            // Modes 0 and 1 carry over, and any other mode becomes 2. For example, a mode-5
            // instance copies as mode 2 and still targets third.
            0 -> ScaleStageCollector(this.`$receiver`, this.`$value`, completion, 0)
            1 -> ScaleStageCollector(this.`$receiver`, this.`$value`, completion, 1)
            else -> ScaleStageCollector(this.`$receiver`, this.`$value`, completion, 2)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val animation: Any = CoroutineSingletons.COROUTINE_SUSPENDED

        when (this.label) {
            0 -> {
                ResultKt.throwOnFailure(result)

                // Mode 0 animates the stage's first value, mode 1 its second, any other mode its third.
                var `$this$launch` = FlowBuilders.fromRadius(
                    when (mode) {
                        0 -> this.`$receiver`.first.snapshot()
                        1 -> this.`$receiver`.second.snapshot()
                        else -> this.`$receiver`.third.snapshot()
                    },
                )
                val targetValue: Float = this.`$value`
                val animationSpec = FontFactory.springSpec(0.0F, 0.0F, 7, null)
                // The block gets index 0, 1 or 2 to match the value chosen above, so the value and
                // the block always refer to the same slot.
                val completion: ScaleStageBlock = ScaleStageBlock(
                    this.`$receiver`,
                    when (mode) {
                        0 -> 0
                        1 -> 1
                        else -> 2
                    },
                )
                this.label = 1

                if (Animatable.animateTo(`$this$launch`, targetValue, animationSpec, null, completion, this, 4) === animation) {
                    return animation
                }
            }
            1 -> ResultKt.throwOnFailure(result)
            else -> {
                Preconditions2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        return Unit
    }
}
