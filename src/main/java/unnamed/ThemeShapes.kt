/*
 * Wraps a Material Shapes value and copies its five corner shapes into fields at construction.
 * Each alias field is therefore the same shape object as the one it names, and the wrapper never
 * changes after it is built.
 */
package unnamed

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.Shapes

/**
 * The corner shapes of the app's theme, Material 3 shapes: each under its own name, under its
 * letter (a = extraSmall to e = extraLarge, in the order of Shapes' constructor) and under the
 * names the screens give it.
 */
class ThemeShapes(@JvmField val shapes: Shapes) {
    @JvmField val extraSmall: CornerBasedShape = shapes.extraSmall
    @JvmField val small: CornerBasedShape = shapes.small
    @JvmField val medium: CornerBasedShape = shapes.medium
    @JvmField val large: CornerBasedShape = shapes.large
    @JvmField val extraLarge: CornerBasedShape = shapes.extraLarge

    @JvmField val a: CornerBasedShape = extraSmall
    @JvmField val b: CornerBasedShape = small
    @JvmField val c: CornerBasedShape = medium
    @JvmField val d: CornerBasedShape = large
    @JvmField val e: CornerBasedShape = extraLarge

    // The names the screens give the shapes.
    @JvmField val iconShape: CornerBasedShape = small
    @JvmField val card: CornerBasedShape = medium
    @JvmField val cardShape: CornerBasedShape = medium
}
