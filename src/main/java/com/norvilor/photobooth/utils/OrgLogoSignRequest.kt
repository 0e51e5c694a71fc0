package com.norvilor.photobooth.utils

import kotlinx.serialization.Serializable

/**
 * Request for a presigned org logo upload.
 */
@Serializable
data class OrgLogoSignRequest(
    val contentType: String,
    val fileSize: Long,
)
