/*
 * Serializable file name and content type, with size optional and null when absent.
 */
package com.norvilor.photobooth.utils

import kotlinx.serialization.Serializable

@Serializable
data class BatchFileInfo(
    val fileName: String,
    val contentType: String,
    val fileSize: Long? = null,
)
