/*
 * Runs as a two-argument suspending block that animates one preview of a PreviewStage toward the
 * stored float. invoke builds a fresh instance bound to the new completion and runs it from label
 * 0. Label 1 is set before animateTo, so a resumed run only rethrows a failed result and ends with
 * Unit.
 */
package unnamed

class PreviewDrawJob(
    @JvmField val `$receiver`: PreviewStage,
    @JvmField val `$value`: Float,
    completion: Continuation?,
    @JvmField val mode: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0

    override fun invoke(`$this$launch`: Any?, completion: Any?): Any? {
        return (this@PreviewDrawJob.create(`$this$launch`, completion as Continuation) as PreviewDrawJob).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation): Continuation {
        return when (mode) {
            // Any nonzero mode becomes 1 in the new instance. For example, mode 7 gives mode 1,
            // which picks the same exclusion preview.
            0 -> PreviewDrawJob(this.`$receiver`, this.`$value`, completion, 0)
            else -> PreviewDrawJob(this.`$receiver`, this.`$value`, completion, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val animation: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        val animation2 = PreviewAnimationDefaults.defaultSpec

        when (this.label) {
            0 -> {
                ResultKt.throwOnFailure(result)

                // Mode 0 animates the staging preview, any other mode the exclusion preview.
                val preview = when (mode) {
                    0 -> this.`$receiver`.stagingPreview
                    else -> this.`$receiver`.exclusionPreview
                }
                // A null preview ends the job at once with Unit, before the label changes or any
                // animation starts.
                val animateTo = preview ?: return Unit

                val thirdOption: Float = this.`$value`
                // When useDefaultSpec is true the shared default spec is used; otherwise the
                // stage's own animationSpec is used.
                val otherOption = if (this.`$receiver`.useDefaultSpec) animation2 else this.`$receiver`.animationSpec
                this.label = 1

                val completion: Any? = Animatable.animateTo(animateTo, thirdOption, otherOption, null, null, this, 12)

                if (completion === animation) {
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
