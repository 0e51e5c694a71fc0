/*
 * Decoded download details for one catalog frame.
 */
package com.norvilor.photobooth.data.model

import kotlinx.serialization.Serializable

/**
 * downloadUrl, id, title and version must be present; other fields default to null.
 */
@Serializable
data class FrameCatalogDownloadResponse(
    val downloadUrl: String,
    val r2Key: String? = null,
    val id: String,
    val title: String,
    val version: Int,
    val sha256: String? = null,
    val sizeBytes: Long? = null,
    val expiresIn: Int? = null,
)
