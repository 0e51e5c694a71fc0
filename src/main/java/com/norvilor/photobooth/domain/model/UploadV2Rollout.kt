/*
 * Serializable on/off flag and percentage, defaulting to enabled at 100.
 */
package com.norvilor.photobooth.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class UploadV2Rollout(
    val enabled: Boolean = true,
    val percent: Int = 100
)
