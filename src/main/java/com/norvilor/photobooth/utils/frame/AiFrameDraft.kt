/*
 * Serializable snapshot of an AI frame draft: the PNG path plus slot, layout, branding and logo
 * choices, most kept as plain strings with defaults so decoding can fill in missing fields.
 */
package com.norvilor.photobooth.utils.frame

import kotlinx.serialization.Serializable

@Serializable
data class AiFrameDraft(
    val pngPath: String,
    val slotDefinitionsJson: String? = null,
    val creativeBrief: String = "",
    val slotCount: Int = 6,
    val brandingPosition: String = "BOTTOM",
    val composition: String = "NORMAL",
    val slotShape: String = "ROUNDED_RECTANGLE",
    val cornerRadiusPx: Int = 32,
    val treatmentChoice: String = "auto",
    val densityChoice: String = "auto",
    val brandName: String = "",
    val layoutContractVersion: Int? = null,
    val promptContractVersion: Int? = null,
    val logoLocalPath: String? = null,
    val logoDisplayName: String? = null,
    val logoContentType: String? = null,
    val logoSize: String = "medium",
    val logoMode: String = "adapt",
    val savedAtMillis: Long = 0L,
) {
    /**
     * Null contract versions fall back to 1, so a draft decoded without these fields reports
     * version 1 for both layout and prompt.
     */
    val resolvedLayoutContractVersion: Int
        get() = layoutContractVersion ?: 1
    val resolvedPromptContractVersion: Int
        get() = promptContractVersion ?: 1
}
