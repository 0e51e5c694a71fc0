/*
 * Works out the per-recipe constants once in the constructor, so the per-grid-point work only
 * multiplies by them and checks the curve flags.
 */
package unnamed

import com.norvilor.photobooth.domain.filters.FilterCurves
import com.norvilor.photobooth.domain.filters.FilterRecipe
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin

/**
 * The factors FilterLutGenerator needs for every grid point, worked out once per recipe: the
 * exposure gain (one stop per unit), the white-balance channel gains (temperature warms red and
 * cools blue, tint trades green against magenta), the hue rotation (hue 1 turns half a circle) and
 * which tone curves differ from the identity.
 */
class RecipeFactors(recipe: FilterRecipe) {
    /**
     * Exposure 1 gives a gain of 2, -1 gives 0.5 and 0 gives 1.
     */
    val exposure: Float = 2f.pow(recipe.exposure)
    /**
     * Temperature 1 gives red 1.15 and blue 0.85, while temperature 0 leaves both at 1.
     */
    val redGain: Float = 1f + 0.15f * recipe.temperature
    /**
     * Tint 1 gives green 0.9, and a negative tint raises green above 1.
     */
    val greenGain: Float = 1f - 0.10f * recipe.tint
    val blueGain: Float = 1f - 0.15f * recipe.temperature
    /**
     * Hue 0.5 is a quarter turn: sin 1, cos 0.
     */
    val hueSin: Float = sin(recipe.hue * PI.toFloat())
    val hueCos: Float = cos(recipe.hue * PI.toFloat())
    /**
     * Kotlin's != calls equals against IDENTITY, and the same comparison sets each of the four
     * flags.
     */
    val useMasterCurve: Boolean = recipe.curves.master != FilterCurves.IDENTITY
    val useRedCurve: Boolean = recipe.curves.red != FilterCurves.IDENTITY
    val useGreenCurve: Boolean = recipe.curves.green != FilterCurves.IDENTITY
    val useBlueCurve: Boolean = recipe.curves.blue != FilterCurves.IDENTITY
}
