/*
 * Adds one filled path with no stroke to an icon's builder. All three public names reach the same
 * builder.addPath call and return the builder for chaining.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode

/**
 * The path step of the app's vector icons: a path of these nodes added to the icon's builder with
 * this fill and the fill rule the int names (0 non-zero, 1 even-odd), no stroke, as Material's icon
 * paths are added.
 */
object ImageVectorBuilder {
    /**
     * Only fillType 1 picks even-odd; 0 and any other value, such as 2 or -1, fall to non-zero. A
     * square hole drawn in the same direction as its outer square is cut out only under 1.
     */
    @JvmStatic
    fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, fillType: Int, fill: Brush?): ImageVector.Builder =
        builder.addPath(pathData = nodes, pathFillType = if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero, fill = fill)

    /**
     * Passes all four arguments straight to addPath; nothing here has a default value.
     */
    @JvmStatic
    @JvmName("addPath\$default")
    fun addPathDefault(builder: ImageVector.Builder, nodes: List<PathNode>, fillType: Int, fill: Brush?): ImageVector.Builder =
        addPath(builder, nodes, fillType, fill)

    /**
     * Another name for addPath, with the same arguments and result.
     */
    @JvmStatic
    fun a(builder: ImageVector.Builder, nodes: List<PathNode>, fillType: Int, fill: Brush?): ImageVector.Builder =
        addPath(builder, nodes, fillType, fill)
}
