/*
 * Carries one configuration entry whose value stays an untyped JsonElement, so each caller decides
 * how to read it; the serialized "updated_at" field maps to updatedAt and may be absent.
 */
package com.norvilor.photobooth.data.repository

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class ConfigRow(
    val key: String,
    val value: JsonElement,
    @SerialName("updated_at")
    val updatedAt: String? = null
)
