/*
 * Decoded quote for extra print copies, with optional error fields.
 */
package com.norvilor.photobooth.data.model

import kotlinx.serialization.Serializable

/**
 * Absent JSON keys decode as null or zero defaults.
 */
@Serializable
data class ExtraPrintQuoteResponse(
    val enabled: Boolean? = null,
    val reason: String? = null,
    val unitPrice: Int = 0,
    val copies: Int = 0,
    val amount: Int = 0,
    val max: Int = 0,
    val error: String? = null,
    val code: String? = null,
)
