package com.norvilor.photobooth.data.model

import kotlinx.serialization.Serializable

/**
 * Request body untuk set PIN admin.
 *
 * currentPin: string? = null (opsional)
 */
@Serializable
data class SetAdminPinRequest(
    val orgId: String,
    val newPin: String,
    val currentPin: String? = null  // optional
)
