/*
 * Serializable entitlement record whose checks build on one another: isActiveAt needs state
 * "active" and a parsable start and end, protectsNewUploadsAt adds archiveReady, and
 * keepsNewSessionsAt also requires the archive not to be full. Timestamps stay strings and are
 * parsed on each call, so any missing or malformed date makes every check false.
 */
package com.norvilor.photobooth.data.repository

import java.time.Instant
import java.time.format.DateTimeParseException
import kotlinx.serialization.Serializable

@Serializable
data class PlusEntitlements(
    val state: String = "inactive",
    val periodStart: String? = null,
    val periodEnd: String? = null,
    val graceEnd: String? = null,
    val archiveReady: Boolean = false,
    val virtualBoothReady: Boolean = false,
    val storageLimitBytes: Long = 0,
    val storedBytes: Long = 0,
    val reservedBytes: Long = 0,
    val protectedSessions: Long = 0,
    val paidThrough: String? = null,
    val archiveFull: Boolean = false,
    val nextManualPeriodEnd: String? = null,
    val prepaidLimitReached: Boolean = false
) {
    /**
     * paidThrough wins over periodEnd whenever it is non-null, even if it is earlier.
     */
    val activeUntil: String?
        get() = paidThrough ?: periodEnd

    fun isActiveAt(now: Instant = Instant.now()): Boolean {
        if (state != "active") return false
        val start = parseInstant(periodStart) ?: return false
        val end = parseInstant(activeUntil) ?: return false
        // The window is half-open: now equal to start counts as active, and now equal to end does
        // not.
        return !now.isBefore(start) && now.isBefore(end)
    }

    fun protectsNewUploadsAt(now: Instant = Instant.now()): Boolean {
        return archiveReady && isActiveAt(now)
    }

    fun keepsNewSessionsAt(now: Instant = Instant.now()): Boolean {
        return protectsNewUploadsAt(now) && !archiveFull
    }

    companion object {
        fun parseInstant(value: String?): Instant? {
            if (value.isNullOrBlank()) return null
            // Only DateTimeParseException becomes null; any other failure is rethrown.
            return runCatching { Instant.parse(value) }.getOrElse { error ->
                if (error !is DateTimeParseException) throw error
                null
            }
        }
    }
}
