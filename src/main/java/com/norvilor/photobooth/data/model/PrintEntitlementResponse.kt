/*
 * Holds a session's print entitlement as decoded by kotlinx.serialization, with a metered flag,
 * quota/used/remaining counts for included and extra prints, and optional recovery data.
 */
package com.norvilor.photobooth.data.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from the JSON decode to empty, false or zero.
 */
@Serializable
data class PrintEntitlementResponse(
    val sessionUuid: String = "",
    val metered: Boolean = false,
    val includedQuota: Int = 0,
    val includedUsed: Int = 0,
    val includedRemaining: Int = 0,
    val extraQuota: Int = 0,
    val extraUsed: Int = 0,
    val extraRemaining: Int = 0,
    /**
     * Recovery metadata dari server. Null bila response tidak menyertakannya.
     */
    val recovery: PrintRecoveryDto? = null,
)
