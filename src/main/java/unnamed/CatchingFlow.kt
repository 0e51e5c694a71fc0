/*
 * Wraps an upstream flow so that transform runs once it ends: after a failure it gets the
 * exception through an emitter bound to that exception, then the exception is rethrown; after
 * normal completion it gets null.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class CatchingFlow<T>(
    val upstream: Flow2<T>,
    val transform: suspend FlowEmitter<T>.(Throwable?) -> Unit
) : Flow2<T> {

    override suspend fun collect(emitter: FlowEmitter<T>) {
        try {
            upstream.collect(emitter)
        } catch (e: Throwable) {
            val thrower = ThrowingEmitter(e)
            FlowActions.invokeSafely(thrower, transform, e)
            throw e
        }
        // Completion action runs through an emitter bound to the caller's context
        val safeEmitter = SafeEmitter(emitter, coroutineContext)
        try {
            transform.invoke(safeEmitter, null)
        } finally {
            safeEmitter.releaseIntercepted()
        }
    }
}
