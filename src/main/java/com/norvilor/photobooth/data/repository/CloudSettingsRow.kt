/*
 * Serializable row that holds one user's settings as untyped JSON; schemaVersion defaults to 1 and
 * updatedAt is optional.
 */
package com.norvilor.photobooth.data.repository

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
internal data class CloudSettingsRow(
    val userId: String,
    val settings: JsonObject,
    val schemaVersion: Int = 1,
    val updatedAt: String? = null,
)
