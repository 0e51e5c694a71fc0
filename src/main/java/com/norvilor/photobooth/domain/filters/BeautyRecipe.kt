/*
 * Holds serializable beauty-adjustment strengths. isActive reports whether an enabled recipe has
 * any non-texture parameter set to a nonzero value. validated walks every BeautyParam entry,
 * reading and rewriting each value through that entry's get and set.
 */
package com.norvilor.photobooth.domain.filters

import kotlinx.serialization.Serializable
import unnamed.BeautyParam
import unnamed.RangeUtils

@Serializable
data class BeautyRecipe(
    val enabled: Boolean = false,
    val skinSmoothness: Float = 0f,
    val skinTone: Float = 0f,
    val skinBrightness: Float = 0f,
    val texturePreservation: Float = 0.65f,
    val blemishReduction: Float = 0f,
    val underEyeSoftening: Float = 0f,
    val eyeClarity: Float = 0f,
    val teethWhitening: Float = 0f,
    val faceBrightness: Float = 0f,
    val cheekTint: Float = 0f,
    val faceSlimming: Float = 0f
) {
    /**
     * TEXTURE is skipped, so a nonzero TEXTURE value alone leaves isActive false, and a disabled
     * recipe is never active.
     */
    fun isActive(): Boolean =
        enabled && BeautyParam.entries.any { it != BeautyParam.TEXTURE && it.get(this) != 0f }

    fun validated(): BeautyRecipe {
        // output is reassigned after each param, so later params read the recipe as already
        // adjusted by earlier ones.
        var output = this
        BeautyParam.entries.forEach { param ->
            val value = param.get(output)
            val min = param.min
            val neutral = param.neutral
            // Clamp to [min, 1], falling back to the neutral value
            output = param.set(
                output,
                RangeUtils.coerceInOrDefault(value, min, 1f, neutral)
            )
        }
        return output
    }
}
