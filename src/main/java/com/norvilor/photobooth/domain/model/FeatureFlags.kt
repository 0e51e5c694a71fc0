/*
 * Three serializable boolean switches; only the DSLR camera defaults to on.
 */
package com.norvilor.photobooth.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class FeatureFlags(
    val paymentQris: Boolean = false,
    val livePhoto: Boolean = false,
    val dslrCamera: Boolean = true,
)
