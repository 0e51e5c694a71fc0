/*
 * Runs one of two flow steps chosen by variant. Variant 0 calls the owner's transform with the
 * emitter and the stored value. Variant 1 collects the owner's upstream into a
 * ForwardingCollector, which gets a fresh result reference, the scope, the owner and the emitter.
 * In variant 1 create stores its input as value, while variant 0 keeps its constructor value. Both
 * return Unit, or COROUTINE_SUSPENDED if the call suspends.
 */
package unnamed

class ValueFlowCoroutine : SuspendLambdaBase, LambdaFunction2 {
    @JvmField var label: Int = 0
    @JvmField val variant: Int
    @JvmField val owner: Flow3
    @JvmField val flow: Emitter2
    /**
     * In variant 0, the value handed to transform. In variant 1, the scope passed to create.
     */
    @JvmField var value: Any? = null

    constructor(owner: Flow3, flow: Emitter2, completion: CoroutineContinuation?) : super(2, completion) {
        this.variant = 1
        this.owner = owner
        this.flow = flow
    }

    constructor(
        owner: Flow3,
        flow: Emitter2,
        value: Any?,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        this.variant = 0
        this.owner = owner
        this.flow = flow
        this.value = value
    }

    override fun create(input: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val variant = this.variant
        val flow = this.flow
        val owner = this.owner
        when (variant) {
            0 -> return ValueFlowCoroutine(owner, flow, this.value, completion)

            else -> {
                val coroutineImpl = ValueFlowCoroutine(owner, flow, completion)
                coroutineImpl.value = input
                return coroutineImpl
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        val scope = p1 as TaskScope?
        val completion = p2 as CoroutineContinuation?
        when (variant) {
            0 -> return (create(scope, completion) as ValueFlowCoroutine).invokeSuspend(unit)
            else -> return (create(scope, completion) as ValueFlowCoroutine).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        var outcome: Any? = UnitValue.INSTANCE
        when (variant) {
            0 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                // Resume at label 1 only checks the result, and the outcome stays Unit. Any other
                // label raises an illegal-state error.
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateChecks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val fn: SpatialLazy = owner.transform
                    val value = this.value
                    this.label = 1
                    // Only the suspension marker is passed up. Any other return value from
                    // transform is replaced by Unit.
                    if (fn.invoke(flow, value, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            else -> {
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
                    // In this variant the stored value is the scope handed to create().
                    val scope = this.value as TaskScope?
                    val captured = CaptureOutcome()
                    val base: FlowBase = this.owner
                    val upstream: CollectableFlow = base.upstream
                    val collector = ForwardingCollector(captured, scope, base, this.flow, 1)
                    this.label = 1
                    // As in variant 0, only COROUTINE_SUSPENDED is passed up from collect;
                    // otherwise Unit is returned.
                    if (upstream.collect(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
