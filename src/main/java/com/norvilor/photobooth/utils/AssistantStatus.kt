/*
 * Serializable status snapshot: identity, protocol version, config revision, readiness, printer
 * roles and transports.
 */
package com.norvilor.photobooth.utils

import kotlinx.serialization.Serializable

/**
 * Absent app version, platform, printers or transports decode as empty; all other fields are
 * required.
 */
@Serializable
data class AssistantStatus(
    val assistantId: String,
    val name: String,
    val protocolVersion: Int,
    val appVersion: String = "",
    val configRev: Long,
    val readiness: String,
    val printers: List<AssistantPrinterRole> = emptyList(),
    val transports: List<String> = emptyList(),
    val platform: String = "",
)
