/*
 * Records the settings of an AI frame generation still awaiting its prediction result, in a form
 * kotlinx serialization can store and restore, with the nullable contract versions resolved to
 * concrete numbers for callers.
 */
package com.norvilor.photobooth.domain.frameeditor.locked

import kotlinx.serialization.Serializable

/**
 * Every property but predictionId has a default, so decoding input that lacks those fields fills
 * them in rather than failing.
 */
@Serializable
data class AiFramePendingGeneration(
    val predictionId: String,
    val clientRequestId: String = "",
    val slotCount: Int = 6,
    val brandingPosition: String = "BOTTOM",
    val composition: String = "NORMAL",
    val slotShape: String = "ROUNDED_RECTANGLE",
    val cornerRadiusPx: Int = 32,
    val creativeBrief: String = "",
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
    val createdAtMillis: Long = 0L
) {
    // Entries saved without a contract version are treated as version 1.
    val resolvedLayoutContractVersion: Int
        get() = layoutContractVersion ?: 1

    /**
     * For example, a null promptContractVersion yields 1 and a stored 2 yields 2.
     */
    val resolvedPromptContractVersion: Int
        get() = promptContractVersion ?: 1
}
