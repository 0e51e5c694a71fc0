/*
 * Serializable frame record; decoded input may omit any field that has a default.
 */
package com.norvilor.photobooth.domain.wedding

import kotlinx.serialization.Serializable

@Serializable data class WeddingFrame(
    val id: String, val name: String, val paperSize: String = "",
    val thumbUrl: String? = null, val weddingOnly: Boolean = false,
)
