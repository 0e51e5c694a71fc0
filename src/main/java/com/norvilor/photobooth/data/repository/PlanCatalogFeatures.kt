package com.norvilor.photobooth.data.repository

import kotlinx.serialization.Serializable

/**
 * Missing fields decode as zero frames and an empty benefit list.
 */
@Serializable
data class PlanCatalogFeatures(
    val maxFrames: Int = 0,
    val benefitList: List<PlanBenefit> = emptyList()
)
