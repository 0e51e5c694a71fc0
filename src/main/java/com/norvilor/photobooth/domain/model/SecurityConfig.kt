/*
 * Serializable limits, defaulting to 7 offline days and 24 hours of clock drift.
 */
package com.norvilor.photobooth.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class SecurityConfig(
    val maxOfflineDays: Int = 7,
    val clockDriftToleranceHours: Int = 24
)
