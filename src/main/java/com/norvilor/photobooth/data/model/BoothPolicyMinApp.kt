/*
 * Serializable per-platform minimum app values; either may be null, and the two use different
 * integer widths.
 */
package com.norvilor.photobooth.data.model

import kotlinx.serialization.Serializable

@Serializable
data class BoothPolicyMinApp(
    val android: Int? = null,
    val ipados: Long? = null
)
