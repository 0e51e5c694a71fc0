/*
 * Records which payment methods a booth policy enables; both default to off.
 */
package com.norvilor.photobooth.data.model

import kotlinx.serialization.Serializable

@Serializable
data class BoothPolicyMethods(
    val qris: Boolean = false,
    val voucher: Boolean = false,
)
