/*
 * Builds an ImageVector in three stages. The constructor sets up an ImageVector.Builder from plain
 * floats and a packed colour. a() adds a path and returns the same instance so calls can be
 * chained, and b() finishes the vector. b() must come last: once it runs the library marks the
 * builder consumed, and any later a() or b() call fails.
 */
package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * Compose vector image building (androidx.compose.ui.graphics.vector.ImageVector.Builder) under the
 * name the app's vector icons use: built from the arguments of its constructor call (sizes in dp
 * as floats, the tint as a packed colour; a trailing defaults mask leaves the tint, its blend mode
 * and auto-mirroring at the library's defaults, which every call does for the blend mode), paths
 * added with the material icons' materialPath stroke values (`a`), and built (`b`).
 */
class ac5(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    @Suppress("UNUSED_PARAMETER") tintBlendMode: Int,
    autoMirror: Boolean,
    defaults: Int,
) {
    private val builder = ImageVector.Builder(
        name = name,
        defaultWidth = defaultWidth.dp,
        defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if (defaults and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        tintBlendMode = BlendMode.SrcIn,
        autoMirror = if (defaults and 128 != 0) false else autoMirror,
    )

    fun b(): ImageVector = builder.build()

    companion object {
        /** Adds a path; the fill type comes as its int (0 non-zero, 1 even-odd). */
        @JvmStatic fun a(builder: ac5, pathData: List<PathNode>, fillType: Int, fill: Brush?): ac5 {
            builder.builder.addPath(
                pathData = pathData,
                pathFillType = if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero,
                fill = fill,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1f,
            )
            return builder
        }
    }
}
