/*
 * Decodes a device row: its id plus activated_at text, null when missing.
 */
package com.norvilor.photobooth.data.repository

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeviceWithActivation(
    val id: String,
    @SerialName("activated_at") val activatedAt: String? = null,
)
