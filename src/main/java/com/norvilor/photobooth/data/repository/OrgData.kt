/*
 * Decodes an organisation row; qr_expiry_days falls back to 3 when absent.
 */
package com.norvilor.photobooth.data.repository

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrgData(
    val id: String,
    val name: String,
    val email: String,
    @SerialName("qr_expiry_days") val qrExpiryDays: Int = 3,
)
