package com.norvilor.photobooth.data.model

import kotlinx.serialization.Serializable

// Extra-print policy.
@Serializable
data class BoothPolicyExtraPrint(
    val enabled: Boolean = false,
    val price: Int = 0,
    val max: Int = 0,
)
