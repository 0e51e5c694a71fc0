/*
 * A multi-variant suspend lambda whose variant picks one of seven bodies and whose label marks the
 * step to resume from. Variants 0 to 3 and 6 each make one suspending call, such as a wait on
 * captureGate or a pipeline over sessionState, settingsState, statusFlow, optionsFlow or events.
 * They set label to 1 first, so a later resume finishes the branch. Variants 4 and 5 never suspend
 * and read label as an int argument rather than as a state. Instances come from create, and each
 * invoke runs a fresh copy.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class SyncStepContinuation : lma, (CoroutineScope, Continuation<Any?>) -> Any? {
    @JvmField
    val variant: Int

    @JvmField
    val owner: CameraEngine

    @JvmField
    var label: Int = 0

    constructor(owner: CameraEngine, completion: Continuation<*>?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.owner = owner
    }

    /**
     * This constructor seeds label with a caller's value, and only variants 4 and 5 use it to
     * carry the int passed to applyIndex or applyValue.
     */
    constructor(owner: CameraEngine, label: Int, completion: Continuation<*>?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.owner = owner
        this.label = label
    }

    /**
     * Variants 0 to 3 restart at label 0. Variants 4 and 5 copy the current label, because for
     * them it is data. Any variant number above 5 becomes 6.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        return when (variant) {
            0 -> SyncStepContinuation(owner, completion, 0)
            1 -> SyncStepContinuation(owner, completion, 1)
            2 -> SyncStepContinuation(owner, completion, 2)
            3 -> SyncStepContinuation(owner, completion, 3)
            4 -> SyncStepContinuation(owner, label, completion, 4)
            5 -> SyncStepContinuation(owner, label, completion, 5)
            else -> SyncStepContinuation(owner, completion, 6)
        }
    }

    /**
     * For variants 4 and 5 the body's return value is discarded and Unit is returned. The other
     * variants return the body's result, which can be COROUTINE_SUSPENDED.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        val next = create(scope, completion) as SyncStepContinuation
        return when (variant) {
            4, 5 -> {
                next.invokeSuspend(Unit)
                Unit
            }
            else -> next.invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                when (label) {
                    0 -> {
                        zdc.f(result)
                        val predicate = PredicateLambda(2, 5, null)
                        // The label is written before the suspending call, so a resume enters
                        // label 1. Any other label reaches the error call and returns null.
                        label = 1
                        if (hcd.g(owner.captureGate.stateFlow, predicate, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> zdc.f(result)
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Whether hcd.g finishes at once or resumes later, variant 0 returns true. The
                // resumed value is only passed to zdc.f.
                return true
            }
            1 -> {
                when (label) {
                    0 -> {
                        zdc.f(result)
                        val flow = r6d.b(MappedFlow(owner.sessionState, 3))
                        val collector = CameraEngineCollector(owner, null, 0)
                        label = 1
                        if (tbd.a(flow, collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> zdc.f(result)
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            2 -> {
                when (label) {
                    0 -> {
                        zdc.f(result)
                        // The session-state projection is combined with settingsState through
                        // PairTransform. Then o94.a attaches CatchHandler(3, 0, null), and the
                        // resulting flow goes to tbd.a with an OwnerCollector.
                        val mapped = r6d.b(MappedFlow(owner.sessionState, 4))
                        val transform = PairTransform(3, 0, null)
                        val flow = o94.a(
                            r6d.b(CombinedFlow(mapped, owner.settingsState, transform, 1)),
                            CatchHandler(3, 0, null),
                        )
                        val collector = OwnerCollector(owner, null, 20)
                        label = 1
                        if (tbd.a(flow, collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> zdc.f(result)
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            3 -> {
                when (label) {
                    0 -> {
                        zdc.f(result)
                        // Three sources feed TripleTransform here: the mapped sessionState,
                        // statusFlow and optionsFlow. They pass through r6d.b and are wrapped by
                        // o94.a with CatchHandler(3, 1, null).
                        val flow = o94.a(
                            r6d.b(
                                mcd.A(
                                    r6d.b(MappedFlow(owner.sessionState, 5)),
                                    owner.statusFlow,
                                    owner.optionsFlow,
                                    TripleTransform(4, null),
                                )
                            ),
                            CatchHandler(3, 1, null),
                        )
                        val collector = CameraEngineCollector(owner, null, 1)
                        label = 1
                        if (tbd.a(flow, collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> zdc.f(result)
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // For example, an instance built for variant 4 with label 3 calls owner.applyIndex(3)
            // and returns Unit with no suspension point. Variant 5 does the same with applyValue.
            4 -> {
                zdc.f(result)
                owner.applyIndex(label)
                return Unit
            }
            5 -> {
                zdc.f(result)
                owner.applyValue(label)
                return Unit
            }
            else -> {
                // Variant 6 hands EngineEventCollector to owner.events.a.collect. Only after that
                // call returns, either at once or on resume at label 1, does it call gq2.c() and
                // return null.
                when (label) {
                    0 -> {
                        zdc.f(result)
                        val collector = EngineEventCollector(owner, 0)
                        label = 1
                        if (owner.events.a.collect(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> zdc.f(result)
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                gq2.c()
                return null
            }
        }
    }
}
