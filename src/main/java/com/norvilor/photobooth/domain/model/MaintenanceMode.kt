/*
 * Serializable maintenance switch, off by default, carrying a built-in bilingual message and an
 * optional, unparsed estimated end string.
 */
package com.norvilor.photobooth.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class MaintenanceMode(
    val enabled: Boolean = false,
    val message: LocalizedText = LocalizedText(
        id = "Sistem sedang dalam pemeliharaan. Silakan coba lagi nanti.",
        en = "We are currently undergoing maintenance. Please try again later.",
    ),
    val estimatedEnd: String? = null,
)
