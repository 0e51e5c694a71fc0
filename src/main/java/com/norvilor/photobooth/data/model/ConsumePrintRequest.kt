/*
 * Request body for consuming a print; copies defaults to 1, and printer, paper and extra-order
 * fields default to null.
 */
package com.norvilor.photobooth.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ConsumePrintRequest(
    val orgId: String,
    val sessionId: String,
    val idempotencyKey: String,
    val kind: String,
    val copies: Int = 1,
    val printerType: String? = null,
    val paperId: String? = null,
    val extraOrderId: String? = null,
)
