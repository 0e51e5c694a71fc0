package com.norvilor.photobooth.utils

import kotlinx.serialization.Serializable

/**
 * Error details returned with a failed request.
 */
@Serializable
data class ErrorResponse(
    val error: String? = null,
    val scope: String? = null,
    val limit: Int? = null,
    val message: String? = null,
)
