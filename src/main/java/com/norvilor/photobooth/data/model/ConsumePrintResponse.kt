/*
 * Result of a print-consumption call; every field has a default, so keys missing from the JSON
 * decode as false or null.
 */
package com.norvilor.photobooth.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ConsumePrintResponse(
    val granted: Boolean = false,
    val duplicate: Boolean = false,
    val jobId: String? = null,
    val kind: String? = null,
    val reason: String? = null,
)
