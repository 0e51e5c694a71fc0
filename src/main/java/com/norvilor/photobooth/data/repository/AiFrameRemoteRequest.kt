/*
 * Carries the JSON body sent to the AI frame service to generate a frame. Only design and
 * inputImages have defaults, so every other field must be supplied when building or decoding it.
 * The secondary constructor takes the repository's argument names and passes them by position to
 * the primary one, so the serialized keys stay those of the primary properties.
 */
package com.norvilor.photobooth.data.repository

import com.norvilor.photobooth.domain.frameeditor.locked.AiFrameDesignInput
import kotlinx.serialization.Serializable

/**
 * Positional forwarding maps style to quality, approxSlots to layoutContractVersion, promptVersion
 * to promptContractVersion, and guestCount to design.
 */
@Serializable
data class AiFrameRemoteRequest(
    val clientRequestId: String,
    val design: AiFrameDesignInput? = null,
    val prompt: String,
    val negativePrompt: String,
    val aspectRatio: String,
    val quality: String,
    val inputImages: List<String> = emptyList(),
    val width: Int,
    val height: Int,
    val layoutContractVersion: Int,
    val promptContractVersion: Int,
    val treatment: String,
    val density: String,
    val brandingPosition: String
) {
    /** The request under the AI frame repository's names for its fields (the same wire form). */
    constructor(
        images: List<String>,
        clientRequestId: String,
        guestCount: AiFrameDesignInput?,
        prompt: String,
        negativePrompt: String,
        aspectRatio: String,
        style: String,
        canvasWidth: Int,
        canvasHeight: Int,
        approxSlots: Int,
        promptVersion: Int,
        treatmentId: String,
        guidanceDensity: String,
        brandingAnchor: String,
    ) : this(
        clientRequestId, guestCount, prompt, negativePrompt, aspectRatio, style, images, canvasWidth,
        canvasHeight, approxSlots, promptVersion, treatmentId, guidanceDensity, brandingAnchor,
    )
}
