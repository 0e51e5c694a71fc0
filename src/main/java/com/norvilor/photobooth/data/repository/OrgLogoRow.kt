/*
 * Decodes a row's logo_url column, null when missing or null.
 */
package com.norvilor.photobooth.data.repository

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrgLogoRow(@SerialName("logo_url") val logoUrl: String? = null)
