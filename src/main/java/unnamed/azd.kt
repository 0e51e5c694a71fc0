/*
 * Lets Java callers start coroutines with untyped Function2 blocks. c() launches the block in
 * scope with the given context, start mode and defaults mask. j() runs the block under the context
 * as one suspending step, handing the caller's continuation on. The casts are unchecked, so a
 * block of the wrong shape fails only when it runs.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

/**
 * kotlinx.coroutines builders (BuildersKt.launch with its defaults mask, and withContext called
 * from a compiled state machine with its own continuation), through [CoroutineLauncher], under the
 * name the app's callers use.
 */
@Suppress("UNCHECKED_CAST")
object azd {
    @JvmStatic fun c(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        CoroutineLauncher.launch(scope, context, start, block as Function2<CoroutineScope, Continuation<Unit>, Any?>, mask)

    @JvmStatic fun j(context: CoroutineContext, block: Function2<*, *, *>, continuation: Continuation<*>): Any? =
        CoroutineLauncher.withContext(context, block as Function2<CoroutineScope, Continuation<Any?>, Any?>, continuation)
}
