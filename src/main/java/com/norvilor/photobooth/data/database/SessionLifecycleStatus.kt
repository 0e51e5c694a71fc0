/*
 * Computes which session status to store from the current status and a requested one, comparing
 * both case-insensitively; COMPLETED and CANCELLED are final and never change.
 */
package com.norvilor.photobooth.data.database

import java.util.Locale

object SessionLifecycleStatus {
    const val IN_PROGRESS = "IN_PROGRESS"
    const val COMPLETED = "COMPLETED"
    const val CANCELLED = "CANCELLED"

    fun resolve(currentStatus: String?, requestedStatus: String): String {
        val normalizedCurrent = currentStatus?.uppercase(Locale.ROOT)
        if (normalizedCurrent == COMPLETED || normalizedCurrent == CANCELLED) {
            return normalizedCurrent
        }
        // An unknown request keeps the current status: current null with a request of "paused"
        // gives IN_PROGRESS.
        return when (requestedStatus.uppercase(Locale.ROOT)) {
            CANCELLED -> CANCELLED
            IN_PROGRESS -> IN_PROGRESS
            COMPLETED -> COMPLETED
            else -> normalizedCurrent ?: IN_PROGRESS
        }
    }
}
