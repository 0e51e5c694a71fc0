/*
 * Holds the measurements from one post-processing run as a kotlinx.serialization record, so the
 * serialized keys are always the primary constructor's property names. The secondary constructor
 * only forwards its arguments to the primary one, moving the version string from first place to
 * last.
 */
package com.norvilor.photobooth.data.repository

import kotlinx.serialization.Serializable

/**
 * The secondary constructor maps by position, not by name: matteRatio fills guideAdherence,
 * keyThreshold fills guideDriftPx, and so on in order, ending with elapsedMillis in
 * postprocessLatencyMs. Reordering either list can silently move values between fields of the same
 * type.
 */
@Serializable
data class AiFramePostprocessTelemetry(
    val guideAdherence: Float,
    val guideDriftPx: Float,
    val chromaPixelsOutsideSlots: Int,
    val guideDiagnosticsAvailable: Boolean,
    val windowSource: String,
    val transparentAreaMatchesWindows: Boolean,
    val meanWindowWidth: Int,
    val meanWindowHeight: Int,
    val shrinkFactorWidth: Float,
    val shrinkFactorHeight: Float,
    val ornamentPixelsKept: Int,
    val detectedSlotCount: Int,
    val outputWidth: Int,
    val outputHeight: Int,
    val keyedPixelRatio: Float,
    val postprocessLatencyMs: Long,
    val postprocessVersion: String,
) {
    /** The telemetry under the AI frame repository's names for its fields (the same wire form). */
    constructor(
        pipelineVersion: String,
        matteRatio: Float,
        keyThreshold: Float,
        componentCount: Int,
        flaggedToBlocker: Boolean,
        detectedMode: String,
        chromaEnabled: Boolean,
        windowWidth: Int,
        windowHeight: Int,
        scaleX: Float,
        scaleY: Float,
        sampleCount: Int,
        lowChromaGuideCount: Int,
        canvasWidth: Int,
        canvasHeight: Int,
        guideCanvasCoverage: Float,
        elapsedMillis: Long,
    ) : this(
        matteRatio, keyThreshold, componentCount, flaggedToBlocker, detectedMode, chromaEnabled, windowWidth,
        windowHeight, scaleX, scaleY, sampleCount, lowChromaGuideCount, canvasWidth, canvasHeight,
        guideCanvasCoverage, elapsedMillis, pipelineVersion,
    )
}
