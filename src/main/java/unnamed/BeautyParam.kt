/*
 * Gives each adjustable beauty setting a display label, a lower bound and a neutral value, and
 * ties it to exactly one BeautyRecipe field. get reads that field and set returns a copy with only
 * that field replaced. Together they let callers work through the entries generically without
 * naming recipe fields.
 */
package unnamed

import com.norvilor.photobooth.domain.filters.BeautyRecipe

// ─────────────────────────────────────────────────────────────────────────────
// BEAUTY PARAM DEFINITION — label + min + neutral constraints
// ─────────────────────────────────────────────────────────────────────────────
enum class BeautyParam(
    val label: String,
    val min: Float,
    val neutral: Float,
) {
    /**
     * TONE and CHEEKS have min = -1, so they are signed and zero sits mid-range. Every other entry
     * starts at 0.
     */
    SMOOTHNESS   ("Skin smoothness",              min = 0f,    neutral = 0f),
    TONE         ("Skin tone",                    min = -1f,   neutral = 0f),
    BRIGHTNESS   ("Skin brightness",              min = 0f,    neutral = 0f),
    /**
     * TEXTURE is the only entry whose neutral value is nonzero. Its neutral setting is 0.65, not
     * 0.
     */
    TEXTURE      ("Texture preservation",         min = 0f,    neutral = 0.65f),
    BLEMISH      ("Blemish reduction",            min = 0f,    neutral = 0f),
    UNDER_EYE    ("Under-eye softening",          min = 0f,    neutral = 0f),
    EYES         ("Eye clarity",                  min = 0f,    neutral = 0f),
    TEETH        ("Teeth whitening",              min = 0f,    neutral = 0f),
    FACE         ("Face brightness",              min = 0f,    neutral = 0f),
    CHEEKS       ("Cheek tint (rose / peach)",    min = -1f,   neutral = 0f),
    /**
     * SLIMMING is labelled as cheek slimming but reads and writes the recipe's faceSlimming field.
     */
    SLIMMING     ("Cheek slimming",               min = 0f,    neutral = 0f);

    /**
     * The when has no else branch, so adding an entry stops compilation until both get and set map
     * it to a field.
     */
    fun get(recipe: BeautyRecipe): Float = when (this) {
        SMOOTHNESS -> recipe.skinSmoothness
        TONE       -> recipe.skinTone
        BRIGHTNESS -> recipe.skinBrightness
        TEXTURE    -> recipe.texturePreservation
        BLEMISH    -> recipe.blemishReduction
        UNDER_EYE  -> recipe.underEyeSoftening
        EYES       -> recipe.eyeClarity
        TEETH      -> recipe.teethWhitening
        FACE       -> recipe.faceBrightness
        CHEEKS     -> recipe.cheekTint
        SLIMMING   -> recipe.faceSlimming
    }

    // Hanya parameter ini yang diganti; nilai lain pada recipe tetap.
    fun set(recipe: BeautyRecipe, v: Float): BeautyRecipe = when (this) {
        SMOOTHNESS -> recipe.copy(skinSmoothness             = v)
        TONE       -> recipe.copy(skinTone                   = v)
        BRIGHTNESS -> recipe.copy(skinBrightness             = v)
        TEXTURE    -> recipe.copy(texturePreservation        = v)
        BLEMISH    -> recipe.copy(blemishReduction           = v)
        UNDER_EYE  -> recipe.copy(underEyeSoftening          = v)
        EYES       -> recipe.copy(eyeClarity                 = v)
        TEETH      -> recipe.copy(teethWhitening             = v)
        FACE       -> recipe.copy(faceBrightness             = v)
        CHEEKS     -> recipe.copy(cheekTint                  = v)
        SLIMMING   -> recipe.copy(faceSlimming               = v)
    }
}
