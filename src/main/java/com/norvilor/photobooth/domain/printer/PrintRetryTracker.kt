/*
 * Remembers at most one print request for retry; each job start clears it, and all access shares
 * one lock.
 */
package com.norvilor.photobooth.domain.printer

class PrintRetryTracker {
    private val lock = Any()
    private var retryable: PrintRequest? = null

    fun onJobStarted() {
        synchronized(lock) { retryable = null }
    }

    fun onJobFinished(request: PrintRequest, terminalState: UnifiedPrintState?) {
        synchronized(lock) {
            // A null state, a non-Error state or a non-retryable Error stores null.
            retryable = (terminalState as? UnifiedPrintState.Error)
                ?.takeIf { it.canRetry }
                ?.let { request }
        }
    }

    fun retryableRequest(): PrintRequest? = synchronized(lock) { retryable }
}
