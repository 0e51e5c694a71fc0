/*
 * A coroutine dispatcher that forwards every dispatch and dispatch-need question to
 * Dispatchers.IO, so blocks sent here run on IO's threads. Its four fields all hold this same
 * object.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * kotlinx.coroutines' IO dispatcher under the callers' name and fields: every dispatch is handed on
 * to Dispatchers.IO.
 */
object IoDispatcher : CoroutineDispatcher() {
    @JvmField val instance: IoDispatcher = this
    @JvmField val dispatcher: IoDispatcher = this
    @JvmField val DISPATCHER: IoDispatcher = this
    @JvmField val IO: IoDispatcher = this

    override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.IO.dispatch(context, block)

    /**
     * Answers exactly as Dispatchers.IO would.
     */
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = Dispatchers.IO.isDispatchNeeded(context)

    override fun toString(): String = Dispatchers.IO.toString()
}
