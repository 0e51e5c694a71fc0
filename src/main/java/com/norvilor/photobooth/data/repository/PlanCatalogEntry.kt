/*
 * Serializable plan record that maps snake_case JSON keys to Kotlin properties through SerialName
 * and nests its feature limits as a PlanCatalogFeatures object.
 */
package com.norvilor.photobooth.data.repository

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property except id has a default, so kotlinx.serialization can decode JSON that leaves the
 * other keys out.
 */
@Serializable
data class PlanCatalogEntry(
    val id: String,
    val name: String = "",
    @SerialName("display_name")
    val displayName: String? = null,
    val tier: String = "",
    val interval: String = "month",
    val price: Int = 0,
    @SerialName("max_devices")
    val maxDevices: Int = 1,
    val features: PlanCatalogFeatures = PlanCatalogFeatures(),
    @SerialName("google_play_product_id")
    val googlePlayProductId: String? = null,
    @SerialName("is_active")
    val isActive: Boolean = true
)
