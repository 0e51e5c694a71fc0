/*
 * A serializable request that names one catalog entry by id and version.
 */
package com.norvilor.photobooth.data.repository

import kotlinx.serialization.Serializable

@Serializable
internal data class CatalogDownloadRequest(
    val id: String,
    val version: Int,
)
