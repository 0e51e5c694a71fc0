/*
 * Draws arcs and paths onto a DrawScope for callers holding colours, offsets and sizes as packed
 * Longs. Each function unpacks those values, then resolves every parameter whose defaults bit is
 * set to the library's own choice: origin at zero, size filling the rest of the canvas, alpha 1
 * and a fill style. A null style also falls back to Fill.
 */
@file:JvmName("t93")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/**
 * Compose DrawScope drawing (androidx.compose.ui.graphics.drawscope.DrawScope: drawArc, drawPath)
 * under the name the app's painters call, colours and positions as their packed Longs. A set bit of
 * the call's defaults flags takes the library's default for that parameter (the bits stand at the
 * library parameters' places). The arcs are drawn without their centre.
 */
@JvmName("O")
fun t93DrawArc(
    scope: DrawScope,
    color: Long,
    startAngle: Float,
    sweepAngle: Float,
    topLeft: Long,
    size: Long,
    alpha: Float,
    style: DrawStyle?,
    defaults: Int,
) {
    // Bit 0x10 is the topLeft slot: counting color as bit 0, then the two angles and useCenter,
    // topLeft is bit 4. The x coordinate sits in the upper 32 bits and y in the lower 32, each as
    // raw float bits.
    val origin = if (defaults and 0x10 != 0) Offset.Zero else Offset(topLeft.highFloat(), topLeft.lowFloat())
    // With size bit 0x20 set, the arc's box runs from the origin to the far canvas corner. For
    // example, a 100 by 80 canvas with origin (10, 20) gives a 90 by 60 box.
    scope.drawArc(
        color = Color(color.toULong()),
        startAngle = startAngle,
        sweepAngle = sweepAngle,
        useCenter = false,
        topLeft = origin,
        size = if (defaults and 0x20 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else Size(size.highFloat(), size.lowFloat()),
        alpha = if (defaults and 0x40 != 0) 1.0f else alpha,
        style = if (defaults and 0x80 != 0 || style == null) Fill else style,
    )
}

@JvmName("T0")
fun t93DrawPath(scope: DrawScope, path: Path, color: Long, alpha: Float, style: DrawStyle?, defaults: Int) {
    // The path overload's slots are path, color, alpha and style, so alpha is bit 0x4 and style is
    // 0x8.
    scope.drawPath(
        path = path,
        color = Color(color.toULong()),
        alpha = if (defaults and 0x4 != 0) 1.0f else alpha,
        style = if (defaults and 0x8 != 0 || style == null) Fill else style,
    )
}

/**
 * The unsigned shift brings the upper 32 bits down unchanged, toInt keeps only the lower 32 bits,
 * and Float.fromBits reinterprets those bits as a float.
 */
private fun Long.highFloat(): Float = Float.fromBits((this ushr 32).toInt())

private fun Long.lowFloat(): Float = Float.fromBits(toInt())
