package com.norvilor.photobooth.utils

/**
 * Response dari endpoint sign.
 */
@kotlinx.serialization.Serializable
data class SignResponse(
    val uploadUrl: String,
    val publicUrl: String,
    val key: String,
    val expiresIn: Int,
)
