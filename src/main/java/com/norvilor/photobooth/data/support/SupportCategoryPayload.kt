/*
 * Serializable record for one support category; each property has a default, so input lacking
 * fields still decodes.
 */
package com.norvilor.photobooth.data.support

import kotlinx.serialization.Serializable

/**
 * An absent icon falls back to "help" and an absent order to 0.
 */
@Serializable
data class SupportCategoryPayload(
    val id: String = "",
    val slug: String = "",
    val title: String = "",
    val description: String = "",
    val icon: String = "help",
    val order: Int = 0
)
