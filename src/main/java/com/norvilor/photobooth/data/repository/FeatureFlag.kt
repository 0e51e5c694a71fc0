/*
 * Decodes a feature flag; missing fields default to disabled and empty config.
 */
package com.norvilor.photobooth.data.repository

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class FeatureFlag(
    val enabled: Boolean = false,
    val config: Map<String, JsonElement> = emptyMap(),
)
