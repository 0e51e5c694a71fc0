/*
 * Holds a serializable job status record in which routeNote, spoolerTicket and error fall back to
 * null and transport to "wifi" when the input omits them.
 */
package com.norvilor.photobooth.utils

import kotlinx.serialization.Serializable

@Serializable data class AssistantJobReceipt(
    val id: String,
    val clientJobId: String,
    val state: String,
    val routeNote: String? = null,
    val spoolerTicket: String? = null,
    val error: String? = null,
    val transport: String = "wifi",
)
