/*
 * Nested feature block of a catalog entry: a missing max_frames decodes to 0 and a missing
 * benefit_list to an empty list.
 */
package com.norvilor.photobooth.data.repository

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlanCatalogFeatures(
    @SerialName("max_frames")
    val maxFrames: Int = 0,
    @SerialName("benefit_list")
    val benefitList: List<PlanBenefit> = emptyList()
)
