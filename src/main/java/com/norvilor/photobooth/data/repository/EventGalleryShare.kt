/*
 * Gallery share state that yields a public link.
 */
package com.norvilor.photobooth.data.repository

import java.net.URLEncoder
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventGalleryShare(
    @SerialName("share_token") val token: String? = null,
    @SerialName("is_active") val isActive: Boolean = false,
) {
    fun publicUrl(baseUrl: String): String? {
        // Returns null when inactive, or when the token is missing or blank.
        val value = token?.takeIf { isActive && it.isNotBlank() } ?: return null
        // Trailing slashes on the base are trimmed, and URLEncoder turns token "a b" into "a+b".
        return "${baseUrl.trimEnd('/')}/g/${URLEncoder.encode(value, "UTF-8")}"
    }
}
