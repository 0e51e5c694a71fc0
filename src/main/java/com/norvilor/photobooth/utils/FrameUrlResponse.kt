package com.norvilor.photobooth.utils

import kotlinx.serialization.Serializable

/**
 * Response carrying frame transfer URLs.
 *
 * `r2Key` and `expiresIn` are always present; `uploadUrl` and
 * `downloadUrl` are optional.
 */
@Serializable
data class FrameUrlResponse(
    val uploadUrl: String? = null,
    val downloadUrl: String? = null,
    val r2Key: String,
    val expiresIn: Int,
)
