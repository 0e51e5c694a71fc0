package com.norvilor.photobooth.data.model

import kotlinx.serialization.Serializable

/**
 * Response untuk set PIN admin.
 */
@Serializable
data class SetAdminPinResponse(
    val success: Boolean = false
)
