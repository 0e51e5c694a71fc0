/*
 * Describes a serializable photo filter: numeric tone, colour, detail and effect adjustments,
 * curves, an optional LUT with its own strength, beauty settings and an overall intensity. The
 * numeric fields are read and written generically through FilterParameter entries, so isNeutral
 * and validated handle them without naming each one. validated brings values into their ranges,
 * and colorOnly derives an unnamed copy.
 */
package com.norvilor.photobooth.domain.filters

import kotlinx.serialization.Serializable
import unnamed.FilterParameter
import unnamed.RangeUtils

@Serializable
data class FilterRecipe(
    val schemaVersion: Int = 1,
    val id: String = "0B000000-0000-4000-8000-000000000000",
    val revision: Int = 1,
    val name: String = "Custom",
    val exposure: Float = 0f,
    val brightness: Float = 0f,
    val contrast: Float = 0f,
    val highlights: Float = 0f,
    val shadows: Float = 0f,
    val blackPoint: Float = 0f,
    val saturation: Float = 0f,
    val vibrance: Float = 0f,
    val temperature: Float = 0f,
    val tint: Float = 0f,
    val hue: Float = 0f,
    val sharpness: Float = 0f,
    val definition: Float = 0f,
    val noiseReduction: Float = 0f,
    val fade: Float = 0f,
    val grain: Float = 0f,
    val vignette: Float = 0f,
    val curves: FilterCurves = FilterCurves(),
    val lutID: String? = null,
    val lutIntensity: Float = 1f,
    val beauty: BeautyRecipe = BeautyRecipe(),
    val intensity: Float = 1f,
) {
    /**
     * True when the recipe would change nothing: a zero intensity is enough on its own; otherwise
     * every parameter, the curves, the LUT and beauty must all be idle.
     */
    val isNeutral: Boolean
        get() = intensity == 0f ||
            (
                FilterParameter.entries.all { it.get(this) == 0f } &&
                    curves == FilterCurves() &&
                    (lutID == null || lutIntensity == 0f) &&
                    !beauty.isActive()
                )

    fun validated(): FilterRecipe {
        // Any schema other than 1 makes require throw IllegalArgumentException.
        require(schemaVersion == 1) { "Unsupported filter recipe schema: $schemaVersion" }
        // The name is trimmed and cut to 60 characters, so "   " becomes "Custom"; a revision of 0
        // becomes 1.
        var recipe = copy(
            revision = revision.coerceAtLeast(1),
            name = name.trim().take(60).ifEmpty { "Custom" },
            curves = curves.validated(),
            lutIntensity = RangeUtils.coerceInOrDefault(lutIntensity, 0f, 1f, 1f),
            beauty = beauty.validated(),
            intensity = RangeUtils.coerceInOrDefault(intensity, 0f, 1f, 1f),
        )
        // Each set returns a new copy, so the result is reassigned; 0f is the fallback passed for
        // every parameter.
        FilterParameter.entries.forEach { parameter ->
            recipe = parameter.set(recipe, RangeUtils.coerceInOrDefault(parameter.get(recipe), parameter.min, parameter.max, 0f))
        }
        return recipe
    }

    fun colorOnly(): FilterRecipe =
        copy(
            id = "",
            revision = 1,
            name = "",
            // Detail, grain, vignette and beauty are reset; colour adjustments are kept.
            sharpness = 0f,
            definition = 0f,
            noiseReduction = 0f,
            grain = 0f,
            vignette = 0f,
            beauty = BeautyRecipe(),
            intensity = 1f,
        )
}
