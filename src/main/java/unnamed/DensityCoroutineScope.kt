/*
 * Runs one pointer-input handler as a continuation tied to its owner node, borrowing the node's
 * density. awaitMode parks the caller in a stored cancellable continuation that runWithTimeout can
 * fail with a TimeoutException. When the handler finishes, resumeWith unregisters it from the
 * owner and passes the result to completion.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class DensityCoroutineScope(
    private val owner: PointerInputNode,
    private val completion: CancellableContinuation<Any?>
) : Density by owner, Continuation<Any?> {

    private var continuation: CancellableContinuation<Any?>? = null
    var mode: ViewConfig = ViewConfig.Main

    /**
     * Sets the mode and stores the continuation before parking, so runWithTimeout can later fail
     * the waiting caller.
     */
    fun awaitMode(newMode: ViewConfig, continuation: Continuation<*>): Any? {
        val mh = CancellableContinuation<Any?>(1, ContinuationIntrinsics.intercepted(continuation))
        mh.initCancellability()
        mode = newMode
        this.continuation = mh
        return mh.getResult()
    }

    // Half of the amount by which the minimum touch size exceeds the node size, per axis, packed as two floats
    fun computeOffset(): Long {
        val e = owner
        val l = e.toPx(NodeTree.layoutNodeOf(e).viewMetrics.minTouchSize())
        val l1 = e.size
        // Touch size is packed float bits, while node size is packed ints. Example: touch width 48
        // over node width 40 gives (48-40)/2 = 4; a node wider than 48 clamps to 0.
        val f = Math.max(0.0f, java.lang.Float.intBitsToFloat((l shr 32).toInt()) - (l1 shr 32).toInt()) / 2.0f
        val f1 = Math.max(0.0f, java.lang.Float.intBitsToFloat((l and 0xffffffffL).toInt()) - (l1 and 0xffffffffL).toInt()) / 2.0f
        return (java.lang.Float.floatToRawIntBits(f).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(f1).toLong() and 0xffffffffL)
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    fun getViewConfig(): ViewMetrics = NodeTree.layoutNodeOf(owner).viewMetrics

    override fun resumeWith(result: Result<Any?>) {
        val e = owner
        // The handler leaves the owner's active list under its lock before completion runs, so it
        // is already gone when the result is delivered.
        synchronized(e.handlersLock) {
            e.activeHandlers.remove(this)
        }
        completion.resumeWith(result)
    }

    suspend fun <T> runWithTimeout(timeoutMs: Long, block: suspend Density.() -> T): T {
        if (timeoutMs <= 0L) {
            val cc = continuation
            cc?.resumeWith(Result.failure(TimeoutException(timeoutMs)))
        }
        val job = CoroutineLauncher.launch(
            owner.coroutineScope(),
            null,
            null,
            TimeoutWatcher(timeoutMs, this, null, 12),
            3
        )
        try {
            return block()
        } finally {
            // Cancelling in finally stops the watcher whether block returns or throws.
            job.cancel(JobHandle.NONE)
        }
    }

    suspend fun <T> runWithTimeoutOrNull(timeoutMs: Long, block: suspend Density.() -> T): T? {
        return try {
            runWithTimeout(timeoutMs, block)
        } catch (e: TimeoutException) {
            null
        }
    }
}
