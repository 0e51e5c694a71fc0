/*
 * Builds a recipe update that replaces one point of one tone curve, with the channel chosen by the
 * text held in valueSource.
 */
package unnamed

import com.norvilor.photobooth.domain.filters.FilterCurves
import com.norvilor.photobooth.domain.filters.FilterRecipe

internal class FilterChannelUpdate(
    val values: List<Float>,
    val index: Int,
    val value: Float,
    val valueSource: tw6<String>,
) : (FilterRecipe) -> FilterRecipe {
    override fun invoke(recipe: FilterRecipe): FilterRecipe {
        // The values are copied first, so the caller's list is unchanged; an index outside the
        // list throws.
        val updated = values.toMutableList().apply { set(index, value) }
        // Any text other than Red, Green or Blue updates the master curve.
        val newCurves: FilterCurves = when (valueSource.value) {
            "Red" -> recipe.curves.copy(red = updated)
            "Green" -> recipe.curves.copy(green = updated)
            "Blue" -> recipe.curves.copy(blue = updated)
            else -> recipe.curves.copy(master = updated)
        }
        return recipe.copy(curves = newCurves)
    }
}
