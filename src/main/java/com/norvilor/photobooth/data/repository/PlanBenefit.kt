package com.norvilor.photobooth.data.repository

import kotlinx.serialization.Serializable

@Serializable
data class PlanBenefit(
    val icon: String = "check",
    val textEn: String = "",
    val textId: String = ""
) {
    /**
     * Uses textId unless blank or whitespace-only, otherwise textEn, which may itself be empty.
     */
    fun localized(): String = textId.ifBlank { textEn }
}
