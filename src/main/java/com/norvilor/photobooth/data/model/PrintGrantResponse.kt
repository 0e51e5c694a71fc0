/*
 * Carries the server's answer to a print grant: grant and duplicate flags, job id and kind, or
 * lock, retry, PIN and error details.
 */
package com.norvilor.photobooth.data.model

import kotlinx.serialization.Serializable

/**
 * All properties have defaults, so an empty JSON object decodes with granted false and a null
 * jobId.
 */
@Serializable
data class PrintGrantResponse(
    val granted: Boolean = false,
    val duplicate: Boolean = false,
    val jobId: String? = null,
    val kind: String? = null,
    val reason: String? = null,
    val locked: Boolean = false,
    val retryAfterSeconds: Int? = null,
    val pinNotSet: Boolean = false,
    val error: String? = null,
)
