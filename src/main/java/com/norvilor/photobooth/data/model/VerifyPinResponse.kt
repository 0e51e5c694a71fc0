/*
 * Serializable PIN-check result; only valid is required, locked defaults to false, and error and
 * retryAfterSeconds default to null.
 */
package com.norvilor.photobooth.data.model

import kotlinx.serialization.Serializable

@Serializable
data class VerifyPinResponse(
    val valid: Boolean,
    val error: String? = null,
    val locked: Boolean = false,
    val retryAfterSeconds: Int? = null,
)
