/*
 * Wraps ImageVector.Builder behind plain numeric arguments. The constructor turns a packed colour
 * long, a defaults mask and float sizes into a Compose builder; addPath appends filled paths made
 * from VectorPathBuilder's nodes; build returns the icon. Colours travel as Compose Color's packed
 * value held in a Long, as IconColors.FILL shows, not as ARGB ints. VectorDefaults gives the fill
 * type in the same 0/1 code that addPath reads.
 */
package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * The app's vector icons' builder as the compiled callers make it: ImageVector.Builder with its
 * arguments in order and the trailing mask of those left to their defaults (32 the tint, 64 the
 * tint's blend mode, 128 auto-mirroring). Every caller leaves the blend mode to its default.
 */
class VectorIconBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    defaults: Int,
) {
    /**
     * Bit 32 ignores tintColor and leaves the tint unspecified. Bit 128 forces auto-mirroring off
     * whatever autoMirror says. tintBlendMode is not read, so the blend mode is always SrcIn.
     * Sizes become dp, while viewport values stay plain floats.
     */
    private val builder = ImageVector.Builder(
        name,
        defaultWidth.dp,
        defaultHeight.dp,
        viewportWidth,
        viewportHeight,
        if (defaults and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        BlendMode.SrcIn,
        if (defaults and 128 != 0) false else autoMirror,
    )

    fun build(): ImageVector = builder.build()

    companion object {
        /** A filled path of [nodes]: fill type 0 non-zero, 1 even-odd, no stroke. */
        @JvmStatic
        fun addPath(builder: VectorIconBuilder, nodes: List<PathNode>, fillType: Int, fill: ColorBrush): VectorIconBuilder {
            // Any fillType other than 1 gives non-zero winding. The colour is rebuilt from its
            // packed form, and the same builder is returned so calls can chain.
            builder.builder.addPath(pathData = nodes, pathFillType = if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero, fill = SolidColor(Color(fill.color.toULong())))
            return builder
        }
    }
}

/** A path's solid fill colour (Compose's SolidColor) as the icons hand it to [VectorIconBuilder.addPath]. */
class ColorBrush(@JvmField val color: Long)

/** The icon colour the filled icons are drawn in before the tint (black). */
object IconColors {
    /**
     * Color.Black's packed value reinterpreted as a Long, so Color(FILL.toULong()) in addPath
     * gives black again.
     */
    @JvmField
    val FILL: Long = Color.Black.value.toLong()
}

/** Vector defaults as ints: the default path fill type (0 non-zero, 1 even-odd). */
object VectorDefaults {
    /**
     * Follows whatever Compose declares as its default fill type, mapped to the 0/1 code addPath
     * expects.
     */
    @JvmField
    val FILL_TYPE: Int = if (DefaultFillType == PathFillType.EvenOdd) 1 else 0
}

/**
 * Compose's PathBuilder under the step names the compiled icons call; [nodes] is the path so far
 * (the builder's own list). The (int, byte) constructor is the compiled callers' form of the
 * no-argument one.
 */
class VectorPathBuilder() {
    private val path = PathBuilder()

    @JvmField
    val nodes: List<PathNode> = path.nodes

    /**
     * Both arguments are ignored; the path starts empty either way.
     */
    constructor(defaults: Int, marker: Byte) : this()

    fun moveTo(x: Float, y: Float): VectorPathBuilder = apply { path.moveTo(x, y) }

    fun lineTo(x: Float, y: Float): VectorPathBuilder = apply { path.lineTo(x, y) }

    fun lineRelative(dx: Float, dy: Float): VectorPathBuilder = apply { path.lineToRelative(dx, dy) }

    fun horizontalLineRelative(dx: Float): VectorPathBuilder = apply { path.horizontalLineToRelative(dx) }

    fun verticalLineRelative(dy: Float): VectorPathBuilder = apply { path.verticalLineToRelative(dy) }

    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float): VectorPathBuilder =
        apply { path.curveTo(x1, y1, x2, y2, x3, y3) }

    fun curveRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float): VectorPathBuilder =
        apply { path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }

    fun close(): VectorPathBuilder = apply { path.close() }
}
