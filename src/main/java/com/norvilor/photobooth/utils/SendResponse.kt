package com.norvilor.photobooth.utils

import kotlinx.serialization.Serializable

/**
 * Result of sending an email.
 */
@Serializable
data class SendResponse(
    val sent: Boolean = false,
    val remainingToday: Int? = null,
    val remainingOrgToday: Int? = null,
)
