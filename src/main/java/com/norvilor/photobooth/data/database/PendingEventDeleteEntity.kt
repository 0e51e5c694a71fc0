package com.norvilor.photobooth.data.database

/**
 * A cloud delete of an event that is still to be sent, with its attempts and last error.
 */
data class PendingEventDeleteEntity(
    val id: Long = 0,
    val eventUuid: String,
    val queuedAt: Long,
    val attemptCount: Int = 0,
    val lastError: String? = null
)
