/*
 * Each constant ties one FilterRecipe field to its slider metadata. get and set map the constant
 * to that field, so UI code can loop over the entries instead of naming fields. set returns a copy
 * and leaves the recipe it was given unchanged.
 */
package unnamed

import com.norvilor.photobooth.domain.filters.FilterRecipe

/**
 * The recipe's slider adjustments: label, Filter Studio tab (group) and range. Tone and colour
 * shifts run from -1 to 1, detail and effect amounts from 0 to 1; 0 is neutral for all.
 */
enum class FilterParameter(val label: String, val group: String, val min: Float, val max: Float) {
    /**
     * The group strings are the four tab keys: light, color, detail and effects. min and max bound
     * only the slider; set does not clamp, so an out-of-range value is stored as given.
     */
    EXPOSURE("Exposure", "light", -1f, 1f),
    BRIGHTNESS("Brightness", "light", -1f, 1f),
    CONTRAST("Contrast", "light", -1f, 1f),
    HIGHLIGHTS("Highlights", "light", -1f, 1f),
    SHADOWS("Shadows", "light", -1f, 1f),
    BLACK_POINT("Black point", "light", -1f, 1f),
    SATURATION("Saturation", "color", -1f, 1f),
    VIBRANCE("Vibrance", "color", -1f, 1f),
    TEMPERATURE("Temperature", "color", -1f, 1f),
    TINT("Tint", "color", -1f, 1f),
    HUE("Hue", "color", -1f, 1f),
    /**
     * From here on, the range starts at 0, so the neutral value is the slider's minimum rather
     * than its middle.
     */
    SHARPNESS("Sharpness", "detail", 0f, 1f),
    DEFINITION("Definition", "detail", 0f, 1f),
    NOISE_REDUCTION("Noise reduction", "detail", 0f, 1f),
    FADE("Fade", "effects", 0f, 1f),
    GRAIN("Grain", "effects", 0f, 1f),
    VIGNETTE("Vignette", "effects", 0f, 1f);

    /**
     * The when covers every constant, so it needs no else branch, and a new constant without a
     * case fails to compile.
     */
    fun get(recipe: FilterRecipe): Float = when (this) {
        EXPOSURE -> recipe.exposure
        BRIGHTNESS -> recipe.brightness
        CONTRAST -> recipe.contrast
        HIGHLIGHTS -> recipe.highlights
        SHADOWS -> recipe.shadows
        BLACK_POINT -> recipe.blackPoint
        SATURATION -> recipe.saturation
        VIBRANCE -> recipe.vibrance
        TEMPERATURE -> recipe.temperature
        TINT -> recipe.tint
        HUE -> recipe.hue
        SHARPNESS -> recipe.sharpness
        DEFINITION -> recipe.definition
        NOISE_REDUCTION -> recipe.noiseReduction
        FADE -> recipe.fade
        GRAIN -> recipe.grain
        VIGNETTE -> recipe.vignette
    }

    /** Only this adjustment changes; the rest of the recipe is kept. */
    fun set(recipe: FilterRecipe, v: Float): FilterRecipe = when (this) {
        EXPOSURE -> recipe.copy(exposure = v)
        BRIGHTNESS -> recipe.copy(brightness = v)
        CONTRAST -> recipe.copy(contrast = v)
        HIGHLIGHTS -> recipe.copy(highlights = v)
        SHADOWS -> recipe.copy(shadows = v)
        BLACK_POINT -> recipe.copy(blackPoint = v)
        SATURATION -> recipe.copy(saturation = v)
        VIBRANCE -> recipe.copy(vibrance = v)
        TEMPERATURE -> recipe.copy(temperature = v)
        TINT -> recipe.copy(tint = v)
        HUE -> recipe.copy(hue = v)
        SHARPNESS -> recipe.copy(sharpness = v)
        DEFINITION -> recipe.copy(definition = v)
        NOISE_REDUCTION -> recipe.copy(noiseReduction = v)
        FADE -> recipe.copy(fade = v)
        GRAIN -> recipe.copy(grain = v)
        VIGNETTE -> recipe.copy(vignette = v)
    }
}
