package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects this flow into [collector] and returns the exception thrown upstream, or null
 * when the flow completes normally. Exceptions thrown by [collector] and the cancellation
 * of the current job are rethrown.
 */
@OptIn(InternalCoroutinesApi::class)
suspend fun <T> Flow<T>.collectCatchingUpstream(collector: FlowCollector<T>): Throwable? {
    // Remembers what the collector threw, so an upstream failure can be told apart from a
    // downstream one.
    var fromDownstream: Throwable? = null
    try {
        collect { value ->
            try {
                collector.emit(value)
            } catch (e: Throwable) {
                fromDownstream = e
                throw e
            }
        }
    } catch (e: Throwable) {
        val downstream = fromDownstream
        // The collector's own exception is rethrown unchanged.
        if (downstream == null || downstream != e) {
            val job = coroutineContext[Job]
            val cancellation = if (job != null && job.isCancelled) job.getCancellationException() else null
            // Cancellation of the current job is rethrown rather than returned.
            if (cancellation == null || cancellation != e) {
                if (downstream == null) return e
                // When both sides failed, the downstream error wins over an upstream
                // CancellationException; otherwise the upstream error is thrown with the
                // downstream one suppressed.
                if (e is CancellationException) {
                    downstream.addSuppressed(e)
                    throw downstream
                }
                e.addSuppressed(downstream)
                throw e
            }
        }
        throw e
    }
    return null
}

/** Index of the first '\n' at or after [index], or the length of [buffer] if there is none. */
fun findLineEnd(index: Int, buffer: CharSequence): Int {
    // An index at or past the end returns buffer.length.
    for (i in index until buffer.length) {
        if (buffer[i] == '\n') return i
    }
    return buffer.length
}

/** Index just after the last '\n' before [from], or 0 if there is none. */
fun findLineStart(from: Int, lines: CharSequence): Int {
    // A from of 0 returns 0 without reading the buffer.
    for (i in from downTo 1) {
        if (lines[i - 1] == '\n') return i
    }
    return 0
}
