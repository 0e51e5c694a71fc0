/*
 * Holds an optional sha256 string and byte size, each null when absent.
 */
package com.norvilor.photobooth.data.model

import kotlinx.serialization.Serializable

@Serializable
data class FrameCatalogOriginal(
    val sha256: String? = null,
    val sizeBytes: Long? = null,
)
