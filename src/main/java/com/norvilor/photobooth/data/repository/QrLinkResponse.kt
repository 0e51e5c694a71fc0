/*
 * Serializable response with an optional qr_link, null when the field is absent.
 */
package com.norvilor.photobooth.data.repository

import kotlinx.serialization.Serializable

@Serializable
data class QrLinkResponse(
    val qr_link: String? = null
)
