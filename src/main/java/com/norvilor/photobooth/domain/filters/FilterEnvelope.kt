package com.norvilor.photobooth.domain.filters

import kotlinx.serialization.Serializable

/**
 * Export/import envelope around a [FilterRecipe].
 *
 * [legacyBase] and [legacyHsl] are optional legacy fields carried alongside
 * the recipe; [legacyHsl] is stored as an opaque string.
 */
@Serializable
data class FilterEnvelope(
    val platform: String = "ourbooth",
    val schema: Int = 1,
    val recipe: FilterRecipe,
    val legacyBase: Boolean = false,
    val legacyHsl: String? = null,
)
