/*
 * Pairs a role string and display name with a nested AssistantGeometry, all serializable.
 */
package com.norvilor.photobooth.utils

import kotlinx.serialization.Serializable

@Serializable data class AssistantPrinterRole(
    val role: String,
    val displayName: String,
    val geometry: AssistantGeometry,
)
