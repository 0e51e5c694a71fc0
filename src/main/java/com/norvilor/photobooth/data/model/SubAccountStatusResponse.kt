package com.norvilor.photobooth.data.model

import kotlinx.serialization.Serializable

/**
 * Response status sub-account → { merchantMode, allowed, reason, tier, canChooseMode, subAccount }.
 */
@Serializable
data class SubAccountStatusResponse(
    val merchantMode: String = "DEDICATED",
    val allowed: Boolean = false,
    val reason: String? = null,
    val tier: String? = null,
    val canChooseMode: Boolean = false,
    val subAccount: SubAccountInfo? = null
)
