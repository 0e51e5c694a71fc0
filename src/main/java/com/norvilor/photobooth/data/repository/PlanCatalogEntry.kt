package com.norvilor.photobooth.data.repository

import kotlinx.serialization.Serializable

/**
 * Only id is required when decoding; absent fields take these defaults, e.g. one device.
 */
@Serializable
data class PlanCatalogEntry(
    val id: String,
    val name: String = "",
    val displayName: String? = null,
    val tier: String = "",
    val interval: String = "month",
    val price: Int = 0,
    val maxDevices: Int = 1,
    val features: PlanCatalogFeatures = PlanCatalogFeatures(),
    val googlePlayProductId: String? = null,
    val isActive: Boolean = true
)
