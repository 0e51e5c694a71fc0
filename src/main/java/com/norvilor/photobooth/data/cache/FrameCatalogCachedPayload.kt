/*
 * Wraps a frame catalog response for caching with an optional etag; revision and save time default
 * from the response and the clock.
 */
package com.norvilor.photobooth.data.cache

import com.norvilor.photobooth.data.model.FrameCatalogResponse
import kotlinx.serialization.Serializable

@Serializable
data class FrameCatalogCachedPayload(
    val response: FrameCatalogResponse,
    val etag: String? = null,
    val revision: String = response.revision,
    val savedAtMillis: Long = System.currentTimeMillis()
)
