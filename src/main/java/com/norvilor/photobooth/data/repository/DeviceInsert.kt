/*
 * Serializable payload for inserting a device row, mapping Kotlin property names to snake_case
 * JSON keys.
 */
package com.norvilor.photobooth.data.repository

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeviceInsert(
    @SerialName("org_id") val orgId: String,
    @SerialName("device_fingerprint") val deviceFingerprint: String,
    val name: String,
    val department: String? = null,
    val status: String = "active",
)
