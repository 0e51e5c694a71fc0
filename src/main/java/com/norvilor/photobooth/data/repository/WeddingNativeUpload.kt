/*
 * Serializable upload target: its kind, upload URL, key, content type and optional sync ID.
 */
package com.norvilor.photobooth.data.repository

import kotlinx.serialization.Serializable

@Serializable
data class WeddingNativeUpload(
    val kind: String,
    val upload_url: String,
    val key: String,
    val sync_id: String? = null,
    val content_type: String
)
