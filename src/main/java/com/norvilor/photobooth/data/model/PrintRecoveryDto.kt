/*
 * Serializable holder for an eligibility flag, an optional failed job id and a copy count; every
 * field has a default.
 */
package com.norvilor.photobooth.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PrintRecoveryDto(
    val eligible: Boolean = false,
    val failedJobId: String? = null,
    val copies: Int = 0,
)
