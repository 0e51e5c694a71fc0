/*
 * Serializable QRIS cancellation result; absent fields decode to empty text, false, or a null
 * error code.
 */
package com.norvilor.photobooth.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CancelQrisResponse(
    val orderId: String = "",
    val status: String = "",
    val cancelled: Boolean = false,
    val errorCode: String? = null
)
