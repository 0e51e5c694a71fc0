/*
 * Serializable request carrying orgId and pin; both are required and have no defaults.
 */
package com.norvilor.photobooth.data.model

import kotlinx.serialization.Serializable

@Serializable
data class VerifyPinRequest(
    val orgId: String,
    val pin: String,
)
