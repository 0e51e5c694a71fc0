package com.norvilor.photobooth.domain.printer

/**
 * Deterministic print IDs. The kind prefix keeps manual, auto, included and extra jobs
 * distinct even when they share the same base id.
 */
object PrintIntentKeys {
    /**
     * The same input always gives the same key; the prefixes keep one session's kinds apart.
     */
    fun manual(sessionUuid: String) = "manual:$sessionUuid"
    fun auto(sessionUuid: String) = "auto:$sessionUuid"
    fun included(sessionUuid: String) = "inc:$sessionUuid"
    fun extra(orderId: String) = "xtr:$orderId"
}
