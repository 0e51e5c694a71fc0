/*
 * Serializable batch-sign reply; when decoding, enforceWatermark falls back to true if the field
 * is absent.
 */
package com.norvilor.photobooth.utils

import kotlinx.serialization.Serializable

@Serializable
data class BatchSignResponse(
    val urls              : List<BatchUrlInfo>,
    val totalFiles        : Int,
    val enforceWatermark  : Boolean = true
)
