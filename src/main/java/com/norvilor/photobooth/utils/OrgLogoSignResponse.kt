package com.norvilor.photobooth.utils

import kotlinx.serialization.Serializable

/**
 * Response for a presigned org logo upload.
 */
@Serializable
data class OrgLogoSignResponse(
    val key: String,
    val uploadUrl: String,
    val publicUrl: String,
    val expiresIn: Int,
)
