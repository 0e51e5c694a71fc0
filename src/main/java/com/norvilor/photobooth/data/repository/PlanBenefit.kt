/*
 * Serializable benefit entry with an icon and two texts read from the text_en and text_id keys;
 * localized() returns textId unless it is blank, otherwise textEn.
 */
package com.norvilor.photobooth.data.repository

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlanBenefit(
    val icon: String = "check",
    @SerialName("text_en")
    val textEn: String = "",
    @SerialName("text_id")
    val textId: String = ""
) {
    fun localized(): String = textId.ifBlank { textEn }
}
