/*
 * Request body asking for a price quote on extra print copies within a session.
 */
package com.norvilor.photobooth.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ExtraPrintQuoteRequest(
    val orgId: String,
    val sessionId: String,
    val copies: Int,
    val deviceFingerprint: String? = null,
    val source: String? = null,
)
