/*
 * Bridges kotlinx.coroutines' launch, async and withContext to callers that pass raw Function2
 * lambda objects and a defaults mask. Each builder resolves context and start from the mask, casts
 * the function object to a suspend lambda, and calls the real builder. The cast works because, at
 * runtime, a suspend lambda with a receiver is a function of that receiver and a continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async as realAsync
import kotlinx.coroutines.launch as realLaunch
import kotlinx.coroutines.withContext as realWithContext

/**
 * The coroutine builders as the callers call them (kotlinx.coroutines' BuildersKt): a context and
 * start of null with its bit in mask set mean the builder's defaults, and the block is the
 * callers' suspend lambda object.
 */
@Suppress("UNCHECKED_CAST")
object CoroutineLauncher {
    /**
     * mask defaults to 3, with both bits set, so omitting context and start gives the builder's
     * own defaults.
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        start: CoroutineStart? = null,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        mask: Int = 3,
    ): Job = scope.realLaunch(contextOf(context, mask), startOf(start, mask), block as suspend CoroutineScope.() -> Unit)

    /**
     * Works like launch, but returns a Deferred that completes with the lambda's result; awaiting
     * it rethrows a failure from the lambda.
     */
    @JvmStatic
    fun <T> async(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        start: CoroutineStart? = null,
        block: Function2<CoroutineScope, Continuation<T>, Any?>,
        mask: Int = 3,
    ): Deferred<T> = scope.realAsync(contextOf(context, mask), startOf(start, mask), block as suspend CoroutineScope.() -> T)

    /**
     * Suspends the caller until block finishes on context, then returns block's result.
     */
    @JvmStatic
    suspend fun <T> withContext(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<T>, Any?>): T =
        realWithContext(context, block as suspend CoroutineScope.() -> T)

    /** withContext called from a hand-written state machine, which passes its own continuation. */
    @JvmStatic
    @JvmName("withContextResuming")
    fun withContext(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<Any?>, Any?>, continuation: Continuation<*>): Any? =
        (CoroutineLauncher::suspendingWithContext as Function3<CoroutineContext, Any, Continuation<*>, Any?>)
            .invoke(context, block, continuation)

    /**
     * The resuming overload reaches this function through a reference cast to a three-argument
     * function, since a suspend function takes its continuation as an extra last parameter. It
     * returns either the value or the suspended marker, and in the second case the passed
     * continuation is resumed later.
     */
    private suspend fun suspendingWithContext(context: CoroutineContext, block: Any): Any? =
        realWithContext(context, block as suspend CoroutineScope.() -> Any?)

    /**
     * Bit 1 set means the context was omitted, and EmptyCoroutineContext leaves the scope's
     * context unchanged. With the bit clear, a null context throws NullPointerException. For
     * example, mask 2 uses the given context but the default start.
     */
    private fun contextOf(context: CoroutineContext?, mask: Int): CoroutineContext =
        if (mask and 1 != 0) EmptyCoroutineContext else context!!

    /**
     * Bit 2 works the same way for start: when set, it chooses CoroutineStart.DEFAULT, which
     * schedules the coroutine at once; when clear, start must be non-null.
     */
    private fun startOf(start: CoroutineStart?, mask: Int): CoroutineStart =
        if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!
}
